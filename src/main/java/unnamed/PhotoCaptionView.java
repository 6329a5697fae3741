/*
 * Composable that draws a share card: a rounded panel with a translucent black background. It
 * holds a column of brand mark, cropped photo, headline, an info row for the number and detail
 * text, and a footer naming the photographer, separated by fixed spacers. Colors come from the
 * adaptive content color and text sizes from the OmaLocals values. Argument changes are folded
 * into a dirty mask that decides whether the body runs, and a PhotoCaptionRestart is registered so
 * the group can be recomposed with the same arguments.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

public final class PhotoCaptionView {
    public static final void drawPhotoCaption(Bitmap bitmap, String headline, String photographer, Integer num, String detailText, androidx.compose.ui.b modifier, androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(222956379);
        // Each argument adds its higher bit when the composer reports it changed and its lower bit
        // otherwise: bitmap 4 or 2, headline 32 or 16, photographer 256 or 128, num 2048 or 1024,
        // detailText 16384 or 8192. 0x30000 is always set.
        int dirty = changed | (composer.w(bitmap) ? 4 : 2) | (composer.I(headline) ? 32 : 16) | (composer.I(photographer) ? 256 : 128)
                | (composer.I(num) ? 2048 : 1024) | (composer.I(detailText) ? 16384 : 8192) | 0x30000;
        androidx.compose.ui.b resultModifier;
        // The mask 0x12493 keeps bit 0, the lower bit of each argument and bit 16. With changed 0
        // and nothing changed, dirty is 0x32492, the masked value equals 74898 (0x12492) and
        // composer.o gets false. Any changed argument, or bit 0 of changed, makes it true.
        if (composer.o(dirty & 1, (0x12493 & dirty) != 74898)) {
            long contentColor = ComposeUtilsKt3.getAdaptiveInfo(composer).contentColor;
            ShareCardDimens.current(composer).getClass();
            CornerShape shape = CornerShapes.ofRadius(16.0F);
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b cardModifier = InsetModifiers.padding(16.0F, composer,
                    BackgroundModifiers.background(ModifierFactory2.clip(companion, shape), Color2.withAlpha(0.4F, Color2.black), androidx.compose.ui.graphics.h.a));
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c,
                    Alignments.Companion.start, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            ComposeLayoutInfo localMap = composer.O();
            androidx.compose.ui.b materialized = ComposedModifierKt.d(composer, cardModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            if (composer.applier == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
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
            ShareCardDimens.current(composer).getClass();
            Color2 brandColor = new Color2(contentColor);
            ShareCardDimens.current(composer).getClass();
            ShareCardSections.brandMark(20.0F, null, brandColor, 4.0F, composer, 0, 2);
            LocalJuProvider.currentJu(composer).getClass();
            ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.height(companion, 12.0F));
            BitmapImage image = new BitmapImage(bitmap);
            ShareCardDimens.current(composer).getClass();
            // The photo is drawn 343 wide with its height set by the 1.5021834 aspect ratio and
            // cropped to fill that box.
            ImageViews.image(image, ModifierFactory2.aspectRatio(SizeModifiers.width(companion, 343.0F), 1.5021834F), ContentScaling.Companion.crop, composer);
            LocalJuProvider.currentJu(composer).getClass();
            ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.height(companion, 14.0F));
            TextStyleSpec headlineStyle = TextStyleSpec.copy(ComposeUtilsKt3.createTypography(composer).headlineStyle, 0L, OmaLocals.currentOma(composer).headlineSize, null, null, 0L, 0,
                    OmaLocals.currentOma(composer).lineHeights.headline, null, null, 16646141);
            ShareCardDimens.current(composer).getClass();
            androidx.compose.ui.b headlineModifier = SizeModifiers.width(companion, 343.0F);
            // resultModifier becomes the empty modifier here and serves as the base for the later
            // spacers; it is also what the restart lambda receives.
            resultModifier = companion;
            // dirty >> 3 & 0xe moves the headline bits into the first argument slot: 32 becomes 4
            // and 16 becomes 2.
            ListScaffold.text(headline, headlineModifier, contentColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer,
                    dirty >> 3 & 0xe, 0, 131064);
            LocalJuProvider.currentJu(composer).getClass();
            ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.height(resultModifier, 8.0F));
            ShareCardDimens.current(composer).getClass();
            ShareCardDimens.current(composer).getClass();
            TextStyleSpec detailStyle = TextStyleSpec.copy(ComposeUtilsKt3.createTypography(composer).bodyStyle, 0L, OmaLocals.currentOma(composer).bodySize, null, null, 0L, 0, 0L, null, null, 16777213);
            // The info row's secondary color is the content color at 0.4 alpha.
            long mutedColor = Color2.withAlpha(0.4F, contentColor);
            Color2 iconColor = new Color2(contentColor);
            int shiftedDirty = dirty >> 6;
            // shiftedDirty & 0x3f0 hands the info row the num and detailText bits. num's 2048 or
            // 1024 become 32 or 16, and detailText's 16384 or 8192 become 256 or 128.
            ShareCardSections.infoRow(null, num, detailText, null, 16.0F, 2.0F, detailStyle, contentColor, mutedColor, iconColor, composer, shiftedDirty & 0x3f0, 9);
            LocalJuProvider.currentJu(composer).getClass();
            ComposeUtilsKt.applyNodeUpdates(composer, SizeModifiers.height(resultModifier, 12.0F));
            // The photographer bits 256 or 128 shift down to 4 or 2 and are masked by 0xe for the
            // footer's first argument.
            ShareCardSections.footerText(photographer, contentColor, null, OmaLocals.currentOma(composer).footerSize, OmaLocals.currentOma(composer).lineHeights.footer, composer, shiftedDirty & 0xe, 4);
            composer.T(true);
        } else {
            composer.C();
            resultModifier = modifier;
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new PhotoCaptionRestart(bitmap, headline, photographer, num, detailText, resultModifier, changed);
        }
    }
}
