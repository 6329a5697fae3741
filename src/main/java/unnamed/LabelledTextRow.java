/*
 * Composable that stacks a label, a text field and a divider of height 1 in a full-width,
 * start-aligned column. Label and field both use the franklin font and the theme's primary color,
 * with sizes taken from PrimitiveFactory2. The field carries semantics built from the label, an
 * optional border, and single-line or max-lines limits. Changed parameters are tracked in a dirty
 * mask, omitted singleLine and maxLines get their defaults, the body is skipped when allowed, and
 * LabelledTextRowRestart is registered to recompose with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.font.FontFamily;

public final class LabelledTextRow {
    public static final void labelledTextRow(androidx.compose.ui.b modifier, String label, TextChunk value, Function1<? super TextChunk, Unit> onValueChange, BorderSpec border, boolean singleLine, int maxLines, TextFieldPadding textFieldPadding, KeyboardActions keyboardActions, androidx.compose.runtime.a parentComposer, int changed, int defaults) {
        label.getClass();
        value.getClass();
        onValueChange.getClass();
        GapComposer composer = parentComposer.h(2061426910);
        // The modifier slot is forced to 6. Label's slot is bits 4–6 (32 changed, 16 same) and
        // value's is bits 7–9 (256 changed, 128 same).
        int dirty = changed | 6 | (composer.I(label) ? 32 : 16) | (composer.I(value) ? 256 : 128);
        // Bit 32 of defaults means singleLine was omitted. Its slot (bits 16–18) then gets both
        // low bits (196608), so the unused argument is never compared.
        int singleLineDefault = defaults & 32;
        if (singleLineDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer.b(singleLine) ? 131072 : 65536;
        }
        // Bit 64 of defaults means maxLines was omitted; its slot is bits 19–21, and 1572864 fills
        // both low bits.
        int maxLinesDefault = defaults & 64;
        if (maxLinesDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer.d(maxLines) ? 1048576 : 524288;
        }
        // keyboardActions occupies bits 25–27, with 67108864 for changed and 33554432 for same.
        int allDirty = dirty | (composer.I(keyboardActions) ? 67108864 : 33554432);
        androidx.compose.ui.b usedModifier;
        // The mask picks bit 0, bit 1 and the low "same" bit of every parameter slot from 4 up to
        // 25. The result equals 38347922 only when nothing is forced and every parameter is marked
        // same. The same bits for onValueChange, border and textFieldPadding come only from the
        // caller's changed value.
        if (composer.o(allDirty & 1, (38347923 & allDirty) != 38347922)) {
            // Omitted values are replaced only on this path. The restart lambda then receives the
            // replaced values together with the original defaults mask.
            if (singleLineDefault != 0) {
                singleLine = false;
            }
            if (maxLinesDefault != 0) {
                maxLines = Integer.MAX_VALUE;
            }
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b fillWidth = SizeModifiers.fillWidth(companion, 1.0f);
            androidx.compose.foundation.layout.c measurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.start, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            LocalsSnapshot locals = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, fillWidth);
            ComposeUiNode.D.getClass();
            Function0 function0 = ComposeUiNode.Companion.b;
            if (composer.a_4 != null) {
                composer.z();
                if (composer.S) {
                    composer.B(function0);
                } else {
                    composer.n();
                }
                ComposeSemanticsHelpers.set(composer, measurePolicy, ComposeUiNode.Companion.f);
                ComposeSemanticsHelpers.set(composer, locals, ComposeUiNode.Companion.e);
                ComposeSemanticsHelpers.set(composer, hashCode, ComposeUiNode.Companion.g);
                ComposeSemanticsHelpers.init(composer, ComposeUiNode.Companion.h);
                ComposeSemanticsHelpers.set(composer, materialized, ComposeUiNode.Companion.d);
                long labelSize = PrimitiveFactory2.sizes(composer).labelSize;
                // The label's line height reads the same labelSize value as its font size.
                long labelLineHeight = PrimitiveFactory2.sizes(composer).labelSize;
                FontFamily labelFont = FontFamilies.of(androidx.compose.ui.text.font.h.a(R.font.franklin, null, 0, 14));
                androidx.compose.ui.text.font.k weight = androidx.compose.ui.text.font.k.e;
                long labelColor = MaterialThemeAccess.colors(composer).primary;
                Density labelStyle = new Density(labelColor, labelSize, weight, null, labelFont, 0L, 0, labelLineHeight, null, 16646104);
                // Shifting by 3 moves label's slot from bits 4–6 down to 1–3, the first-parameter
                // slot masked by 14 for StyledText.
                int shifted = allDirty >> 3;
                TextFieldStyling.StyledText(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, shifted & 14, 0, 65534);
                LocalSpacing.current(composer).getClass();
                ComposeUtilsKt.spacer(composer, SizeModifiers.size(companion, 6.0f));
                androidx.compose.ui.b fieldWidth = SizeModifiers.fillWidth(companion, 1.0f);
                // (allDirty & 112) == 32 means label was marked changed. In that case, or when the
                // slot is still empty, a new LabelSemantics is built and remembered; otherwise the
                // cached one is reused.
                boolean labelChanged = (allDirty & 112) == 32;
                Object semantics = composer.v();
                if (labelChanged || semantics == androidx.compose.runtime.a.a_2.a) {
                    semantics = new LabelSemantics(label, 0);
                    composer.p(semantics);
                }
                androidx.compose.ui.b fieldModifier = ModifierUtils.semantics(fieldWidth, false, (Function1) semantics);
                androidx.compose.ui.b borderModifier;
                // With no border, or when BorderModifiers.border yields null, the companion
                // modifier is chained, which adds nothing to the field modifier.
                if (border == null || (borderModifier = BorderModifiers.border(companion, border)) == null) {
                    borderModifier = companion;
                }
                androidx.compose.ui.b t = fieldModifier.t(borderModifier);
                long inputSize = PrimitiveFactory2.sizes(composer).inputSize;
                long inputLineHeight = PrimitiveFactory2.sizes(composer).inputLineHeight;
                FontFamily inputFont = FontFamilies.of(androidx.compose.ui.text.font.h.a(R.font.franklin, null, 0, 14));
                long inputColor = MaterialThemeAccess.colors(composer).primary;
                // A single-line field gets at most one line whatever maxLines says. In the packed
                // flags, value and onValueChange move from bits 7–12 to 1–6, keyboardActions from
                // 25–27 to 22–24, and singleLine from 16–18 to 25–27.
                TextFieldComposables.TextFieldBody(value, onValueChange, t, false, false, new Density(inputColor, inputSize, weight, null, inputFont, 0L, 0, inputLineHeight, null, 16646104), textFieldPadding, keyboardActions, singleLine, singleLine ? 1 : maxLines, 0, null, null, null, null, null, composer, (allDirty >> 6) & 126 | 1572864 | shifted & 29360128 | (allDirty << 9) & 234881024, 0, 64536);
                LocalSpacing.current(composer).getClass();
                ComposeUtilsKt.spacer(composer, SizeModifiers.size(companion, 6.0f));
                LocalDivider.current(composer).getClass();
                // The divider is a full-width box of height 1 filled with the primary color.
                PlainBox.render(Backgrounds.background(SizeModifiers.fillWidth(SizeModifiers.height(companion, 1.0f), 1.0f), MaterialThemeAccess.colors(composer).primary, androidx.compose.ui.graphics.h.a), composer, 0);
                composer.T(true);
            } else {
                ComposeUtils.invalidApplier();
                throw null;
            }
            usedModifier = companion;
        } else {
            composer.C();
            usedModifier = modifier;
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The restart receives the caller's changed and defaults values unchanged, so a
            // recomposition repeats the same default handling.
            scope.d = new LabelledTextRowRestart(usedModifier, label, value, onValueChange, border, singleLine, maxLines, textFieldPadding, keyboardActions, changed, defaults);
        }
    }
}
