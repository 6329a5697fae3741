/*
 * Draws one selectable folder row in Compose. A click area wraps a horizontal row holding a
 * spacer, the folder image (from its URI or a fallback drawable), a weighted column with title and
 * recipe count, a checked or unchecked icon, and a trailing spacer. Clicking goes through a
 * remembered FolderItemClickAction built from the callback, isChecked and the folder. A restart
 * lambda registered at the end lets the row be redrawn with the same arguments.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.cooking.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FolderItemKt {
    public static final void FolderItem(androidx.compose.ui.b modifier, FolderItem folderItem, boolean isChecked,
            Callback callback, int fallbackImage, androidx.compose.runtime.a parentComposer, int changed) {
        // A null callback throws NullPointerException before anything is drawn.
        callback.getClass();
        GapComposer composer = parentComposer.h(1351701112);
        ComposeLayoutState applier = composer.a_4;
        // Each parameter takes a three-bit slot: folderItem 16/32, isChecked 128/256, callback
        // 1024/2048, fallbackImage 8192/16384. The higher bit is set when the matching composer
        // check returns true, and OR-ing 6 fills the modifier's slot without checking it.
        int dirty = changed | 6 | (composer.w(folderItem) ? 32 : 16) | (composer.b(isChecked) ? 256 : 128)
                | (composer.w(callback) ? 2048 : 1024) | (composer.d(fallbackImage) ? 16384 : 8192);
        androidx.compose.ui.b restartModifier;
        // The masked value equals 9362 only when bit 0 is clear and every slot shows its lower
        // bit; for example, all four parameters reported unchanged give 6|16|128|1024|8192, which
        // masks to exactly 9362.
        if (composer.o(dirty & 1, (dirty & 9363) != 9362)) {
            androidx.compose.ui.b.a empty = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b tagged = ModifierFactory2.testTag(empty, "Organize.FolderItem");
            // The click action is rebuilt when the callback or isChecked slot has its higher bit,
            // when composer.w(folderItem) is true, or when the stored slot holds the empty
            // sentinel; otherwise the stored action is reused.
            boolean clickInvalid = (dirty & 7168) == 2048 | (dirty & 896) == 256 | composer.w(folderItem);
            Object clickAction = composer.v();
            if (clickInvalid || clickAction == androidx.compose.runtime.a.a_2.a) {
                clickAction = new FolderItemClickAction(callback, isChecked, folderItem);
                composer.p(clickAction);
            }
            // The click area wraps the test-tagged empty modifier, so the caller's modifier is not
            // applied in this branch.
            androidx.compose.ui.b clickable = ClickableModifiers.clickableWithSemantics(tagged, false, null, null,
                    (Function0) clickAction, 15);
            AlignmentSpec.Vertical centerVertically = Alignments.Defaults.centerVertically;
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j.a(
                    androidx.compose.foundation.layout.a.a_4, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            CompositionState composition = composer.O();
            androidx.compose.ui.b rowModifier = ComposedModifierKt.d(composer, clickable);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // A null applier aborts through throwInvalidApplier; the same check guards the inner
            // column node.
            if (applier == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }
            // The row node receives its measure policy, composition locals, hash key, one-time
            // init and modifier through companion setters, which the column reuses.
            Function2<ComposeUiNode, LayoutPolicy, Unit> setPolicy = ComposeUiNode.Companion.f;
            ComposeSemanticsHelpers.changedKeyEffect(composer, rowPolicy, setPolicy);
            Function2<ComposeUiNode, LocalValues, Unit> setLocals = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.changedKeyEffect(composer, composition, setLocals);
            Integer rowHashKey = rowHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.changedKeyEffect(composer, rowHashKey, setHash);
            Function1<ComposeUiNode, Unit> onInit = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.runOnceEffect(composer, onInit);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            LayoutHelpers.setModifier(composer, rowModifier, setModifier, composer);
            // From left to right: a 20-wide spacer, a 56-square image padded by 6, the weighted
            // column, a 14-square icon, and another 20-wide spacer.
            DimensionUtils.Spacer(composer, SizeModifiers.width(empty, 20.0f));
            Size2.Folder folderSizes = CookingSizes.current(composer).folder;
            androidx.compose.ui.b imageModifier = ActionHandler.withPadding(6.0f, composer,
                    SizeModifiers.size(empty, 56.0f));
            Uri uri = folderItem.imageUri;
            Painter painter;
            // A null imageUri yields no painter; otherwise coil builds one from the URI.
            if (uri == null) {
                composer.J(1953951240);
                composer.T(false);
                painter = null;
            } else {
                composer.J(1953951241);
                painter = coil3.compose.e.a(uri, composer, 0);
                composer.T(false);
            }
            // Without a painter, the fallback drawable is used; dirty >> 12 & 14 moves the
            // fallbackImage slot down to bits 1 to 3, so 16384 becomes 4.
            if (painter == null) {
                composer.J(-75514827);
                painter = PainterResources.painterResource(fallbackImage, dirty >> 12 & 14, composer);
            } else {
                composer.J(-75517276);
            }
            composer.T(false);
            // The image is cropped to its bounds and described by the carousel_item_image string.
            ImageComposables.Image(painter, StringResources.string(R.string.carousel_item_image, composer),
                    imageModifier, null, ImageScales.Defaults.crop, 0.0f, null, composer, 24584, 104);
            LocalJuProvider.currentJu(composer).getClass();
            // Weight 1 with fill lets the column take the width left between image and icon.
            androidx.compose.ui.b columnModifierBase = SizeModifiers
                    .fraction(ComposeUtils.withCornerRadiusXYOrZero(empty, 16.0f, 0.0f, 2), 1.0f)
                    .t(new RowColumnWeight(1.0f, true));
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(
                    androidx.compose.foundation.layout.a.e, Alignments.Defaults.start, composer, 6);
            int columnHash = Long.hashCode(composer.T);
            CompositionState composition2 = composer.O();
            androidx.compose.ui.b columnModifier = ComposedModifierKt.d(composer, columnModifierBase);
            if (applier == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(nodeFactory);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnPolicy, setPolicy);
            ComposeSemanticsHelpers.changedKeyEffect(composer, composition2, setLocals);
            // For the column, hash and one-time init go through a single updateNode call instead
            // of two separate steps as for the row.
            ComposeNodeUtils.updateNode(columnHash, composer, setHash, composer, onInit);
            ComposeSemanticsHelpers.changedKeyEffect(composer, columnModifier, setModifier);
            String title = folderItem.title;
            // The title uses body size and line height, font weight k.i and the theme's primary
            // color.
            long titleSize = TypeSizes.current(composer).bodySize;
            long titleLineHeight = TypeSizes.current(composer).bodyLineHeight;
            FontFamilyRef titleFont = FontFamilyFactory.fromFont(
                    androidx.compose.ui.text.font.h.a(R.font.franklin, null, 0, 14));
            androidx.compose.ui.text.font.k titleWeight = androidx.compose.ui.text.font.k.i;
            CompositionKey colorsKey = ThemeLocals.colors;
            long titleColor = ((ThemeColors) composer.K(colorsKey)).primary;
            AppTextStyle titleStyle = new AppTextStyle(titleColor, titleSize, titleWeight, null, titleFont, 0L, 0,
                    titleLineHeight, null, 16646104);
            ListScaffold.Text(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    titleStyle, composer, 0, 24960, 110590);
            LayoutHelpers.verticalSpacer(composer, empty, 2.0f, composer);
            int recipeCount = folderItem.recipeCount;
            String countLabel;
            // A count of 0 uses the zero_recipes string; any other count picks the recipes plural
            // by quantity and formats the number in, so 3 selects the form for 3 and inserts 3.
            if (recipeCount == 0) {
                countLabel = GroupHelpers.stringInGroup(composer, 519480470, R.string.zero_recipes, composer, false);
            } else {
                composer.J(519537386);
                countLabel = StringResources.plural(R.plurals.recipes, recipeCount, new Object[]{recipeCount},
                        composer);
                composer.T(false);
            }
            // The count line uses detail size with bodySize as line height, weight k.e and the
            // secondary color.
            long countSize = TypeSizes.current(composer).detailSize;
            long countLineHeight = TypeSizes.current(composer).bodySize;
            FontFamilyRef countFont = FontFamilyFactory.fromFont(
                    androidx.compose.ui.text.font.h.a(R.font.franklin, null, 0, 14));
            androidx.compose.ui.text.font.k countWeight = androidx.compose.ui.text.font.k.e;
            long countColor = ((ThemeColors) composer.K(colorsKey)).secondary;
            AppTextStyle countStyle = new AppTextStyle(countColor, countSize, countWeight, null, countFont, 0L, 0,
                    countLineHeight, null, 16646104);
            ListScaffold.Text(countLabel, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    countStyle, composer, 0, 24960, 110590);
            composer.T(true);
            Size2.Folder folderSizes2 = CookingSizes.current(composer).folder;
            androidx.compose.ui.b checkModifier = SizeModifiers.size(empty, 14.0f);
            // The icon shows the checked or unchecked drawable according to isChecked, tinted with
            // the primary color.
            IconComposables.Icon(PainterResources.painterResource(isChecked ? R.drawable.ic_checked_bottom_sheet_folder
                    : R.drawable.ic_unchecked_bottom_sheet_folder, 0, composer),
                    StringResources.string(R.string.save_image, composer), checkModifier,
                    ((ThemeColors) composer.K(colorsKey)).primary, composer, 8, 0);
            LocalJuProvider.currentJu(composer).getClass();
            DimensionUtils.Spacer(composer, SizeModifiers.width(empty, 20.0f));
            composer.T(true);
            // The drawing branch hands the empty modifier, not the caller's, to the restart
            // lambda; the skipped branch keeps the caller's.
            restartModifier = empty;
        } else {
            composer.C();
            restartModifier = modifier;
        }
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            // The lambda stores the original changed flags, not dirty, so the next call recomputes
            // every slot.
            scope.d = new FolderItemRecomposer(restartModifier, folderItem, isChecked, callback, fallbackImage, changed);
        }
    }
}
