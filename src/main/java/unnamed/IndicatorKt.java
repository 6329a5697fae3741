/*
 * Emits a selection indicator: a weighted row, shifted by -8 on both axes, that holds one
 * 16-padded box. When isSelected is true, the box gets a 1-wide border and a fill from the current
 * ColorTokens; otherwise both are transparent. After the body, an IndicatorUpdate carrying the
 * original arguments is stored so the indicator can be emitted again.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public final class IndicatorKt {

    public static final void Indicator(androidx.compose.ui.b modifier, boolean isSelected, androidx.compose.runtime.a composer, int changedFlags) {
        GapComposer gapComposer = composer.h(64128815);
        // Each argument records the higher bit when the composer reports it changed, else the
        // lower one: modifier 4 or 2, isSelected 32 or 16.
        int changed = changedFlags | (gapComposer.I(modifier) ? 4 : 2) | (gapComposer.b(isSelected) ? 32 : 16);
        // The second argument is false only when both arguments report unchanged (bits 2 and 16)
        // and bit 0 is clear. When the check fails, the whole layout is skipped.
        if (gapComposer.o(changed & 1, (changed & 19) != 18)) {
            LocalJuProvider.currentJu(gapComposer);
            LocalJuProvider.currentJu(gapComposer);
            androidx.compose.ui.b modifier2 = SizeModifiers.weight(OffsetModifiers.offset(modifier, -8.0F, -8.0F), 1.0F);
            androidx.compose.foundation.layout.c rowMeasurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                    AlignmentStrategy.alignments.VerticalTop, gapComposer, 0);
            int compositeKeyHash = Long.hashCode(gapComposer.T);
            ComposeLayoutInfo compositionLocalMap = gapComposer.O();
            androidx.compose.ui.b modifier3 = ComposedModifierKt.d(gapComposer, modifier2);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // Without an applier, ComposeUtils.throwInvalidApplier ends the call.
            if (gapComposer.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            } else {
                gapComposer.z();
                if (gapComposer.S) {
                    gapComposer.B(factory);
                } else {
                    gapComposer.n();
                }

                // The row's measure policy, the current locals, the key hash and the modifier are
                // written into the node in this order.
                Updater.set(gapComposer, rowMeasurePolicy, ComposeUiNode.Companion.f);
                Updater.set(gapComposer, compositionLocalMap, ComposeUiNode.Companion.e);
                Updater.set(gapComposer, compositeKeyHash, ComposeUiNode.Companion.g);
                Updater.applyUpdate(gapComposer, ComposeUiNode.Companion.h);
                UpdaterHelpers.setModifier(gapComposer, modifier3, ComposeUiNode.Companion.d, gapComposer);
                androidx.compose.ui.b contentModifier = SizeModifiers.padding(androidx.compose.ui.b.a.b, 16.0F);
                ThemeAccess.currentTheme(gapComposer);
                long color;
                // Each branch passes its own integer key to J before T, for the border here and
                // again for the fill below.
                if (isSelected) {
                    gapComposer.J(558351755);
                    color = ((ColorTokens) gapComposer.K(LocalColorTokens.local)).selectedBorder;
                    gapComposer.T(false);
                } else {
                    gapComposer.J(558352336);
                    gapComposer.T(false);
                    color = Color2.Transparent;
                }
                contentModifier = BorderModifiers.border(contentModifier, 1.0F, color, androidx.compose.ui.graphics.h.a);
                long color2;
                if (isSelected) {
                    gapComposer.J(558356242);
                    color2 = ((ColorTokens) gapComposer.K(LocalColorTokens.local)).selectedFill;
                    gapComposer.T(false);
                } else {
                    gapComposer.J(558357040);
                    gapComposer.T(false);
                    color2 = Color2.Transparent;
                }
                ModifierLayoutUtils.ModifierBox(BackgroundModifiers.background(contentModifier, color2, ShapeDefaults.defaultShape), gapComposer, 0);
                gapComposer.T(true);
            }
        } else {
            gapComposer.C();
        }

        // The stored update gets changedFlags as passed in, not the merged changed value.
        androidx.compose.runtime.g scopeUpdate = gapComposer.V();
        if (scopeUpdate != null) {
            scopeUpdate.d = new IndicatorUpdate(modifier, isSelected, changedFlags);
        }
    }
}
