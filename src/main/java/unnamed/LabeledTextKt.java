/*
 * Composable that emits one full-width layout node holding a CropChip bound to imageSlot and then
 * the text. The text is styled from the typography body with the local label size and a 0.4
 * height, in the theme's text color. It is skipped when neither text nor imageSlot changed, and it
 * registers a restart lambda with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public final class LabeledTextKt {
    public static final void LabeledText(int i, Composer composer, Modifier modifier, String text, Function0 imageSlot) {
        Composer composer2;
        Modifier modifier2;
        GapComposer startRestartGroup = composer.h(-373030202);
        // 6 marks the first slot; text adds 32 if changed else 16, and imageSlot adds 256 or 128.
        // Since 147 is 1+2+16+128, the group is skipped only when both are unchanged and bit 1 is
        // clear, giving exactly 146.
        int i2 = i | 6 | (startRestartGroup.I(text) ? 32 : 16) | (startRestartGroup.w(imageSlot) ? 256 : 128);
        if (startRestartGroup.o(i2 & 1, (i2 & 147) != 146)) {
            Modifier.Companion aVar = Modifier.Companion.b;
            Modifier f = SizeModifiers.fillMaxWidth(aVar, 1.0f);
            Alignments.Vertical alignment = AlignmentStrategy.Companion.HorizontalCenter;
            androidx.compose.foundation.layout.k a2 = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.a_4, alignment, startRestartGroup, 48);
            int hashCode = Long.hashCode(startRestartGroup.T);
            CompositionState ac = startRestartGroup.O();
            Modifier composedModifier = ComposedModifierKt.d(startRestartGroup, f);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            // A composer without an applier throws here, before any node is emitted.
            if (startRestartGroup.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            startRestartGroup.z();
            if (startRestartGroup.S) {
                startRestartGroup.B(function0);
            } else {
                startRestartGroup.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(startRestartGroup, a2, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(startRestartGroup, ac, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(startRestartGroup, hashCode, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(startRestartGroup, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(startRestartGroup, composedModifier, ComposeUiNode.Companion.d);
            // Shifting by 6 moves imageSlot's 128/256 bits down to 2/4, the first parameter slot
            // of CropChip.
            CropChipKt.CropChip(imageSlot, null, false, null, null, LabeledTextSingletons.leadingIcon, startRestartGroup, (i2 >> 6) & 14 | 0x180000, 62);
            TextStyle a3 = TextStyle.a(ComposeUtilsKt3.createTypography(startRestartGroup).body, 0L, OmaLocals.currentOma(startRestartGroup).labelSize, null, null, ComposeUtilsKt.packHeight(0.4d), 0, 0L, null, null, 16777085);
            AppTheme.Companion.getClass();
            // Shifting by 3 moves text's 16/32 bits down to 2/4 for Text's first parameter.
            TextComposables.Text(text, null, AppTheme.textColor.resolve(startRestartGroup), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, a3, startRestartGroup, (i2 >> 3) & 14, 0, 131066);
            composer2 = startRestartGroup;
            // On the composed path the restart lambda receives Modifier.Companion rather than the
            // caller's modifier; on the skipped path the caller's modifier is kept.
            modifier2 = aVar;
            startRestartGroup.T(true);
        } else {
            composer2 = startRestartGroup;
            modifier2 = modifier;
            startRestartGroup.C();
        }
        // If a recompose scope is returned, a lambda capturing i, the chosen modifier, text and
        // imageSlot is stored in it so this call can be rerun.
        RecomposeScopeImpl V = ((GapComposer) composer2).V();
        if (V != null) {
            V.d = new ContentLambda11(i, modifier2, text, imageSlot);
        }
    }
}
