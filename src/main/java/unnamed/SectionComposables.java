/*
 * Draws a full-width section that holds the cooked and rating controls between two horizontal
 * dividers, as a restartable composable. It builds a flags word that records which arguments
 * changed and skips the body when nothing did. Otherwise it emits a layout node and sets its
 * policy, context, key hash and modifier, then draws the top divider, a content layout and the
 * bottom divider. Last, it registers a SectionRecomposer with the restart scope so the section can
 * run again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SectionComposables {
    public static final void Section(androidx.compose.ui.b modifier, boolean cooked, Integer rating, Function1 onCookedChange, Function0 onClick, Function1 onRatingChange, androidx.compose.runtime.a composer, int changed) {
        // Throws NullPointerException if any of the three callbacks is null; the modifier and
        // rating are not checked.
        onCookedChange.getClass();
        onClick.getClass();
        onRatingChange.getClass();
        GapComposer restartComposer = composer.h(-1741628269);
        // Each argument adds one of a pair of bits: the larger when its check returns true, the
        // smaller otherwise. Example: with changed 0 and every check false, flags is
        // 2+16+128+1024+8192+65536 = 74898, so the masked value below equals 74898.
        int flags = changed | (restartComposer.I(modifier) ? 4 : 2) | (restartComposer.b(cooked) ? 32 : 16) | (restartComposer.I(rating) ? 256 : 128) | (restartComposer.w(onCookedChange) ? 2048 : 1024) | (restartComposer.w(onClick) ? 16384 : 8192) | (restartComposer.w(onRatingChange) ? 131072 : 65536);
        // skip the body when nothing changed
        if (restartComposer.o(flags & 1, (0x12493 & flags) != 74898)) {
            // The caller's modifier is padded with 20.0 and 0.0 before it fills the full width;
            // the row modifier below uses 0.0 and 16.0 instead.
            androidx.compose.ui.b outerModifier = SizeModifiers.fillMaxWidth(IntStringAppender.applyPadding(restartComposer, modifier, 20.0F, 0.0F, 2), 1.0F);
            androidx.compose.foundation.layout.c rowPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.VerticalTop, restartComposer, 0);
            int compositeKeyHash = Long.hashCode(restartComposer.T);
            ComposeLayoutInfo compositionCtx = restartComposer.O();
            androidx.compose.ui.b modifierOuter = ComposedModifierKt.d(restartComposer, outerModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // If a_4 is null, throwInvalidApplier is called and, should it return, throw null
            // still ends this branch, so no node is emitted.
            if (restartComposer.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            restartComposer.z();
            if (restartComposer.S) {
                restartComposer.B(factory);
            } else {
                restartComposer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(restartComposer, rowPolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(restartComposer, compositionCtx, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(restartComposer, compositeKeyHash, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(restartComposer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(restartComposer, modifierOuter, ComposeUiNode.Companion.d);
            androidx.compose.ui.b.a baseModifier = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b topDividerModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
            CompositionLocalKey colorsKey = ThemeLocals.colors;
            Dividers.horizontal(1.0F, 54, 0, ((AppColors) restartComposer.K(colorsKey)).divider, restartComposer, topDividerModifier);
            androidx.compose.ui.b rowModifier = IntStringAppender.applyPadding(restartComposer, SizeModifiers.fillMaxWidth(baseModifier, 1.0F), 0.0F, 16.0F, 1);
            // Throws NullPointerException if the current dimensions are null.
            DimensionsProvider.current(restartComposer).getClass();
            // The policy spaces items 16.0 apart and carries an InsetMarginApplier.
            androidx.compose.foundation.layout.a.h horiPolicy = new androidx.compose.foundation.layout.a.h(16.0F, true, new InsetMarginApplier());
            // The content lambda, stored under key 140153390, captures all five section arguments
            // apart from the modifier.
            ComposableLambdaImpl content = ComposableLambdas.composableLambda(140153390, new CookedAndRatingContent(onCookedChange, cooked, onClick, rating, onRatingChange), restartComposer);
            androidx.compose.foundation.layout.e.a(rowModifier, androidx.compose.foundation.layout.a.g, horiPolicy, AlignmentStrategy.Alignments.HorizontalCenter, 0, 0, content, restartComposer, 1575984, 48);
            androidx.compose.ui.b bottomDividerModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
            Dividers.horizontal(1.0F, 54, 0, ((AppColors) restartComposer.K(colorsKey)).divider, restartComposer, bottomDividerModifier);
            restartComposer.T(true);
        } else {
            restartComposer.C();
        }
        // When a restart scope exists, its d receives a SectionRecomposer that holds the original
        // arguments and the caller's changed value, not the computed flags.
        androidx.compose.runtime.g scope = restartComposer.V();
        if (scope != null) {
            scope.d = new SectionRecomposer(modifier, cooked, rating, onCookedChange, onClick, onRatingChange, changed);
        }
    }
}
