/*
 * Holds the bodies of four composable lambdas in one Function2 class and picks one by lambdaIndex.
 * Index 0 draws a 16-unit plus icon with a description string, 1 builds a full-width callout box
 * laid out with a ConstraintLayout measurer, and 2 shows a fixed styled text. Any other index
 * shows a button surface. Each body casts its first argument to the composer and its second to an
 * int of flags. It runs only when composer.o accepts those flags, otherwise calls composer.C(),
 * and always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;

import com.peltador.android.tpl.button.ButtonSurfaceKt;
import com.peltador.cooking.util.viewholder.ComposableSingletons$GroceryListScalingDisclaimerViewHolderKt$lambda_283034556$lambda$0$$inlined$ConstraintLayout$2;
import com.peltador.cooking.util.viewholder.ComposableSingletons$GroceryListScalingDisclaimerViewHolderKt$lambda_283034556$lambda$0$$inlined$ConstraintLayout$3;
import com.peltador.cooking.util.viewholder.ComposableSingletons$GroceryListScalingDisclaimerViewHolderKt$lambda_283034556$lambda$0$$inlined$ConstraintLayout$4;
import com.peltador.cooking.util.viewholder.ComposableSingletons$GroceryListScalingDisclaimerViewHolderKt$lambda_283034556$lambda$0$$inlined$ConstraintLayout$5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaInvoker implements Function2
{
    public final int lambdaIndex;

    public ComposableLambdaInvoker(final int lambdaIndex) {
        this.lambdaIndex = lambdaIndex;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int lambdaIndex = this.lambdaIndex;
        final androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.a.b;
        final a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
        // fallback is never reassigned, so the "? true : fallback" tests in case 2 and the default
        // reduce to the same (intValue & 3) != 2 check used in cases 0 and 1.
        boolean fallback = false;
        switch (lambdaIndex) {
            case 0: {
                final androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
                final int intValue = (Integer) o2;
                // composer.o gets bit 0 of the flags and whether the low two bits differ from 2;
                // e.g. flags 2 pass (0, false) and flags 3 pass (1, true).
                if (composer.o(intValue & 1, (intValue & 3) != 2)) {
                    final Spacing.Sizes sizes = SpacingLocals.current(composer).sizes;
                    final androidx.compose.ui.b iconModifier = SizeModifiers.size(modifierCompanion, 16.0F);
                    IconComposables.icon(Painters.fromResource(com.peltador.cooking.R.drawable.ic_plus, 0, composer),
                            TpcToggleTextUtils.stringResource(com.peltador.cooking.R.string.new_folder_button_description, composer), iconModifier,
                            ((AppColors) composer.K(ColorLocals.localColors)).iconTint, composer, 8, 0);
                    break;
                }
                composer.C();
                break;
            }
            case 1: {
                final androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
                final int intValue = (Integer) o2;
                if (!composer.o(1 & intValue, (intValue & 3) != 2)) {
                    composer.C();
                    break;
                }
                // The modifier is built in this order: full width, padding, per-corner values, the
                // callout background drawn in a 4-unit rounded shape, then a uniform 16-unit
                // radius. Each step wraps the result of the previous one, so reordering changes
                // the outcome.
                androidx.compose.ui.b modifier = MiscUtils.appliedPadding(composer, SizeModifiers.fillWidth(modifierCompanion, 1.0F), 16.0F, 0.0F, 2);
                ThemeDimens.current(composer);
                modifier = ComposeUtils.withFourCornersOrZero(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                final long background = ((AppColors) composer.K(ColorLocals.localColors)).calloutBackground;
                ThemeDimens.current(composer);
                modifier = BackgroundModifiers.background(modifier, background, RoundedShapes.ofRadius(4.0F));
                ThemeDimens.current(composer);
                modifier = ComposeUtils.withUniformCornerRadius(modifier, 16.0F);
                // Each composer.J here is matched by a composer.D: the inner pair is closed at
                // once and the outer one after the layout call.
                composer.J(-1003410150);
                composer.J(212064437);
                composer.D();
                final ScreenDensity density = (ScreenDensity) composer.K(CompositionLocalsKt.h);
                Object o3;
                // Each block below reads composer.v() and builds a new object, handing it to
                // composer.p, only when that read returns the empty marker; otherwise the object
                // v() returned is reused.
                if ((o3 = composer.v()) == empty) {
                    o3 = new androidx.constraintlayout.compose.a(density);
                    composer.p(o3);
                }
                final androidx.constraintlayout.compose.a measurer = (androidx.constraintlayout.compose.a) o3;
                Object o4;
                if ((o4 = composer.v()) == empty) {
                    o4 = new InlineConstraintScope();
                    composer.p(o4);
                }
                final InlineConstraintScope scope = (InlineConstraintScope) o4;
                Object o5;
                if ((o5 = composer.v()) == empty) {
                    // The remeasure flag starts as Boolean.FALSE and is shared by the measure
                    // policy and the function0 callback created below.
                    o5 = androidx.compose.runtime.n.g(Boolean.FALSE);
                    composer.p(o5);
                }
                final MutableValue remeasureRequested = (MutableValue) o5;
                Object o6;
                if ((o6 = composer.v()) == empty) {
                    o6 = new ConstraintSetForInlineDsl(scope);
                    composer.p(o6);
                }
                final ConstraintSetForInlineDsl constraintSetForInlineDsl = (ConstraintSetForInlineDsl) o6;
                Object o7;
                if ((o7 = composer.v()) == empty) {
                    // contentTracker holds Unit under the neverEqual policy and is handed to both
                    // the measure policy and the content lambda.
                    o7 = androidx.compose.runtime.n.f(Unit.INSTANCE, EqualityPolicies.neverEqual);
                    composer.p(o7);
                }
                final MutableValue contentTracker = (MutableValue) o7;
                // The measure policy is rebuilt on first run or when either composer.w(measurer)
                // or composer.d(257) returns true; the non-short-circuit | makes sure both calls
                // always run.
                final boolean invalidated = composer.w(measurer) | composer.d(257);
                Object o8 = composer.v();
                if (invalidated || o8 == empty) {
                    o8 = new ComposableSingletons$GroceryListScalingDisclaimerViewHolderKt$lambda_283034556$lambda$0$$inlined$ConstraintLayout$2(contentTracker,
                            measurer, constraintSetForInlineDsl, remeasureRequested);
                    composer.p(o8);
                }
                final LayoutMeasurePolicy measurePolicy = (LayoutMeasurePolicy) o8;
                Object o9;
                if ((o9 = composer.v()) == empty) {
                    o9 = new ComposableSingletons$GroceryListScalingDisclaimerViewHolderKt$lambda_283034556$lambda$0$$inlined$ConstraintLayout$3(remeasureRequested,
                            constraintSetForInlineDsl);
                    composer.p(o9);
                }
                final Function0 function0 = (Function0) o9;
                // The semantics callback depends only on the measurer, so only
                // composer.w(measurer) decides whether it is rebuilt.
                final boolean measurerChanged = composer.w(measurer);
                Object o10 = composer.v();
                if (measurerChanged || o10 == empty) {
                    o10 = new ComposableSingletons$GroceryListScalingDisclaimerViewHolderKt$lambda_283034556$lambda$0$$inlined$ConstraintLayout$4(measurer);
                    composer.p(o10);
                }
                // The layout gets the semantics-wrapped modifier and the content lambda remembered
                // under key 1200550679. That lambda carries the tracker, the scope and the
                // remeasure callback. The measure policy is passed last.
                LayoutKt.a(SemanticsModifiers.semantics(modifier, false, (Function1) o10),
                        ComposableLambdas.rememberLambda(1200550679,
                        new ComposableSingletons$GroceryListScalingDisclaimerViewHolderKt$lambda_283034556$lambda$0$$inlined$ConstraintLayout$5(contentTracker,
                        scope, function0), composer), measurePolicy, composer, 48, 0);
                composer.D();
                break;
            }
            case 2: {
                final androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
                final int intValue = (Integer) o2;
                if (!composer.o(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    composer.C();
                    break;
                }
                // Only the text argument is set; every other argument is left at a null, zero or
                // false value.
                OpenCircleState.StyledText(TpcToggleTextUtils.stringResource(com.peltador.cooking.R.string.tcf_lose_saved_changes, composer), null, 0L, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            }
            default: {
                final androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o;
                final int intValue = (Integer) o2;
                if (composer.o(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    Object v;
                    // The IndexedAction(1) click handler is created only when v() returns the
                    // empty marker, so later runs pass the object v() returns instead of a new
                    // one.
                    if ((v = composer.v()) == empty) {
                        v = new IndexedAction(1);
                        composer.p(v);
                    }
                    ButtonSurfaceKt.ButtonSurface((Function0) v, null, false, null, null, null, null, ComposableSingletons$CustomUiKt.lambda$1625092710, composer, 12582918);
                    break;
                }
                composer.C();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
