/*
 * Draws a small label: a column with a rounded background holding styled caption text and, below
 * it, a 12-unit icon, both tinted with the adaptive content color. Child items are spaced 4 apart
 * and centred horizontally, and the background has an extra corner radius of 8 by 4. Bit flags for
 * each argument decide whether the body runs or is skipped. The function finishes by storing a
 * restart lambda with the same arguments in the scope returned by V.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public final class IconLabelComposables {
    public static final void IconLabel(androidx.compose.ui.b modifier, String text, final int iconRes, androidx.compose.ui.b iconModifier, androidx.compose.runtime.a parentComposer, final int changed, final int defaults) {
        androidx.compose.ui.b resolvedIconModifier;
        // Dereferences text so that a null text fails here, before any composer work starts.
        text.getClass();
        GapComposer composer = parentComposer.h(-958146151);
        // Bit flags recording which arguments changed since the last composition.
        int dirty = (composer.I(modifier) ? 4 : 2) | changed | (composer.I(text) ? 32 : 16) | (composer.d(iconRes) ? 256 : 128);
        if ((defaults & 8) != 0) {
            // Sets both bits of slot 3 when bit 8 of defaults is on; under the 1171 mask this
            // reads as 1024, the slot's low value.
            dirty |= 3072;
            resolvedIconModifier = iconModifier;
        } else {
            resolvedIconModifier = iconModifier;
            dirty |= composer.I(resolvedIconModifier) ? 2048 : 1024;
        }
        // Mask 1171 covers bit 0 plus the low bit of each slot. For example, dirty 2|16|128|1024
        // masks to 1170, so the second argument is false; in that case C runs in the else branch
        // when o does not return true.
        if (composer.o(dirty & 1, (dirty & 1171) != 1170)) {
            // The icon modifier falls back to the empty modifier when it was left out.
            if ((defaults & 8) != 0) {
                resolvedIconModifier = androidx.compose.ui.b.a.b;
            }
            long backgroundColor = MaterialThemeAccess.colors(composer).labelBackground;
            OmaLocals.currentOma(composer).getClass();
            androidx.compose.ui.b background = BackgroundModifiers.background(modifier, backgroundColor, ShapeDefaults.ofRadius(6.0F));
            OmaLocals.currentOma(composer).getClass();
            OmaLocals.currentOma(composer).getClass();
            androidx.compose.ui.b withCornerRadiusXY = ComposeUtils.withCornerRadiusXY(background, 8.0F, 4.0F);
            OmaLocals.currentOma(composer).getClass();
            androidx.compose.foundation.layout.k measurePolicy = androidx.compose.foundation.layout.j.a(new androidx.compose.foundation.layout.a.h(4.0F, true, new InsetMarginApplier()), AlignmentStrategy.Alignments.HorizontalCenter, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            ComposeLayoutInfo layoutInfo = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, withCornerRadiusXY);
            ComposeUiNode.D.getClass();
            Function0 factory = ComposeUiNode.Companion.b;
            // A null a_4 throws through throwInvalidApplier before any node call is made.
            if (composer.a_4 == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            // When S is set, B receives the companion factory; otherwise n is called.
            if (composer.S) {
                composer.B(factory);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, measurePolicy, ComposeUiNode.Companion.f);
            ComposeSemanticsHelpers.changedKeyEffect(composer, layoutInfo, ComposeUiNode.Companion.e);
            ComposeSemanticsHelpers.changedKeyEffect(composer, hashCode, ComposeUiNode.Companion.g);
            ComposeSemanticsHelpers.runOnceEffect(composer, ComposeUiNode.Companion.h);
            ComposeSemanticsHelpers.changedKeyEffect(composer, materialized, ComposeUiNode.Companion.d);
            TextStyleData baseStyle = ComposeUtilsKt3.createTypography(composer).caption;
            long textSize = TextSizeLocals.textSizes(composer).small;
            long lineSize = TextSizeLocals.textSizes(composer).small;
            // Starts from the caption style and overrides the text size and line height with the
            // small size and the font with the label font; the other fields are passed as 0 or
            // null.
            TextStyleData labelStyle = TextStyleData.copyWith(baseStyle, 0L, textSize, null, null, TextSizeLocals.textSizes(composer).fonts.label, 0, lineSize, null, null, 16646013);
            // Shifting by 3 moves text's bits from 16 or 32 down to 2 or 4, the first-argument
            // slot of StyledText.
            ListScaffold.StyledText(text, null, ComposeUtilsKt3.getAdaptiveInfo(composer).contentColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, (dirty >> 3) & 14, 0, 131066);
            Size2.Rdp compactSize = SizeLocals.sizes(composer).compact;
            // The icon is sized to 12 on top of whichever icon modifier was resolved above.
            androidx.compose.ui.b sizedIconModifier = SizeModifiers.size(resolvedIconModifier, 12.0F);
            // (dirty >> 6) & 14 moves iconRes's 128 or 256 down to 2 or 4, and dirty & 112 keeps
            // text's bits in the second slot, where text is passed after the painter.
            PainterImages.PainterImage(PainterResources.painterResource(iconRes, (dirty >> 6) & 14, composer), text, sizedIconModifier, ComposeUtilsKt3.getAdaptiveInfo(composer).contentColor, composer, (dirty & 112) | 8, 0);
            composer.T(true);
        } else {
            composer.C();
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // Captures resolvedIconModifier, so after a default the rerun gets the empty modifier
            // while defaults still has bit 8 set.
            scope.d = new IconLabelLambda(modifier, text, iconRes, resolvedIconModifier, changed, defaults);
        }
    }
}
