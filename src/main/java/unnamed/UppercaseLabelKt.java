/*
 * Composable that draws a clickable, bordered row of height 38 holding the text upper-cased with
 * Locale.ROOT. The border is width 1 with rounded corners of radius 4. Bit slots in changed,
 * filled in where the caller left them empty, decide through composer.o whether the body runs or
 * is skipped. In one branch, border and text colors are replaced by the outline and text values of
 * the LocalColors palette. A restart lambda holding the arguments is stored on the scope so the
 * label can be recomposed later.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

public final class UppercaseLabelKt {
    public static final void UppercaseLabel(Modifier modifier, String text, long borderColor, long textColor, Function0 onClick,
            Composer parentComposer, int changed) {
        text.getClass();
        onClick.getClass();
        GapComposer composer = parentComposer.h(299459520);
        // Collects which parameters changed since the last composition
        int dirty;
        // Each parameter has a 3-bit slot in changed: mask 6 for modifier, 0x30 for text, 0x180
        // and 0xc00 for the two colors, and 0x30000 for onClick. A zero slot means the caller
        // supplied nothing, so the code fills it: 4 or 2 for modifier and 32 or 16 for text,
        // depending on composer.I.
        if ((changed & 6) == 0) {
            dirty = (composer.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.I(text) ? 32 : 16;
        }
        // Empty color slots get the fixed values 0x80 and 0x400 without any comparison, and 0x6000
        // is always set for the slot between them and onClick.
        if ((changed & 0x180) == 0) {
            dirty |= 0x80;
        }
        int flags = ((changed & 0xc00) == 0 ? dirty | 0x400 : dirty) | 0x6000;
        if ((0x30000 & changed) == 0) {
            flags |= composer.w(onClick) ? 131072 : 65536;
        }
        // The mask picks bit 0 plus the 2-bit of each of the six slots. The comparison is false
        // only when bit 0 is clear and all six hold 2: 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898.
        // If composer.o returns false, only composer.C runs.
        if (composer.o(flags & 1, (0x12493 & flags) != 74898)) {
            composer.u0();
            int maskedFlags;
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.C();
                // Both branches clear bits 7 to 12, the two color slots, since those colors may
                // have been replaced.
                maskedFlags = flags & ~0x1f80;
            } else {
                // In this branch, the borderColor and textColor arguments are overwritten with the
                // palette's outline and text values, so the values the caller passed are not used.
                CompositionLocalRef colorsLocal = ColorLocals.LocalColors;
                borderColor = ((ColorPalette) composer.K(colorsLocal)).outline;
                textColor = ((ColorPalette) composer.K(colorsLocal)).text;
                maskedFlags = flags & ~0x1f80;
            }
            composer.U();
            SpacingTheme.current(composer).getClass();
            Modifier sized = SizeModifiers.height(modifier, 38.0F);
            SpacingTheme.current(composer).getClass();
            ShapeTheme.current(composer).getClass();
            Modifier bordered = BorderModifiers.border(sized, 1.0F, borderColor, RoundedShapes.create(4.0F));
            // The onClick slot equals 131072 only when its 4-bit was set, either by the caller or
            // by composer.w returning true in the check above.
            int callbackChanged = (maskedFlags & 0x70000) == 131072 ? 1 : 0;
            Object clickAction = composer.v();
            // A new WrappedCallback is built and stored only when onClick is marked changed or
            // nothing is cached yet. Otherwise the wrapper from composer.v is reused, so the
            // clickable modifier keeps the same callback object.
            if (callbackChanged != 0 || clickAction == Composer.Companion.Empty) {
                clickAction = new WrappedCallback(1, onClick);
                composer.p(clickAction);
            }
            Modifier clickable = ClickableModifiers.clickable(bordered, false, null, null, (Function0) clickAction, 15);
            BiasedAlignment.Vertical verticalAlignment = AlignmentStrategy.Companion.CenterVertically;
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.e,
                    verticalAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            LocalValueMap localValues = composer.O();
            Modifier materialized = ComposedModifierKt.d(composer, clickable);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            if (composer.a_4 == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }
            NodeUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.f);
            NodeUpdater.set(composer, localValues, ComposeUiNode.Companion.e);
            NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.g);
            NodeUpdater.setCompositeKeyHash(composer, ComposeUiNode.Companion.h);
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.d);
            composer.J(717623046);
            composer.T(false);
            // Locale.ROOT makes upper-casing independent of the device locale. For example,
            // "title" becomes "TITLE" even where the default Turkish rules would produce a dotted
            // capital I.
            String label = text.toUpperCase(Locale.ROOT);
            label.getClass();
            long fontSize = LabelMetrics.current(composer).textSize;
            // Line height is taken from textSize as well, so it always equals the font size.
            long lineHeight = LabelMetrics.current(composer).textSize;
            FontFamilyRef fontFamily = FontFamilies.of(androidx.compose.ui.text.font.h.a(R.font.franklin, null, 0, 14));
            androidx.compose.ui.text.font.k weight = androidx.compose.ui.text.font.k.g;
            long letterSpacing = LabelMetrics.current(composer).letterSpacing;
            Texts.render(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyleSpec(textColor, fontSize, weight, null, fontFamily, letterSpacing, 0, lineHeight, null, 16645976), composer, 0, 0, 131070);
            composer.T(true);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The restart lambda captures the current borderColor and textColor. After the palette
            // branch these are the palette values, not the ones originally passed in.
            scope.d = new UppercaseLabelRestart(modifier, text, borderColor, textColor, onClick, changed);
        }
    }
}
