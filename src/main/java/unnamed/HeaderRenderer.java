/*
 * Composes a 343-wide header column tinted with the adaptive accent colour. The column holds a
 * counter showing 5, the title, the body caption and a short bar, with spacers 12, 14 and 14 high
 * between them. drawHeader adds change bits for title and body to its flag word and runs the body
 * only when composer.o returns true. In both branches it registers a DrawHeaderRestart with the
 * same arguments whenever composer.V returns a scope.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public final class HeaderRenderer {
    public static final void drawHeader(int changed, androidx.compose.runtime.a parentComposer, androidx.compose.ui.b modifier, String title, String body) {
        Integer count = 5;
        GapComposer composer = parentComposer.h(3297063);
        int flags = changed | (composer.I(title) ? 4 : 2) | (composer.I(body) ? 32 : 16) | 0xc00;
        androidx.compose.ui.b usedModifier;
        if (composer.o(flags & 1, (flags & 0x493) != 1170)) {
            long color = ComposeUtilsKt3.getAdaptiveInfo(composer).accent;
            HeaderDimens.current(composer).getClass();
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            // The passed modifier is not used here; the column gets its size from a 343 width on
            // the companion modifier.
            androidx.compose.ui.b widthModifier = SizeModifiers.width(companion, 343.0F);
            LayoutAlignment.Horizontal alignment = AlignmentStrategy.Alignments.ColumnHorizontal;
            androidx.compose.foundation.layout.c measurePolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                    alignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            LocalValueMap localValues = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, widthModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // A null applier is reported and then thrown on, so no node is created without one.
            if (composer.a_4 == null) {
                ComposeUtils.reportInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            ComposeSetters.set(composer, measurePolicy, ComposeUiNode.Companion.f);
            ComposeSetters.set(composer, localValues, ComposeUiNode.Companion.e);
            ComposeSetters.set(composer, hashCode, ComposeUiNode.Companion.g);
            ComposeSetters.init(composer, ComposeUiNode.Companion.h);
            ComposeSetters.set(composer, materialized, ComposeUiNode.Companion.d);
            HeaderDimens.current(composer).getClass();
            HeaderDimens.current(composer).getClass();
            // The counter gets the literal 5, the values 32 and 2, a counter style resized to the
            // scale's counterSize, the accent colour, a copy of it at 0.4 alpha, and the accent
            // again.
            HeaderParts.counter(null, count, null, null, 32.0F, 2.0F,
                    Density.merge(ComposeUtilsKt3.createTypography(composer).counter, 0L, TypeScale.current(composer).counterSize, null, null, 0L, 0, 0L, null, null, 16777213), color,
                    Color2.withAlpha(0.4F, color), new Color2(color), composer, 3504, 1);
            LocalSpacing.current(composer).getClass();
            ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.height(companion, 12.0F));
            Density titleStyle = Density.merge(ComposeUtilsKt3.createTypography(composer).headline, 0L, TypeScale.current(composer).titleSize, null, null, 0L, 3, TypeScale.current(composer).lineHeights.title, null,
                    null, 16613373);
            HeaderDimens.current(composer).getClass();
            // Only the title's change bits, flags & 0xe, are passed on, and the title text is also
            // held to width 343.
            ListScaffold.renderText(title, SizeModifiers.width(companion, 343.0F), color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, flags & 0xe, 0, 131064);
            LocalSpacing.current(composer).getClass();
            ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.height(companion, 14.0F));
            // Shifting right by 3 moves the body's bits into the low slot: if I(body) returned
            // true, 32 >> 3 is 4, otherwise 16 >> 3 is 2.
            HeaderParts.caption(body, color, null, TypeScale.current(composer).bodySize, TypeScale.current(composer).lineHeights.body, composer, flags >> 3 & 0xe, 4);
            LocalSpacing.current(composer).getClass();
            ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.height(companion, 14.0F));
            HeaderDimens.current(composer).getClass();
            Color2 barColor = new Color2(color);
            HeaderDimens.current(composer).getClass();
            HeaderParts.bar(17.0F, null, barColor, 4.0F, composer, 0, 2);
            composer.T(true);
            // usedModifier is the companion after composing and the caller's modifier when
            // skipped, and the restart receives whichever applies.
            usedModifier = companion;
        } else {
            composer.C();
            usedModifier = modifier;
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new DrawHeaderRestart(title, body, usedModifier, changed, 0);
        }
    }
}
