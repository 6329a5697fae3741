/*
 * Composable body whose mode is fixed by the constructor that ran. invoke takes the composer and
 * change bits as untyped arguments and always returns Unit. In kind 0, two values are read from
 * the home view model's state flow, and a survey view of the browse screen is reported. A list
 * state and a coroutine scope are stored on the fragment, and BrowseScreenContent is then rendered
 * inside AppTheme.
 */
package unnamed

import androidx.compose.runtime.GapComposer

import com.peltador.android.eventtracker.context.PageContext
import com.peltador.cooking.navigation.fragments.BrowseFragment
import com.peltador.cooking.navigation.home.HomeActivity

import kotlin.coroutines.EmptyCoroutineContext

// kind 0 renders the browse screen, kind 1 forwards to ScopedContent.show
class ScreenContentLambda3 : (Any?, Any?) -> Any? {

    val kind: Int
    val host: Any?
    val target: Any?
    val flag: Boolean
    /**
     * Only the kind 1 constructor sets this value. It is combined with bit 1 before being passed
     * on.
     */
    private var changed: Int = 0

    constructor(activity: HomeActivity, fragment: BrowseFragment, flag: Boolean) {
        kind = 0
        host = activity
        target = fragment
        this.flag = flag
    }

    constructor(scope: ContentScope, flag: Boolean, content: androidx.compose.runtime.internal.a, changed: Int) {
        kind = 1
        host = scope
        this.flag = flag
        target = content
        this.changed = changed
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val activity = host as HomeActivity
                val fragment = target as BrowseFragment
                val composer = p1 as GapComposer
                val dirty = p2 as Int
                // Whether the body runs depends on composer.R given the low bits of dirty. A dirty
                // of 2 passes 0 and false, and a dirty of 3 passes 1 and true. When R returns
                // false, only U is called.
                if (composer.R(dirty and 1, (dirty and 3) != 2)) {
                    // Selectors 4 and 5 read two separate values from the same state flow, and
                    // both go to BrowseScreenContent.
                    val tempState = androidx.compose.runtime.e.a(
                        StateSelector(activity.homeViewModel().stateFlow, 4),
                        false,
                        null,
                        composer,
                        48,
                        2
                    )
                    val tempState2 = androidx.compose.runtime.e.a(
                        StateSelector(activity.homeViewModel().stateFlow, 5),
                        false,
                        null,
                        composer,
                        48,
                        2
                    )
                    val iterateSurveyReporter = fragment.iterateSurveyReporter
                    // The report fires on each run of this branch. A missing page context is
                    // replaced by a new PageContext.
                    iterateSurveyReporter.report(
                        SurveyScreen.BROWSE,
                        fragment.q(),
                        PageContexts.find(fragment) ?: PageContext()
                    )
                    // Fragment fields are overwritten on each run, so they hold the list state and
                    // scope from the latest run.
                    fragment.lazyListState = ScrollStates.remember(0, composer, 54, 0)
                    var scope = composer.O()
                    // A scope is created from an empty context and passed to k0 only when O yields
                    // the EMPTY marker. Otherwise the value from O is used as it is.
                    if (scope === RememberedValues.EMPTY) {
                        scope = CompositionScopes.create(EmptyCoroutineContext, composer)
                        composer.k0(scope)
                    }
                    fragment.coroutineScope = scope as ScopeHandle
                    val bottomBar =
                        RuntimeHelpers.composableLambda(
                            -2059727494,
                            composer,
                            BrowseScreenContent(
                                fragment,
                                activity,
                                flag,
                                tempState,
                                tempState2
                            )
                        )
                    AppTheme.content(false, false, bottomBar, composer, 384)
                } else {
                    composer.U()
                }
                return Unit
            }

            else -> {
                val scope = host as ContentScope
                val content = target as androidx.compose.runtime.internal.a
                val composer = p1 as ComposerHandle
                // or 1 sets the lowest bit before ChangedFlags.update, so 6 becomes 7 and 7 stays
                // 7.
                ScopedContent.show(scope, flag, content, composer, ChangedFlags.update(changed or 1))
                return Unit
            }
        }
    }
}
