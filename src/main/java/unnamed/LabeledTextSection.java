/*
 * Composable that emits a center-aligned column holding a label line, a 4-unit spacer and a padded
 * caption line, each colored with the adaptive content color. It records which string arguments
 * changed in a dirty bit mask and runs or skips the body through composer.o. When a scope exists,
 * it registers a LabeledTextRestart so the group can be recomposed with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public final class LabeledTextSection {
    public static final void drawLabeledText(int changed, androidx.compose.runtime.a parentComposer, androidx.compose.ui.b modifier, String labelText, String captionText) {
        GapComposer composer = parentComposer.h(-929496667);
        // labelText adds 32 if composer.I reports it changed and 16 otherwise, and captionText
        // adds 256 or 128; 6 is always ORed in. Example: with changed 0 and neither string
        // changed, dirty is 6|16|128 = 150.
        int dirty = changed | 6 | (composer.I(labelText) ? 32 : 16) | (composer.I(captionText) ? 256 : 128);
        androidx.compose.ui.b resultModifier;
        // 0x93 keeps bits 0, 1, 4 and 7, so 150 & 0x93 = 146 and the example passes false. When
        // composer.o returns false, the else branch only calls composer.C() and keeps the caller's
        // modifier.
        if (composer.o(dirty & 1, (dirty & 0x93) != 146)) {
            LayoutAlignment.Horizontal horizontal = Alignments.Companion.centerHorizontally;
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.e,
                    horizontal, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            ComposeLayoutInfo localMap = composer.O();
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, companion);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if (composer.applier == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            // When composer.S is set, the layout node is created through the factory; otherwise
            // composer.n() is called in its place.
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnPolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, localMap, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, hashCode, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, materialized, ComposeUiNode.Companion.d);
            // dirty >> 3 & 0xe moves the label bits into the first argument slot: 32 becomes 4 and
            // 16 becomes 2.
            ListScaffold.text(labelText, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleSpec.copy(ComposeUtilsKt3.createTypography(composer).labelStyle, ComposeUtilsKt3.getAdaptiveInfo(composer).contentColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
                    composer, dirty >> 3 & 0xe, 0, 131070);
            LocalJuProvider.currentJu(composer).getClass();
            ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.height(companion, 4.0F));
            LocalJuProvider.currentJu(composer).getClass();
            androidx.compose.ui.b captionModifier = ComposeUtils.padding(companion, 16.0F, 0.0F, 2);
            TextStyleSpec captionStyle = TextStyleSpec.copy(ComposeUtilsKt3.createTypography(composer).captionStyle, ComposeUtilsKt3.getAdaptiveInfo(composer).contentColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            // The caption bits take the same move with a shift of 6: 256 becomes 4 and 128 becomes
            // 2.
            ListScaffold.text(captionText, captionModifier, 0L, null, 0L, null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, captionStyle, composer,
                    dirty >> 6 & 0xe, 0, 130044);
            composer.T(true);
            resultModifier = companion;
        } else {
            composer.C();
            resultModifier = modifier;
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new LabeledTextRestart(changed, resultModifier, labelText, captionText);
        }
    }
}
