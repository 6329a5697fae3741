/*
 * Composable content for the browse screen. On each run that is not skipped, it collects two
 * mapped views of the home view model's appBarState as Compose state and has the fragment's survey
 * reporter show for that fragment. It then stores a remembered list state and a remembered
 * coroutine scope on the fragment. Only after those fragment fields are set does it render
 * BrowseSurveyBody inside AppTheme.wrap, passing both collected states and the surveyEnabled flag.
 * When the composer call on the flag bits returns false, the whole group is skipped instead.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotStateKt
import com.peltador.cooking.navigation.fragments.BrowseFragment
import com.peltador.cooking.navigation.fragments.`BrowseFragment$setupUI$lambda$1$0$$inlined$map$1` as SetupUiMap1
import com.peltador.cooking.navigation.fragments.`BrowseFragment$setupUI$lambda$1$0$$inlined$map$2` as SetupUiMap2
import com.peltador.cooking.navigation.home.HomeActivity
import kotlin.coroutines.EmptyCoroutineContext

class BrowseSurveyContent(
    val homeActivity: HomeActivity,
    val browseFragment: BrowseFragment,
    val surveyEnabled: Boolean
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        if (composer.o(i and 1, (i and 3) != 2)) {
            val firstState = SnapshotStateKt.collectAsState(
                SetupUiMap1(homeActivity.homeViewModel().appBarState),
                false,
                null,
                composer,
                48,
                2
            )
            val secondState = SnapshotStateKt.collectAsState(
                SetupUiMap2(homeActivity.homeViewModel().appBarState),
                false,
                null,
                composer,
                48,
                2
            )
            val fragment = browseFragment
            val iterateSurveyReporter = fragment.iterateSurveyReporter
            iterateSurveyReporter.showForFragment(fragment)
            fragment.listState = ListStates.rememberListState(0, composer, 54, 0)
            // Remembered coroutine scope, created once per composition
            var scope = composer.rememberedValue()
            // Composer.Empty means nothing was remembered in this slot yet. Later recompositions
            // reuse the stored scope, so coroutines launched from it stay tied to one scope rather
            // than a new one each time.
            if (scope === Composer.Empty) {
                scope = EffectRunner.createScope(EmptyCoroutineContext, composer)
                composer.updateRememberedValue(scope)
            }
            fragment.surveyCoroutineScope = scope as CoroutineScopeOwner
            AppTheme.wrap(
                false,
                false,
                ComposableLambdas.rememberLambda(
                    -2059727494,
                    BrowseSurveyBody(fragment, homeActivity, surveyEnabled, firstState, secondState),
                    composer
                ),
                composer,
                384
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
