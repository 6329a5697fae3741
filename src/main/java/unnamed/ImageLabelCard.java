/*
 * Emits a fixed-width card with a thumbnail on the left and a column holding title, subtitle and
 * badge row on the right, or skips all of it depending on a bitmask built from the arguments. The
 * row and the column are each opened with the same sequence: an applier check, z(), then B or n
 * depending on S, followed by setting the measure policy, vj, the hash and the modifier. Slices of
 * the bitmask are shifted and forwarded to the Text and badgeRow calls. Afterwards an
 * ImageComposable carrying the same arguments is attached to the restart group so render can run
 * again.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class ImageLabelCard {
    public static final void render(final Bitmap thumbnail, final String title, final String subtitle, final Integer badgeIcon, final String badgeContentDescription, final String badgeTag, androidx.compose.ui.b modifier, androidx.compose.runtime.a composer, final int i) {
        // Only thumbnail is null-checked: getClass() throws NullPointerException for a null
        // bitmap, while the strings and badgeIcon may be null.
        thumbnail.getClass();
        GapComposer gapComposer = composer.h(-86873342);
        NodeApplier applier = gapComposer.a_4;
        // 0x180000 marks the modifier parameter as defaulted.
        int flags = i | (gapComposer.w(thumbnail) ? 4 : 2) | (gapComposer.I(title) ? 32 : 16) | (gapComposer.I(subtitle) ? 256 : 128)
                | (gapComposer.I(badgeIcon) ? 2048 : 1024) | (gapComposer.I(badgeContentDescription) ? 16384 : 8192)
                | (gapComposer.I(badgeTag) ? 131072 : 65536) | 0x180000;
        androidx.compose.ui.b resultModifier;
        // The mask 0x92493 keeps bit 0, the lower bit of each argument's pair (2, 16, 128, 1024,
        // 8192, 65536) and bit 0x80000, which 0x180000 always sets. The test is false only when
        // the masked flags equal 0x92492. Example: with i = 0 and all six checks choosing the
        // smaller value, the masked result is exactly 0x92492, so o receives false. A title check
        // that adds 32 instead of 16 leaves bit 16 clear, which makes the test true.
        if (gapComposer.o(flags & 1, (flags & 0x92493) != 599186)) {
            long j = ComposeUtilsKt3.getAdaptiveInfo(gapComposer).textColor;
            DesignTokens.Spacing spacing1 = SpacingLocals.current(gapComposer).spacing;
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            // The card is 250 wide. It is clipped at radius 8 and given a background at 0.9 alpha
            // of Color2.baseColor, then padded by 8 inside that background.
            androidx.compose.ui.b sized = SizeModifiers.width(companion, 250.0F);
            DesignTokens.Spacing spacing2 = SpacingLocals.current(gapComposer).spacing;
            androidx.compose.ui.b background = BackgroundModifiers.background(ModifierFactory2.clip(sized, ShapeDefaults.ofRadius(8.0F)), Color2.withAlpha(0.9F, Color2.baseColor),
                    androidx.compose.ui.graphics.h.a);
            DesignTokens.Spacing spacing3 = SpacingLocals.current(gapComposer).spacing;
            androidx.compose.ui.b padded = ComposeUtils.padding(background, 8.0F);
            DesignTokens.Spacing spacing4 = SpacingLocals.current(gapComposer).spacing;
            // Row children are spaced 8 apart with HorizontalCenter alignment; the same
            // spacing-plus-InsetMarginApplier construction is reused below with 4 for the column.
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(new androidx.compose.foundation.layout.a.h(8.0F,
                    true, new InsetMarginApplier()), AlignmentStrategy.Companion.HorizontalCenter, gapComposer, 48);
            int hash = Long.hashCode(gapComposer.T);
            ComposeLayoutInfo vj = gapComposer.O();
            androidx.compose.ui.b rowModifier = ComposedModifierKt.d(gapComposer, padded);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            // throw null runs only if throwInvalidApplier returns, and then raises
            // NullPointerException, so the node is never started without an applier.
            if (applier == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            gapComposer.z();
            if (gapComposer.S) {
                gapComposer.B(function0);
            } else {
                gapComposer.n();
            }
            Function2<ComposeUiNode, MeasurePolicyContract, Unit> fn = ComposeUiNode.Companion.f;
            ComposeSemanticsHelpers.set(gapComposer, rowPolicy, fn);
            Function2<ComposeUiNode, LocalValueMap, Unit> fn2 = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.set(gapComposer, vj, fn2);
            // The hash of gapComposer.T is boxed to fit fn3's Integer parameter.
            Integer boxedHash = hash;
            Function2<ComposeUiNode, Integer, Unit> fn3 = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.set(gapComposer, boxedHash, fn3);
            Function1<ComposeUiNode, Unit> fn4 = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.apply(gapComposer, fn4);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> fn5 = ComposeUiNode.Companion.d;
            ComposeSemanticsHelpers.set(gapComposer, rowModifier, fn5);
            BitmapImage image = new BitmapImage(thumbnail);
            DesignTokens.Spacing spacing5 = SpacingLocals.current(gapComposer).spacing;
            // The thumbnail is an 80 square clipped at radius 6.
            androidx.compose.ui.b imageSize = SizeModifiers.size(companion, 80.0F);
            DesignTokens.Spacing spacing6 = SpacingLocals.current(gapComposer).spacing;
            GlideImageKt.renderBitmap(image, ModifierFactory2.clip(imageSize, ShapeDefaults.ofRadius(6.0F)), ContentScales.Companion.defaultScale, gapComposer);
            RowColumnWeight weight = new RowColumnWeight(1.0F, true);
            DesignTokens.Spacing spacing7 = SpacingLocals.current(gapComposer).spacing;
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(new androidx.compose.foundation.layout.a.h(4.0F,
                    true, new InsetMarginApplier()), AlignmentStrategy.Companion.VerticalTop, gapComposer, 0);
            int hash2 = Long.hashCode(gapComposer.T);
            ComposeLayoutInfo vj2 = gapComposer.O();
            androidx.compose.ui.b columnModifier = ComposedModifierKt.d(gapComposer, weight);
            if (applier == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            gapComposer.z();
            if (gapComposer.S) {
                gapComposer.B(function0);
            } else {
                gapComposer.n();
            }
            ComposeSemanticsHelpers.set(gapComposer, columnPolicy, fn);
            ComposeSemanticsHelpers.set(gapComposer, vj2, fn2);
            // One StringUtils2.setCompositeKeyHash call, taking hash2, fn3 and fn4, replaces the
            // row's separate hash set and fn4 apply.
            StringUtils2.setCompositeKeyHash(hash2, gapComposer, fn3, gapComposer, fn4);
            ComposeSemanticsHelpers.set(gapComposer, columnModifier, fn5);
            DesignTokens.Spacing spacing8 = SpacingLocals.current(gapComposer).spacing;
            // A 12 spacer comes first in the column, above the title.
            RelativeGridStrategy.spacer(12.0F, null, null, 0.0F, gapComposer, 0, 14);
            TextStyle labelStyle = ComposeUtilsKt3.createTypography(gapComposer).labelStyle;
            long emphasisColor = OmaLocals.currentOma(gapComposer).emphasisColor;
            long lineHeight = ComposeUtilsKt.packHeight(15.6);
            // flags >> 3 & 0xe moves the title's pair (16 or 32) down to 2 or 4 for Text's own
            // flags. The title style copies labelStyle with emphasisColor, packHeight(0.26) and
            // the 15.6 lineHeight.
            ListScaffold.Text(title, null, j, null, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    TextStyle.copy(labelStyle, 0L, emphasisColor, null, null, ComposeUtilsKt.packHeight(0.26), 0, lineHeight, null, null, 16646013), gapComposer, flags >> 3 & 0xe,
                    24960, 110586);
            TextStyle subtitleStyle = TextStyle.copy(ComposeUtilsKt3.createTypography(gapComposer).bodyStyle, 0L, OmaLocals.currentOma(gapComposer).mutedColor, null, null, 0L, 0, 0L, null, null, 16777213);
            // shifted drops six bits, so the subtitle's pair (128 or 256) lands at 2 or 4 under &
            // 0xe. Under & 0x1ff0, the badge pairs land at 16/32, 128/256 and 1024/2048 for
            // badgeIcon, description and tag, matching badgeRow's argument order.
            int shifted = flags >> 6;
            ListScaffold.Text(subtitle, null, j, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, gapComposer,
                    shifted & 0xe, 24960, 110586);
            DesignTokens.Spacing spacing9 = SpacingLocals.current(gapComposer).spacing;
            DesignTokens.Spacing spacing10 = SpacingLocals.current(gapComposer).spacing;
            RelativeGridStrategy.badgeRow(null, badgeIcon, badgeContentDescription, badgeTag, 10.0F, 1.0F,
                    TextStyle.copy(ComposeUtilsKt3.createTypography(gapComposer).bodyStyle, 0L, OmaLocals.currentOma(gapComposer).mutedColor, null, null, 0L, 0, 0L, null, null, 16777213), j,
                    ComposeUtilsKt3.getAdaptiveInfo(gapComposer).accentColor, null, gapComposer, shifted & 0x1ff0, 513);
            // These two calls follow the two node openings above, column first, then row.
            gapComposer.T(true);
            gapComposer.T(true);
            // Because flags always mark modifier as defaulted, the composed branch keeps the bare
            // companion and passes that, not the caller's modifier, to the restart lambda; only
            // the skip branch forwards the caller's value.
            resultModifier = companion;
        } else {
            gapComposer.C();
            resultModifier = modifier;
        }
        androidx.compose.runtime.g endRestartGroup = gapComposer.V();
        if (endRestartGroup != null) {
            // The restart lambda gets the original i, not flags, so the bitmask is rebuilt from
            // scratch on each rerun.
            endRestartGroup.d = new ImageComposable(thumbnail, title, subtitle, badgeIcon, badgeContentDescription, badgeTag, resultModifier, i);
        }
    }
}
