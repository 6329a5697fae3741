/*
 * Renders the terms-of-sale card when visible is true. It builds a padded, width-bounded, rounded
 * background modifier and sets up a layout node with a box measure policy. It then draws
 * ComposeUtilsKt.TermsOfSaleCard with a back callback and a web-view handler, both cached through
 * the composer. When visible is false, the content calls a0 with a different key, then p(false),
 * and draws nothing. Each cached callback is rebuilt only when the composer reports that one of
 * its inputs changed or has no value stored yet, so the same instances carry over across
 * recompositions.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TermsOfSaleComposable implements ComposableItemContent {
    public final com.peltador.subauth.ui.purr.termsofsale.TermsOfSaleRepository viewModel;
    public final ClickHandler offer;
    public final PurrConfig config;
    public final NavigationTarget navigation;
    public final String sku;
    public final Pair header;
    public final ActionsHolder actions;

    public TermsOfSaleComposable(com.peltador.subauth.ui.purr.termsofsale.TermsOfSaleRepository viewModel, ClickHandler offer, PurrConfig config, NavigationTarget navigation, String sku, Pair header, ActionsHolder actions) {
        this.viewModel = viewModel;
        this.offer = offer;
        this.config = config;
        this.navigation = navigation;
        this.sku = sku;
        this.header = header;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object scope, Object visible, Object composerArg, Object changed) {
        VisibilityScope input = (VisibilityScope) scope;
        boolean booleanValue = (Boolean) visible;
        ComposerHandle composerIn = (ComposerHandle) composerArg;
        ((Integer) changed).getClass();
        input.getClass();
        if (booleanValue) {
            GapComposer composer = (GapComposer) composerIn;
            composer.a0(592789430);
            // Fills the width, wraps the height, bounds the width between 0 and 536, applies
            // padding values 16, 0, 16, 16, and paints the themed card colour with a rounded shape
            // of 3.
            Modifier2 modifier = ComposableLambdaFactory.background(LayoutFactory.padding(ModifierBuilder.widthIn(ModifierBuilder.wrapContentHeight(ModifierBuilder.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 2), 0.0F, 536.0F, 1), 16.0F, 0.0F, 16.0F, 16.0F, 2), ((PurrUIColors) composer.j(PurrColorsLocal.LOCAL)).termsOfSaleCardBackgroundColor, ShapeFactory.rounded(3.0F));
            LayoutPolicy measurePolicy = BoxMeasurePolicyFactory.create(AlignmentDefaults.DEFAULT, false);
            // Long.hashCode folds the composer's long value into the int that is stored on the
            // node.
            int hashCode = Long.hashCode(composer.T);
            LocalsMap locals = composer.l();
            Modifier2 materialized = androidx.compose.ui.b.d(composer, modifier);
            UiNodeFactory.COMPANION.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.d.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            ComposeCompat.update(composer, measurePolicy, androidx.compose.ui.node.d.f);
            ComposeCompat.update(composer, locals, androidx.compose.ui.node.d.e);
            ComposeCompat.update(composer, hashCode, androidx.compose.ui.node.d.g);
            ComposeCompat.applyUpdate(composer, androidx.compose.ui.node.d.h);
            ComposeCompat.update(composer, materialized, androidx.compose.ui.node.d.d);
            com.peltador.subauth.ui.purr.termsofsale.TermsOfSaleRepository viewModelLocal = this.viewModel;
            boolean changedVm = composer.h(viewModelLocal);
            Object cached = composer.O();
            ComposerEmptyMarker empty = ComposeDefaults2.EMPTY;
            // A new back callback is made only when the view model changed or the composer returns
            // the EMPTY marker, meaning no value is stored yet.
            if (changedVm || cached == empty) {
                cached = new TermsOfSaleCallback(3, viewModelLocal);
                composer.k0(cached);
            }
            Function0 onBack = (Function0) cached;
            boolean changedVm2 = composer.h(viewModelLocal);
            ClickHandler offer = this.offer;
            // The non-short-circuit | makes every h and f call run on every pass; with || the
            // later calls would be skipped once one of them reported a change.
            boolean changedOffer = changedVm2 | composer.h(offer);
            PurrConfig config = this.config;
            boolean changedConfig = changedOffer | composer.h(config);
            NavigationTarget navigation = this.navigation;
            boolean changedNavigation = changedConfig | composer.f(navigation);
            String sku = this.sku;
            boolean changedSku = changedNavigation | composer.f(sku);
            Object cachedHandler = composer.O();
            // The handler is rebuilt when any of the view model, offer, config, navigation or sku
            // is reported changed.
            if (changedSku || cachedHandler == empty) {
                com.peltador.subauth.ui.purr.ui.screens.TermsOfSaleWebViewHandler handler = new com.peltador.subauth.ui.purr.ui.screens.TermsOfSaleWebViewHandler(viewModelLocal, offer, config, this.actions, navigation, sku);
                composer.k0(handler);
                cachedHandler = handler;
            }
            ComposeUtilsKt.TermsOfSaleCard(null, onBack, (Function1) cachedHandler, this.header, composer, 0);
            // The p(true) then p(false) pair ends this branch, mirroring the single p(false) that
            // the other branch makes after its own a0 call.
            composer.p(true);
            composer.p(false);
        } else {
            GapComposer composer = (GapComposer) composerIn;
            composer.a0(594510581);
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
