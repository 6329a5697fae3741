/*
 * A two-argument Compose callback that runs one of seven branches by id, casting the two stored
 * objects to what that branch needs. Most branches call a composable with the first argument as
 * the composer; branches 2 and 3 read the second argument as changed flags and skip their body
 * when the composer's check fails. Branch 5 instead reads the second argument as an item index and
 * may ask for more items, and it never casts the first argument to a composer.
 */
package unnamed;

import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.tooling.PreviewActivity;

import com.peltador.cooking.navigation.home.OrganizeBottomSheetFragment;
import com.peltador.subauth.ui.login.SubauthLoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda19 implements Function2 {
    /**
     * 0 to 5 have their own branches; any other value runs the login dialog branch.
     */
    public final int id;
    public final Object data1;
    public final Object data2;

    public ComposeLambda19(int source, Object composables, Object dataFetcher) {
        this.id = source;
        this.data1 = composables;
        this.data2 = dataFetcher;
    }

    /**
     * The first int is dropped and id comes from the second, so (9, 3, a, b) behaves like the
     * three-argument form with 3.
     */
    public ComposeLambda19(int source, int composables, Object dataFetcher, Object interceptor) {
        this.id = composables;
        this.data1 = dataFetcher;
        this.data2 = interceptor;
    }

    @Override
    public final Object invoke(Object composer, Object parentComposition) {
        int imagePool = id;
        Object factories = data2;
        Object composables = data1;
        switch (imagePool) {
            case 0: {
                androidx.compose.ui.b modifier = (androidx.compose.ui.b) composables;
                ComposableLambdaImpl content = (ComposableLambdaImpl) factories;
                androidx.compose.runtime.a composer0 = (androidx.compose.runtime.a) composer;
                com.skydoves.balloon.compose.a.b(modifier, content, composer0, ComposeUtilsKt.interleaveBits(49));
                return Unit.INSTANCE;
            }
            case 1: {
                DefaultTwoRowsTopAppBarOverride override = (DefaultTwoRowsTopAppBarOverride) composables;
                OverrideData overrideData = (OverrideData) factories;
                androidx.compose.runtime.a composer1 = (androidx.compose.runtime.a) composer;
                override.a(overrideData, composer1, ComposeUtilsKt.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 2: {
                OrganizeBottomSheetFragment fragment = (OrganizeBottomSheetFragment) composables;
                ComposeView composeView = (ComposeView) factories;
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) composer;
                int changed = (Integer) parentComposition;
                // With changed equal to 2 the check's second argument is false; with 3 it is true
                // and the low bit passed is 1.
                if (composer2.o(changed & 1, (changed & 3) != 2)) {
                    // Dark mode is read from the fragment's preferences each time this body runs,
                    // and the fragment and view go into a FragmentBodyLambda.
                    MaterialThemeAccess.applyTheme(fragment.getAppPreferences().isDarkMode(), ComposableLambdas.composableLambda(626679774, new FragmentBodyLambda(1, fragment, composeView), composer2), composer2, 48, 0);
                } else {
                    composer2.C();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                String title = (String) composables;
                String subtitle = (String) factories;
                androidx.compose.runtime.a composer3 = (androidx.compose.runtime.a) composer;
                int changed = (Integer) parentComposition;
                int previewFlag = PreviewActivity.c;
                if (composer3.o(changed & 1, (changed & 3) != 2)) {
                    Texts.show(title, subtitle, composer3);
                } else {
                    composer3.C();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ProgressSpec spec = (ProgressSpec) composables;
                ComposableLambdaImpl content = (ComposableLambdaImpl) factories;
                androidx.compose.runtime.a composer4 = (androidx.compose.runtime.a) composer;
                ProgressContent.show(spec, content, composer4, ComposeUtilsKt.interleaveBits(49));
                return Unit.INSTANCE;
            }
            case 5: {
                ListState viewState = (ListState) composables;
                ListCallbacks callbacks = (ListCallbacks) factories;
                int index = (Integer) parentComposition;
                // Request the next page when a shown item is within four of the end.
                FooterState footer = viewState.footer;
                // With 20 items any index from 16 up qualifies; with 3 items the bound is -1, so
                // every index does. Nothing is requested while loading or when the footer is
                // absent or disabled.
                if (footer != null && footer.isEnabled() && !viewState.loading && index >= viewState.items.size() - 4) {
                    callbacks.onLoadMore.invoke();
                }
                return Unit.INSTANCE;
            }
            // Reached for every id outside 0 to 5.
            default: {
                androidx.compose.ui.b modifier = (androidx.compose.ui.b) composables;
                SubauthLoginViewModel viewModel = (SubauthLoginViewModel) factories;
                androidx.compose.runtime.a composer5 = (androidx.compose.runtime.a) composer;
                DialogLayoutKt.show(modifier, viewModel, composer5, ComposeUtilsKt.interleaveBits(1));
                return Unit.INSTANCE;
            }
        }
    }
}
