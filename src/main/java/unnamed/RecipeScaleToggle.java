/*
 * Composes the toggle for one recipe scale option. It emits a centred layout node holding a 9-unit
 * indicator box drawn in indicatorColor when the multiplier is not 1.0, a 4-wide width modifier,
 * the option label in the label style and a chevron_up image described by the recipe_scaling
 * string. The image's modifier is built with 0 when visible and 180 otherwise. When the composer
 * skips, nothing is emitted. Either way a RecipeScaleToggleRestarter is attached so the function
 * can be called again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;
import com.peltador.cooking.recipeDetail.models.RecipeScaleOption;

import kotlin.jvm.functions.Function0;

public final class RecipeScaleToggle {
    public static final void drawScaleToggle(androidx.compose.ui.b modifier, RecipeScaleOption option, boolean visible, androidx.compose.runtime.a composer, int changed) {
        option.getClass();
        GapComposer gapComposer = composer.h(500912855);
        // The option bit is 32 when d reports a change and 16 otherwise, and the visible bit is
        // 256 or 128 in the same way; with changed 0, both unchanged gives 150 and 150&147 is 146,
        // while a changed ordinal alone gives 166 and 166&147 is 130.
        int flags = changed | 6 | (gapComposer.d(option.ordinal()) ? 32 : 16) | (gapComposer.b(visible) ? 256 : 128);
        androidx.compose.ui.b maybeSpeedBadge;
        if (gapComposer.o(flags & 1, (flags & 147) != 146)) {
            AlignmentTypes.Horizontal end = AlignmentStrategy.Alignments.HorizontalCenter;
            androidx.compose.foundation.layout.k call2 = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.a_4, end, gapComposer, 48);
            int hashCode$foundation_layout_release = Long.hashCode(gapComposer.T);
            ComposeLayoutInfo layoutInfo = gapComposer.O();
            androidx.compose.ui.b.a aVar = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b directionChecker = ComposedModifierKt.d(gapComposer, aVar);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> constructorFn = ComposeUiNode.Companion.b;
            // The else path calls invalidApplier and then throws, so the node is only built when
            // this field is non-null.
            if (gapComposer.a_4 != null) {
                gapComposer.z();
                if (gapComposer.S) {
                    gapComposer.B(constructorFn);
                } else {
                    gapComposer.n();
                }
                // The measure policy, layout info, hash, runOnceEffect and the built modifier are
                // applied to the node in this order.
                ComposeSemanticsHelpers.changedKeyEffect(gapComposer, call2, ComposeUiNode.Companion.f);
                ComposeSemanticsHelpers.changedKeyEffect(gapComposer, layoutInfo, ComposeUiNode.Companion.e);
                ComposeSemanticsHelpers.changedKeyEffect(gapComposer, hashCode$foundation_layout_release, ComposeUiNode.Companion.g);
                ComposeSemanticsHelpers.runOnceEffect(gapComposer, ComposeUiNode.Companion.h);
                ComposeSemanticsHelpers.changedKeyEffect(gapComposer, directionChecker, ComposeUiNode.Companion.d);
                // Exact float comparison: only a multiplier of exactly 1.0 leaves out the
                // indicator box.
                if (option.getMultiplier() == 1.0f) {
                    gapComposer.J(-1861572057);
                    gapComposer.T(false);
                } else {
                    gapComposer.J(-1861883421);
                    ThemeValues.Spacing spacing = ThemeProvider.current(gapComposer).spacing;
                    androidx.compose.ui.b shadowRenderer = SizeModifiers.size(aVar, 9.0f);
                    long j = ((AppColors) gapComposer.K(ColorLocals.LocalAppColors)).indicatorColor;
                    ModifierLayoutUtils.ModifierBox(BackgroundModifiers.background(shadowRenderer, j, CornerShapes.ofRadius(1.0f)), gapComposer, 0);
                    gapComposer.T(false);
                }
                LocalJuProvider.currentJu(gapComposer).getClass();
                ComposeUtilsKt.applyNodeUpdates(gapComposer, SizeModifiers.width(aVar, 4.0f));
                String e = option.getLabel();
                TypographyStyle typography = ComposeUtilsKt3.createTypography(gapComposer).labelStyle;
                maybeSpeedBadge = aVar;
                ListScaffold.text(e, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography, gapComposer, 0, 0, 131070);
                // Built from the base modifier aVar, not from the caller's modifier.
                androidx.compose.ui.b alphaModifier = CoroutineUtilsKt.withAlpha(maybeSpeedBadge, visible ? 0.0f : 180.0f);
                String call = SharingStartedEagerly.stringRes(R.string.recipe_scaling, gapComposer);
                androidx.compose.ui.b modifier2 = alphaModifier;
                PainterImages.PainterImage(PainterResources.painterResource(R.drawable.chevron_up, 0, gapComposer), call, modifier2, ComposeUtilsKt3.getAdaptiveInfo(gapComposer).primary, gapComposer, 8, 0);
                gapComposer.T(true);
            } else {
                ComposerChecks.invalidApplier();
                throw null;
            }
        } else {
            gapComposer.C();
            // In the skip path the caller's modifier is kept and passed on to the restarter.
            maybeSpeedBadge = modifier;
        }
        androidx.compose.runtime.g a_3 = gapComposer.V();
        if (a_3 != null) {
            // The restarter receives the original changed flags rather than the computed flags.
            a_3.d = new RecipeScaleToggleRestarter(maybeSpeedBadge, option, visible, changed);
        }
    }
}
