/*
 * Supplies the content of a terms-of-sale sheet as a four-argument composable callback that reads
 * only its second argument (a visibility flag) and its third (the composer). When the flag is set,
 * it emits a width-capped box in the surface colour and passes
 * TermsOfSaleSheetKt.TermsOfSaleSheetContent a dismiss action and a web view handler. Both are
 * kept in the composer and rebuilt only when their keys change. When the flag is clear, it only
 * calls J with a different constant and then D.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.subauth.ui.purr.termsofsale.TermsOfSaleViewModel;
import com.peltador.subauth.ui.purr.ui.screens.TermsOfSaleWebViewHandler;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;

public final class TermsOfSaleSheetContent implements ComposableFunction4 {
    public final TermsOfSaleViewModel viewModel;
    public final ScreenNavigator navigator;
    public final CoroutineScopeOwner coroutineScopeOwner;
    public final MaterialHolder materialHolder;
    public final String label;
    public final Pair contentPair;
    public final Initializer initializer;

    public TermsOfSaleSheetContent(TermsOfSaleViewModel termsOfSaleViewModel, ScreenNavigator screenNavigator, CoroutineScopeOwner coroutineScopeOwner, MaterialHolder materialHolder, String str, Pair pair, Initializer initializer) {
        this.viewModel = termsOfSaleViewModel;
        this.navigator = screenNavigator;
        this.coroutineScopeOwner = coroutineScopeOwner;
        this.materialHolder = materialHolder;
        this.label = str;
        this.contentPair = pair;
        this.initializer = initializer;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        // obj2 is unboxed to a primitive boolean, so a null value would throw NullPointerException
        // here.
        boolean visible = (Boolean) obj2;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj3;
        if (visible) {
            composer.J(592789430);
            // The modifier chain is: full width, wrap-content height, width bounded between 0.0F
            // and 536.0F, padding with 16.0F on three edges and 0.0F on one, then the surface
            // colour with a shape built from 3.0F.
            androidx.compose.ui.b sheetModifier = BackgroundModifiers.background(ComposeHelpers.padding(SizeModifiers.widthIn(SizeModifiers.wrapContentHeight(SizeModifiers.fillMaxWidth(androidx.compose.ui.b.a.b, 1.0F), 2), 0.0F, 536.0F,
                    1), 16.0F, 0.0F, 16.0F, 16.0F, 2), ((ThemeColors) composer.K(ThemeLocals.localColors)).surface, ShapeDefaults.ofRadius(3.0F));
            MeasurePolicy boxPolicy = ModifierLayoutUtils.getMeasurePolicy(AlignmentStrategy.alignments.TopStart, false);
            int hashCode = Long.hashCode(composer.k());
            LocalValuesMap locals = composer.m();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, sheetModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // Uses the same guard as elsewhere: a null applier calls invalidApplier and throw null
            // ends the path before any node is emitted.
            if (composer.j() == null) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.f()) {
                composer.B(factory);
            } else {
                composer.n();
            }
            // The node is configured in order: measure policy, locals, key hash, update, then the
            // materialized modifier.
            ComposeSetters.set(composer, boxPolicy, ComposeUiNode.Companion.f);
            ComposeSetters.set(composer, locals, ComposeUiNode.Companion.e);
            ComposeSetters.set(composer, hashCode, ComposeUiNode.Companion.g);
            ComposeSetters.update(composer, ComposeUiNode.Companion.h);
            ComposeSetters.set(composer, materialized, ComposeUiNode.Companion.d);
            TermsOfSaleViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.w(viewModel);
            Object cachedDismiss = composer.v();
            a$a_2$a emptyMarker = androidx.compose.runtime.a.a_2.a;
            // A new ActionLambda is built when w reports viewModel as changed or the slot returns
            // the empty marker, and it is then handed to p. Otherwise the cached action is reused
            // unchanged.
            if (viewModelChanged || cachedDismiss == emptyMarker) {
                cachedDismiss = new ActionLambda(18, viewModel);
                composer.p(cachedDismiss);
            }
            Function0 onDismiss = (Function0) cachedDismiss;
            // The handler's keys are viewModel, navigator, coroutineScopeOwner, materialHolder and
            // label, OR-ed together so that any one of them changing rebuilds it. initializer is
            // passed into the handler but is not a key, so a different initializer alone keeps the
            // cached handler.
            boolean changed = composer.w(viewModel);
            ScreenNavigator navigator = this.navigator;
            changed = changed | composer.w(navigator);
            CoroutineScopeOwner coroutineScopeOwner = this.coroutineScopeOwner;
            changed = changed | composer.w(coroutineScopeOwner);
            MaterialHolder materialHolder = this.materialHolder;
            changed = changed | composer.I(materialHolder);
            String label = this.label;
            changed = changed | composer.I(label);
            Object cachedHandler = composer.v();
            if (changed || cachedHandler == emptyMarker) {
                TermsOfSaleWebViewHandler handler = new TermsOfSaleWebViewHandler(viewModel, navigator, coroutineScopeOwner,
                        initializer, materialHolder, label);
                composer.p(handler);
                cachedHandler = handler;
            }
            TermsOfSaleSheetKt.TermsOfSaleSheetContent(null, onDismiss, (Function1) cachedHandler, contentPair, composer, 0);
            composer.q();
            composer.D();
        } else {
            // The hidden branch opens with its own constant and calls D straight away, so the two
            // branches never use the same J key.
            composer.J(594510581);
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
