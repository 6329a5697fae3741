/*
 * Draws a toggle as a pill-shaped 54 by 24 track, colored trackOn or trackOff from the local
 * palette, containing a 20-unit circular thumb in the palette's thumb color. The thumb's
 * horizontal offset animates to 32 when on and 2 when off, and an offset lambda that is remembered
 * unless the animated state changes reads that value. The body runs only when h.o allows it;
 * otherwise h.C is called. Either way, a restart block is registered when a scope is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleThumb {
    public static final void draw(Modifier modifier, boolean isOn, Composer parentComposer, int i) {
        GapComposer h = parentComposer.h(-500893156);
        // The flags always include 6 and 0xc00, plus 32 or 16 depending on h.b(isOn). For example,
        // with i = 0 and h.b returning true, i2 = 0xc26.
        int i2 = i | 6 | (h.b(isOn) ? 32 : 16) | 0xc00;
        // The second argument compares i2 & 0x493 with 1170. For i2 = 0xc26 the masked value is
        // 0x402, so it is true.
        if (h.o(i2 & 1, (i2 & 0x493) != 1170)) {
            Dimensions.Rdp rdp = ThemeAccess.get(h).rdp;
            Dimensions.Rdp rdp2 = ThemeAccess.get(h).rdp;
            Dimensions.Rdp rdp3 = ThemeAccess.get(h).rdp;
            Dimensions.Rdp rdp4 = ThemeAccess.get(h).rdp;
            // thumb position animates between the two ends of the track
            ValueState thumbOffset = androidx.compose.animation.core.a.a(isOn ? 32.0F : 2.0F, null, null, h, 0, 14);
            Modifier.Companion base = Modifier.Companion.b;
            // The two thumb offsets fit this width: a 20-wide thumb at 32 ends at 52, leaving 2 at
            // the right, just as the offset of 2 leaves 2 at the left.
            Modifier sized = SizeModifiers.size(base, 54.0F, 24.0F);
            long j;
            // The track color follows isOn and is read from the palette on each composition.
            if (isOn) {
                h.J(-321964022);
                j = ((ColorPalette) h.K(Palettes.local)).trackOn;
            } else {
                h.J(-321962779);
                j = ((ColorPalette) h.K(Palettes.local)).trackOff;
            }
            h.T(false);
            Modifier t = BackgroundModifiers.background(sized, j, RoundedShapes.pill()).then(base);
            h.J(-1390297290);
            h.T(false);
            Modifier t2 = t.then(base);
            LayoutPolicy policy = ModifierLayoutUtils.rememberPolicy(AlignmentStrategy.Alignments.TopStart, false);
            int hashCode = Long.hashCode(h.T);
            LocalValues localValues = h.O();
            Modifier materialized = ComposedModifierKt.d(h, t2);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            // A missing applier is reported through invalidApplier, and throw null makes sure the
            // node is never emitted without one.
            if (h.applier == null) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            h.z();
            if (h.S) {
                h.B(function0);
            } else {
                h.n();
            }
            // The layout policy, local values, the hash and the materialized modifier are stored
            // on the emitted node through ComposeSemanticsHelpers.
            ComposeSemanticsHelpers.set(h, policy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.set(h, localValues, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.set(h, hashCode, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.update(h, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.set(h, materialized, ComposeUiNode.Companion.d);
            Modifier padded = ComposeUtils.padding(base, 0.0F, 2.0F, 1);
            // A new StateLambda is created and stored only when thumbOffset changed or nothing is
            // stored yet; otherwise the stored lambda is reused.
            boolean changed = h.I(thumbOffset);
            Object offsetBlock = h.v();
            if (changed || offsetBlock == Composer.Companion.a) {
                offsetBlock = new StateLambda(3, thumbOffset);
                h.p(offsetBlock);
            }
            // The thumb chain is built in this order: padding, the animated offset, a 20-unit
            // square, and then a circle background in the thumb color.
            ModifierLayoutUtils.box(BackgroundModifiers.background(SizeModifiers.square(OffsetModifiers.offset(padded, (Function1) offsetBlock), 20.0F), ((ColorPalette) h.K(Palettes.local)).thumb, RoundedShapes.circle), h, 0);
            h.T(true);
            // The restart block captures this reassigned value, so a restart passes
            // Modifier.Companion.b rather than the caller's modifier.
            modifier = base;
        } else {
            h.C();
        }
        androidx.compose.runtime.g scope = h.V();
        // A null scope means no restart block is registered.
        if (scope != null) {
            // runs this composable again with the same arguments on recomposition
            scope.d = new RestartBlock(modifier, isOn, i, 3);
        }
    }
}
