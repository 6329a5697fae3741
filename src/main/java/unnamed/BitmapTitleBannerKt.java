/*
 * Compose UI for a banner card: a column 250 wide with corners rounded to 8, the card background
 * colour and 10 of inner padding. The column holds a square image of the bitmap, the auto-sized
 * title, a row with a folder icon and the subtitle, and a logo. Each layout node is emitted
 * directly through the composer, which sets the measure policy, locals, key hash, reuse callback
 * and modifier in turn. At the end a BitmapTitleBannerRestart holding the arguments is stored in
 * the scope returned by V, if there is one.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.TextStyle;

public final class BitmapTitleBannerKt {
    public static final void BitmapTitleBanner(int changed, Bitmap bitmap, androidx.compose.runtime.a parentComposer, androidx.compose.ui.b modifier, String title, String subtitle) {
        GapComposer composer = parentComposer.h(-1647788313);
        Applier2 applier = composer.a_4;
        int flags = changed | 6 | (composer.w(bitmap) ? 32 : 16) | (composer.I(title) ? 256 : 128) | (composer.I(subtitle) ? 2048 : 1024);
        androidx.compose.ui.b usedModifier;
        // Masking with 1171 keeps values 1 and 2 plus the 16, 128 and 1024 bits. Example: changed
        // = 0 and all checks false gives flags = 1174, and 1174 & 1171 = 1170, so the comparison
        // is false; with bitmap bit 32 instead of 16, flags = 1190 and masks to 1154, so it is
        // true.
        if (composer.o(flags & 1, (flags & 1171) != 1170)) {
            Size2.Spacing spacing = SizeLocals.current(composer).spacing;
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b widthModifier = SizeModifiers.width(companion, 250.0f);
            Size2.Spacing spacing2 = SizeLocals.current(composer).spacing;
            // The chain is width, clip, background, then padding, so the 10 of padding falls
            // inside the clipped, coloured card.
            androidx.compose.ui.b cardModifier = ListHashCombiner.pad(10.0f, composer,
                    BackgroundModifiers.background(ModifierFactory2.clip(widthModifier, CornerShapes.rounded(8.0f)), ComposeUtilsKt3.colors(composer).cardBackground, androidx.compose.ui.graphics.h.a));
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.ColumnAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            CompositionState locals = composer.O();
            androidx.compose.ui.b columnModifier = ComposedModifierKt.d(composer, cardModifier);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Emitting a node needs an applier; without one, invalidApplier is called and the
            // method ends by throwing.
            if (applier == null) {
                ComposerLayout.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            // The setters are applied in this order, policy, locals, key hash, reuse callback,
            // modifier, and the row node further down reuses the same setters.
            Function2<ComposeUiNode, LayoutDirection2, Unit> setPolicy = ComposeUiNode.Companion.f;
            ComposeSemanticsHelpers.set(composer, columnPolicy, setPolicy);
            Function2<ComposeUiNode, Density, Unit> setLocals = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.set(composer, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.set(composer, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> onReuse = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.apply(composer, onReuse);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeSemanticsHelpers.set(composer, columnModifier, setModifier);
            ComposableBlocks imageBitmap = new ComposableBlocks(bitmap);
            // Full width with aspect ratio 1 makes the image a square as wide as the card's
            // content, clipped to radius 4.
            androidx.compose.ui.b imageModifier = ModifierFactory2.aspectRatio(SizeModifiers.fillMaxWidth(companion, 1.0f), 1.0f);
            Size2.Share share = SizeLocals.current(composer).share;
            ImageComposables.bitmapImage(imageBitmap, ModifierFactory2.clip(imageModifier, CornerShapes.rounded(4.0f)), ImageScaling.Presets.standard, composer);
            LocalJuProvider.current(composer).getClass();
            ComposeUtilsKt.spacer(composer, SizeModifiers.height(companion, 10.0f));
            TextStyle titleBase = ComposeUtilsKt3.typography(composer).titleStyle;
            long maxSize = OmaLocals.current(composer).maxTextSize;
            long titleSpacing = OmaLocals.current(composer).titleMetrics.spacing;
            long titleHeight = OmaLocals.current(composer).titleMetrics.height;
            TextStyle titleStyle = TextStyle.copy(titleBase, ComposeUtilsKt3.colors(composer).content, maxSize, null, null, titleSpacing, 0, titleHeight, null, null, 16646012);
            long minTextSize = OmaLocals.current(composer).minTextSize;
            long maxTextSize = OmaLocals.current(composer).maxTextSize;
            long textSizeStep = OmaLocals.current(composer).textSizeStep;
            // The minimum, maximum and step all come from OmaLocals, and the maximum is the same
            // size already set on titleStyle.
            AutoSizeRange sizeRange = new AutoSizeRange(minTextSize, maxTextSize, textSizeStep);
            usedModifier = companion;
            // (flags >> 6) & 14 moves the title's bit group down for the text call: 128 becomes 2
            // and 256 becomes 4.
            ResizableText.text(title, null, titleStyle, null, 2, false, 5, 0, null, sizeRange, composer, ((flags >> 6) & 14) | 0x186000, 426);
            MultiModeAdapter.addSpacer(composer, companion, 10.0f, composer);
            BiasAlignment.Vertical vertical = AlignmentStrategy.Alignments.HorizontalCenter;
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(androidx.compose.foundation.layout.a.a_4, vertical, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            CompositionState rowLocals = composer.O();
            androidx.compose.ui.b rowModifier = ComposedModifierKt.d(composer, usedModifier);
            if (applier == null) {
                ComposerLayout.invalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.set(composer, rowPolicy, setPolicy);
            ComposeSemanticsHelpers.set(composer, rowLocals, setLocals);
            ComposeNodeUtils.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, onReuse);
            ComposeSemanticsHelpers.set(composer, rowModifier, setModifier);
            // The icon is 14 square and tinted with the content colour; a spacer 4 wide follows
            // it, before the subtitle.
            Painter folderIcon = PainterResources.load(R.drawable.ic_folder_new, 0, composer);
            Size2.Share share2 = SizeLocals.current(composer).share;
            androidx.compose.ui.b iconModifier = SizeModifiers.size(usedModifier, 14.0f);
            long tint = ComposeUtilsKt3.colors(composer).content;
            ImageComposables.painterImage(folderIcon, null, iconModifier, null, null, 0.0f, new ColorTint(tint, 5), composer, 56, 56);
            LocalJuProvider.current(composer).getClass();
            ComposeUtilsKt.spacer(composer, SizeModifiers.width(usedModifier, 4.0f));
            TextStyle subtitleStyle = TextStyle.copy(ComposeUtilsKt3.typography(composer).captionStyle, 0L, OmaLocals.current(composer).captionSize, null, null, 0L, 0, 0L, null, null, 16777213);
            // (flags >> 9) & 14 moves the subtitle's bit group down the same way: 1024 becomes 2
            // and 2048 becomes 4.
            TextComposables.text(subtitle, null, ComposeUtilsKt3.colors(composer).content, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, (flags >> 9) & 14, 24960, 110586);
            composer.T(true);
            LocalJuProvider.current(composer).getClass();
            // 18 of vertical space sits between the row and the logo, which is 77 wide and 14
            // high.
            ComposeUtilsKt.spacer(composer, SizeModifiers.height(usedModifier, 18.0f));
            Painter logo = PainterResources.load(R.drawable.ic_cookinglogo, 0, composer);
            Size2.Share share3 = SizeLocals.current(composer).share;
            androidx.compose.ui.b logoHeight = SizeModifiers.height(usedModifier, 14.0f);
            Size2.Share share4 = SizeLocals.current(composer).share;
            ImageComposables.painterImage(logo, null, SizeModifiers.width(logoHeight, 77.0f), null, null, 0.0f, null, composer, 56, 120);
            composer.T(true);
        } else {
            composer.C();
            // On the skipped path, the caller's modifier is the one passed on to the restart
            // object.
            usedModifier = modifier;
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The restart object gets the original changed value, not the computed flags.
            scope.d = new BitmapTitleBannerRestart(usedModifier, bitmap, title, subtitle, changed, 0);
        }
    }
}
