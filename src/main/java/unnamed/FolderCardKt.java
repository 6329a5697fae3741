/*
 * Builds a folder card with Compose: a clickable full-width column holding a 164-high preview box,
 * a title row with an overflow menu, and a recipe-count caption. The preview layout depends on how
 * many preview image URIs the folder has. Zero shows a folder icon on a placeholder background,
 * one shows a single cropped image, two are stacked, three put one image over a row of two, and
 * four or more fill a two-by-two grid from the first four. Remembered slots hold the
 * title-overflow flag, the menu-expanded flag and the menu callbacks, and the caption's top
 * padding follows the overflow flag. At the end, a FolderCardRestart built from the original
 * arguments is stored on the scope that composer.V() returns, when that scope is non-null.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;

import coil3.compose.AsyncImagePainter;

import com.peltador.cooking.R;
import com.peltador.cooking.navigation.fragments.folders.FolderDropdownMenuKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the single top-level FolderCard function and no state of its own.
 */
public final class FolderCardKt {

    /**
     * Draws one card for folder and wires the four callbacks to the tap and the menu; changed
     * carries caller-supplied bits that are merged into dirty below and later passed unchanged to
     * the restart object.
     */
    public static final void FolderCard(
            androidx.compose.ui.b modifier,
            FolderItem folder,
            Function1 onOpen,
            Function1 onRename,
            Function1 onDelete,
            Function1 onShare,
            androidx.compose.runtime.a parentComposer,
            int changed)
    {
        // Calling getClass on each reference argument throws a NullPointerException right away if
        // folder or any callback is null, before anything is emitted.
        folder.getClass();
        // The list is read once; its size alone selects one of the five preview layouts further
        // down.
        List<Uri> images = folder.previewImages;
        onOpen.getClass();
        onRename.getClass();
        onDelete.getClass();
        onShare.getClass();
        GapComposer composer = parentComposer.h(-988761525);
        ComposeLayoutState applier = composer.a_4;
        // dirty gives each parameter a three-bit field: folder at 16/32, onOpen at 128/256,
        // onRename at 1024/2048, onDelete at 8192/16384 and onShare at 65536/131072, where the
        // higher value is chosen when composer.w returns true. The lowest field is forced to 6.
        // With changed 0 and every w false, dirty is 6+16+128+1024+8192+65536 = 74902.
        int dirty = changed | 6 | (composer.w(folder) ? 32 : 16) | (composer.w(onOpen) ? 256 : 128)
                | (composer.w(onRename) ? 2048 : 1024) | (composer.w(onDelete) ? 16384 : 8192)
                | (composer.w(onShare) ? 131072 : 65536);
        androidx.compose.ui.b usedModifier;
        // 0x12493 is 74899 and masks bits 0 and 1 plus the low bit of each field. For the
        // all-false example, 74902 & 74899 = 74898, so the second argument is false. If w(folder)
        // is true, the 16 bit is replaced by 32 and the masked value drops to 74882, making it
        // true. When composer.o returns false, the else branch keeps the caller's modifier
        // instead.
        if (composer.o(dirty & 1, (0x12493 & dirty) != 74898)) {
            androidx.compose.ui.b.a empty = androidx.compose.ui.b.a.b;
            androidx.compose.ui.b fullWidth = SizeModifiers.fillWidth(empty, 1.0F);
            // A tap anywhere on the full-width column goes through FolderClickAction, which is
            // built from onOpen and this folder.
            FolderClickAction clickAction = new FolderClickAction(onOpen, folder);
            Function1<InspectorDetails, Unit> noInspector = InspectableValueKt.a;
            androidx.compose.ui.b clickable = ComposedModifierKt.a(fullWidth, noInspector, clickAction);
            androidx.compose.foundation.layout.a.l columnArrangement = androidx.compose.foundation.layout.a.c;
            BiasAlign.Horizontal start = Alignments.Defaults.start;
            // The outer column stacks its children top to bottom, aligned to the start edge.
            androidx.compose.foundation.layout.c cardColumn = androidx.compose.foundation.layout.b.a(columnArrangement,
                    start, composer, 0);
            // Long.hashCode folds the upper and lower 32 bits of the long with XOR, so the key
            // fits in an int.
            int keyHash = Long.hashCode(composer.k());
            PersistentLocalMap locals = composer.O();
            androidx.compose.ui.b cardMaterialized = ComposedModifierKt.d(composer, clickable);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // throw null guarantees a NullPointerException even if the helper returns, so every
            // later use may treat applier as non-null. The same guard precedes each node below.
            if (applier == null) {
                ComposeSupport.failInvalidApplier();
                throw null;
            }
            // When composer.S is set, the node is created through constructor; otherwise
            // composer.n() runs instead. The setters that follow run in both cases.
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            // The column's setters run in a fixed order: measure rule, locals, key hash, composite
            // hash, then modifier. Every later node repeats this order, with applyKeyHash
            // combining the two hash steps.
            Function2<ComposeUiNode, MeasureRule, Unit> setMeasureRule = ComposeUiNode.Companion.f;
            ComposeSemanticsHelpers.set(composer, cardColumn, setMeasureRule);
            Function2<ComposeUiNode, LocalMap, Unit> setLocals = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.set(composer, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.set(composer, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> setCompositeHash = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.initialize(composer, setCompositeHash);
            Function2<ComposeUiNode, androidx.compose.ui.b, Unit> setModifier = ComposeUiNode.Companion.d;
            ComposeSemanticsHelpers.set(composer, cardMaterialized, setModifier);
            CardStyles.CardStyle previewStyle = CardTheme.current(composer).cardStyle;

            // Preview area; its layout depends on how many images the folder has
            androidx.compose.ui.b previewModifier = Clipping.roundCorners(4.0F, composer,
                    SizeModifiers.height(empty, 164.0F));
            // The preview box is 164 high with corners rounded by 4 and places its children from
            // the top-start corner.
            BiasAlign topStart = Alignments.Defaults.topStart;
            MeasureRule previewRule = BoxPolicies.measureRule(topStart, false);
            int previewHash = Long.hashCode(composer.k());
            PersistentLocalMap previewLocals = composer.O();
            androidx.compose.ui.b previewMaterialized = ComposedModifierKt.d(composer, previewModifier);
            if (applier == null) {
                ComposeSupport.failInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.set(composer, previewRule, setMeasureRule);
            ComposeSemanticsHelpers.set(composer, previewLocals, setLocals);
            // This is the same key-hash and composite-hash step as for the column, done in one
            // call.
            NodeKeys.applyKeyHash(previewHash, composer, setKeyHash, composer, setCompositeHash);
            ComposeSemanticsHelpers.set(composer, previewMaterialized, setModifier);
            // For example, a folder with six images takes the final branch and shows only images 0
            // to 3; a negative size cannot occur, so zero is the lowest case.
            int count = images.size();
            if (count == 0) {
                // Each branch passes its own constant to composer.J and ends with one
                // composer.T(false). Every node it opens is matched by one composer.T(true) or an
                // endGroups flag, and these counts must stay aligned when editing a branch.
                composer.J(390370866);
                // The placeholder fills the whole preview box; its colour comes from the current
                // palette's placeholderBackground.
                androidx.compose.ui.b placeholderModifier = Backgrounds.background(SizeModifiers.fillSize,
                        ((Palette) composer.K(PaletteLocals.current)).placeholderBackground,
                        androidx.compose.ui.graphics.h.a);
                MeasureRule placeholderRule = BoxPolicies.measureRule(Alignments.Defaults.center, false);
                int placeholderHash = Long.hashCode(composer.k());
                PersistentLocalMap placeholderLocals = composer.O();
                androidx.compose.ui.b placeholderMaterialized = ComposedModifierKt.d(composer, placeholderModifier);
                if (applier == null) {
                    ComposeSupport.failInvalidApplier();
                    throw null;
                }
                composer.z();
                if (composer.S) {
                    composer.B(constructor);
                } else {
                    composer.n();
                }
                ComposeSemanticsHelpers.set(composer, placeholderRule, setMeasureRule);
                ComposeSemanticsHelpers.set(composer, placeholderLocals, setLocals);
                NodeKeys.applyKeyHash(placeholderHash, composer, setKeyHash, composer, setCompositeHash);
                ComposeSemanticsHelpers.set(composer, placeholderMaterialized, setModifier);
                Painter folderIcon = Painters.load(R.drawable.ic_folder_new, 0, composer);
                // The folder icon is drawn with a null content description and is centred by the
                // placeholder's measure rule.
                Icons.icon(folderIcon, null, null, 0L, composer, 56, 12);
                composer.T(true);
                composer.T(false);
            } else if (count == 1) {
                ImageScale crop = ImageScale.Defaults.crop;
                composer.J(390927843);
                SizeFillModifier fill = SizeModifiers.fillSize;
                CardStyles.CardStyle imageStyle = CardTheme.current(composer).cardStyle;
                // The lone image fills the box and is cropped to the same 164 height as the
                // preview area.
                androidx.compose.ui.b imageModifier = SizeModifiers.height(fill, 164.0F);
                Images.image(coil3.compose.e.a(CollectionsKt.K(images), composer, 0), null, imageModifier, null, crop,
                        0.0F, null, composer, 24624, 104);
                composer.T(false);
            } else if (count == 2) {
                ImageScale crop = ImageScale.Defaults.crop;
                composer.J(391366958);
                // Two 80-high images with 4 spacing between them add up to 80 + 4 + 80 = 164,
                // exactly the preview height.
                androidx.compose.ui.b stackModifier = SizeModifiers.fillWidth(empty, 1.0F);
                Dimens.current(composer).getClass();
                androidx.compose.foundation.layout.c stack = androidx.compose.foundation.layout.b.a(
                        androidx.compose.foundation.layout.a.d(4.0F), start, composer, 0);
                int stackHash = Long.hashCode(composer.k());
                PersistentLocalMap stackLocals = composer.O();
                androidx.compose.ui.b stackMaterialized = ComposedModifierKt.d(composer, stackModifier);
                if (applier == null) {
                    ComposeSupport.failInvalidApplier();
                    throw null;
                }
                composer.z();
                if (composer.S) {
                    composer.B(constructor);
                } else {
                    composer.n();
                }
                ComposeSemanticsHelpers.set(composer, stack, setMeasureRule);
                ComposeSemanticsHelpers.set(composer, stackLocals, setLocals);
                NodeKeys.applyKeyHash(stackHash, composer, setKeyHash, composer, setCompositeHash);
                ComposeSemanticsHelpers.set(composer, stackMaterialized, setModifier);
                androidx.compose.ui.b firstBase = SizeModifiers.fillWidth(empty, 1.0F);
                CardStyles.CardStyle firstStyle = CardTheme.current(composer).cardStyle;
                // Each stacked image spans the full width and has rounded corners from
                // CardModifiers.rounded.
                androidx.compose.ui.b firstModifier = CardModifiers.rounded(SizeModifiers.height(firstBase, 80.0F));
                AsyncImagePainter firstPainter = coil3.compose.e.a(images.get(0), composer, 0);
                Images.image(firstPainter, null, firstModifier, null, crop, 0.0F, null, composer, 24624, 104);
                androidx.compose.ui.b secondBase = SizeModifiers.fillWidth(empty, 1.0F);
                CardStyles.CardStyle secondStyle = CardTheme.current(composer).cardStyle;
                androidx.compose.ui.b secondModifier = CardModifiers.rounded(SizeModifiers.height(secondBase, 80.0F));
                Images.image(coil3.compose.e.a(images.get(1), composer, 0), null, secondModifier, null, crop, 0.0F,
                        null, composer, 24624, 104);
                composer.T(true);
                composer.T(false);
            } else if (count == 3) {
                ImageScale crop = ImageScale.Defaults.crop;
                WeightScope weightScope = WeightScope.INSTANCE;
                BiasAlign.Vertical top = Alignments.Defaults.top;
                composer.J(392602649);
                androidx.compose.ui.b stackModifier = SizeModifiers.fillWidth(empty, 1.0F);
                Dimens.current(composer).getClass();
                androidx.compose.foundation.layout.c stack = androidx.compose.foundation.layout.b.a(
                        androidx.compose.foundation.layout.a.d(4.0F), start, composer, 0);
                int stackHash = Long.hashCode(composer.k());
                PersistentLocalMap stackLocals = composer.O();
                androidx.compose.ui.b stackMaterialized = ComposedModifierKt.d(composer, stackModifier);
                if (applier == null) {
                    ComposeSupport.failInvalidApplier();
                    throw null;
                }
                composer.z();
                if (composer.S) {
                    composer.B(constructor);
                } else {
                    composer.n();
                }
                ComposeSemanticsHelpers.set(composer, stack, setMeasureRule);
                ComposeSemanticsHelpers.set(composer, stackLocals, setLocals);
                NodeKeys.applyKeyHash(stackHash, composer, setKeyHash, composer, setCompositeHash);
                ComposeSemanticsHelpers.set(composer, stackMaterialized, setModifier);
                androidx.compose.ui.b firstBase = SizeModifiers.fillWidth(empty, 1.0F);
                CardStyles.CardStyle firstStyle = CardTheme.current(composer).cardStyle;
                androidx.compose.ui.b firstModifier = CardModifiers.rounded(SizeModifiers.height(firstBase, 80.0F));
                AsyncImagePainter firstPainter = coil3.compose.e.a(images.get(0), composer, 0);
                Images.image(firstPainter, null, firstModifier, null, crop, 0.0F, null, composer, 24624, 104);
                androidx.compose.ui.b rowModifier = SizeModifiers.fillWidth(empty, 1.0F);
                Dimens.current(composer).getClass();
                // The row spaces its children 4 apart and aligns them to the top.
                androidx.compose.foundation.layout.k row = androidx.compose.foundation.layout.j.a(
                        androidx.compose.foundation.layout.a.d(4.0F), top, composer, 0);
                int rowHash = Long.hashCode(composer.k());
                PersistentLocalMap rowLocals = composer.O();
                androidx.compose.ui.b rowMaterialized = ComposedModifierKt.d(composer, rowModifier);
                if (applier == null) {
                    ComposeSupport.failInvalidApplier();
                    throw null;
                }
                composer.z();
                if (composer.S) {
                    composer.B(constructor);
                } else {
                    composer.n();
                }
                ComposeSemanticsHelpers.set(composer, row, setMeasureRule);
                ComposeSemanticsHelpers.set(composer, rowLocals, setLocals);
                NodeKeys.applyKeyHash(rowHash, composer, setKeyHash, composer, setCompositeHash);
                ComposeSemanticsHelpers.set(composer, rowMaterialized, setModifier);
                androidx.compose.ui.b secondBase = SizeModifiers.fillWidth(empty, 1.0F);
                CardStyles.CardStyle secondStyle = CardTheme.current(composer).cardStyle;
                // Weight 1.0 on both row images splits the row's width evenly after the 4 spacing
                // is taken out.
                androidx.compose.ui.b secondModifier = weightScope.weight(SizeModifiers.height(secondBase, 80.0F), 1.0F);
                Images.image(coil3.compose.e.a(images.get(1), composer, 0), null, secondModifier, null, crop, 0.0F,
                        null, composer, 24624, 104);
                androidx.compose.ui.b thirdBase = SizeModifiers.fillWidth(empty, 1.0F);
                CardStyles.CardStyle thirdStyle = CardTheme.current(composer).cardStyle;
                androidx.compose.ui.b thirdModifier = weightScope.weight(SizeModifiers.height(thirdBase, 80.0F), 1.0F);
                Images.image(coil3.compose.e.a(images.get(2), composer, 0), null, thirdModifier, null, crop, 0.0F,
                        null, composer, 24624, 104);
                // The two true flags match the row and column nodes opened in this branch, and the
                // false matches its composer.J group.
                GroupEnds.endGroups(composer, true, true, false);
            } else {
                // Four or more images form a two-by-two grid: a column of two rows, each holding
                // two weighted 80-high images, again 80 + 4 + 80 = 164 tall.
                ImageScale crop = ImageScale.Defaults.crop;
                WeightScope weightScope = WeightScope.INSTANCE;
                BiasAlign.Vertical top = Alignments.Defaults.top;
                composer.J(394653950);
                androidx.compose.ui.b gridModifier = SizeModifiers.fillWidth(empty, 1.0F);
                Dimens.current(composer).getClass();
                androidx.compose.foundation.layout.c grid = androidx.compose.foundation.layout.b.a(
                        androidx.compose.foundation.layout.a.d(4.0F), start, composer, 0);
                int gridHash = Long.hashCode(composer.k());
                PersistentLocalMap gridLocals = composer.O();
                androidx.compose.ui.b gridMaterialized = ComposedModifierKt.d(composer, gridModifier);
                if (applier == null) {
                    ComposeSupport.failInvalidApplier();
                    throw null;
                }
                composer.z();
                if (composer.S) {
                    composer.B(constructor);
                } else {
                    composer.n();
                }
                ComposeSemanticsHelpers.set(composer, grid, setMeasureRule);
                ComposeSemanticsHelpers.set(composer, gridLocals, setLocals);
                NodeKeys.applyKeyHash(gridHash, composer, setKeyHash, composer, setCompositeHash);
                ComposeSemanticsHelpers.set(composer, gridMaterialized, setModifier);
                androidx.compose.ui.b topRowModifier = SizeModifiers.fillWidth(empty, 1.0F);
                Dimens.current(composer).getClass();
                androidx.compose.foundation.layout.k topRow = androidx.compose.foundation.layout.j.a(
                        androidx.compose.foundation.layout.a.d(4.0F), top, composer, 0);
                int topRowHash = Long.hashCode(composer.k());
                PersistentLocalMap topRowLocals = composer.O();
                androidx.compose.ui.b topRowMaterialized = ComposedModifierKt.d(composer, topRowModifier);
                if (applier == null) {
                    ComposeSupport.failInvalidApplier();
                    throw null;
                }
                composer.z();
                if (composer.S) {
                    composer.B(constructor);
                } else {
                    composer.n();
                }
                ComposeSemanticsHelpers.set(composer, topRow, setMeasureRule);
                ComposeSemanticsHelpers.set(composer, topRowLocals, setLocals);
                NodeKeys.applyKeyHash(topRowHash, composer, setKeyHash, composer, setCompositeHash);
                ComposeSemanticsHelpers.set(composer, topRowMaterialized, setModifier);
                androidx.compose.ui.b firstBase = SizeModifiers.fillWidth(empty, 1.0F);
                CardStyles.CardStyle firstStyle = CardTheme.current(composer).cardStyle;
                androidx.compose.ui.b firstModifier = weightScope.weight(SizeModifiers.height(firstBase, 80.0F), 1.0F);
                AsyncImagePainter firstPainter = coil3.compose.e.a(images.get(0), composer, 0);
                Images.image(firstPainter, null, firstModifier, null, crop, 0.0F, null, composer, 24624, 104);
                androidx.compose.ui.b secondBase = SizeModifiers.fillWidth(empty, 1.0F);
                CardStyles.CardStyle secondStyle = CardTheme.current(composer).cardStyle;
                androidx.compose.ui.b secondModifier = weightScope.weight(SizeModifiers.height(secondBase, 80.0F), 1.0F);
                Images.image(coil3.compose.e.a(images.get(1), composer, 0), null, secondModifier, null, crop, 0.0F,
                        null, composer, 24624, 104);
                // This closes the top row so the bottom row opens as the column's second child
                // rather than inside the first row.
                composer.T(true);
                androidx.compose.ui.b bottomRowModifier = SizeModifiers.fillWidth(empty, 1.0F);
                Dimens.current(composer).getClass();
                androidx.compose.foundation.layout.k bottomRow = androidx.compose.foundation.layout.j.a(
                        androidx.compose.foundation.layout.a.d(4.0F), top, composer, 0);
                int bottomRowHash = Long.hashCode(composer.k());
                PersistentLocalMap bottomRowLocals = composer.O();
                androidx.compose.ui.b bottomRowMaterialized = ComposedModifierKt.d(composer, bottomRowModifier);
                if (applier == null) {
                    ComposeSupport.failInvalidApplier();
                    throw null;
                }
                composer.z();
                if (composer.S) {
                    composer.B(constructor);
                } else {
                    composer.n();
                }
                ComposeSemanticsHelpers.set(composer, bottomRow, setMeasureRule);
                ComposeSemanticsHelpers.set(composer, bottomRowLocals, setLocals);
                NodeKeys.applyKeyHash(bottomRowHash, composer, setKeyHash, composer, setCompositeHash);
                ComposeSemanticsHelpers.set(composer, bottomRowMaterialized, setModifier);
                androidx.compose.ui.b thirdBase = SizeModifiers.fillWidth(empty, 1.0F);
                CardStyles.CardStyle thirdStyle = CardTheme.current(composer).cardStyle;
                androidx.compose.ui.b thirdModifier = weightScope.weight(SizeModifiers.height(thirdBase, 80.0F), 1.0F);
                AsyncImagePainter thirdPainter = coil3.compose.e.a(images.get(2), composer, 0);
                Images.image(thirdPainter, null, thirdModifier, null, crop, 0.0F, null, composer, 24624, 104);
                androidx.compose.ui.b fourthBase = SizeModifiers.fillWidth(empty, 1.0F);
                CardStyles.CardStyle fourthStyle = CardTheme.current(composer).cardStyle;
                androidx.compose.ui.b fourthModifier = weightScope.weight(SizeModifiers.height(fourthBase, 80.0F), 1.0F);
                Images.image(coil3.compose.e.a(images.get(3), composer, 0), null, fourthModifier, null, crop, 0.0F,
                        null, composer, 24624, 104);
                // This closes the bottom row, the grid column and the group begun with
                // composer.J(394653950), in that order.
                GroupEnds.endGroups(composer, true, true, false);
            }
            // This matches the preview box opened before the image-count switch.
            composer.T(true);

            // Whether the title text overflowed; reset when the folder name changes
            boolean nameChanged = composer.I(folder.name);
            // A fresh flag set to false replaces the stored one whenever nameChanged is true or
            // the slot still holds the empty marker. Renaming a folder therefore drops any earlier
            // overflow result, and the new title is measured from a clean state.
            Object rememberedOverflow = composer.v();
            a$a_2$a emptySlot = androidx.compose.runtime.a.a_2.a;
            if (nameChanged || rememberedOverflow == emptySlot) {
                rememberedOverflow = androidx.compose.runtime.n.g(Boolean.FALSE);
                composer.p(rememberedOverflow);
            }
            MutableObservedValue titleOverflow = (MutableObservedValue) rememberedOverflow;
            androidx.compose.ui.b titleRowBase = SizeModifiers.fillWidth(empty, 1.0F);
            Dimens.current(composer).getClass();
            // Only the top padding, 8, is set here; the title row sits 8 below the preview.
            androidx.compose.ui.b titleRowModifier = ComposeSupport.padding(titleRowBase, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            Dimens.current(composer).getClass();
            // Title and menu icon sit 8 apart and are centred vertically within the row.
            androidx.compose.foundation.layout.k titleRow = androidx.compose.foundation.layout.j.a(
                    androidx.compose.foundation.layout.a.d(8.0F), Alignments.Defaults.centerVertically, composer, 48);
            int titleRowHash = Long.hashCode(composer.k());
            PersistentLocalMap titleRowLocals = composer.O();
            androidx.compose.ui.b titleRowMaterialized = ComposedModifierKt.d(composer, titleRowModifier);
            if (applier == null) {
                ComposeSupport.failInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.set(composer, titleRow, setMeasureRule);
            ComposeSemanticsHelpers.set(composer, titleRowLocals, setLocals);
            NodeKeys.applyKeyHash(titleRowHash, composer, setKeyHash, composer, setCompositeHash);
            ComposeSemanticsHelpers.set(composer, titleRowMaterialized, setModifier);
            // Weight 1.0 lets the title take the space the icon leaves, so a long name wraps
            // instead of pushing the icon off the row.
            WeightModifier titleWeight = new WeightModifier(1.0F, true);
            String title = folder.name;
            TypefaceFamily titleFont = Fonts.family(
                    androidx.compose.ui.text.font.h.a(R.font.franklin_semibold, null, 0, 14));
            long titleSize = TextDimens.current(composer).titleSize;
            long titleLineHeight = TextDimens.current(composer).spacing.titleLineHeight;
            long titleLetterSpacing = TextDimens.current(composer).spacing.titleLetterSpacing;
            long titleColor = ((Palette) composer.K(PaletteLocals.current)).content;
            // The title style combines the semibold font, the current text dimensions and the
            // palette's content colour.
            TextStyling titleStyle = new TextStyling(titleColor, titleSize, null, null, titleFont, titleLetterSpacing,
                    0, titleLineHeight, null, 16645980);
            boolean overflowChanged = composer.I(titleOverflow);
            Object rememberedLayoutCallback = composer.v();
            // The FlagSetter is rebuilt only when titleOverflow changes identity, which happens
            // only on the name change handled above. It is then passed to Texts.text as the
            // title's callback.
            if (overflowChanged || rememberedLayoutCallback == emptySlot) {
                rememberedLayoutCallback = new FlagSetter(titleOverflow, 1);
                composer.p(rememberedLayoutCallback);
            }
            Function1 onTitleLayout = (Function1) rememberedLayoutCallback;
            ObservedValue overflowState = titleOverflow;
            Texts.text(title, titleWeight, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0,
                    onTitleLayout, titleStyle, composer, 0, 24960, 45052);

            // Overflow menu anchored to the three-dots icon
            Object rememberedMenuState = composer.v();
            // Unlike the overflow flag, this slot has no key, so the menu-expanded flag starts
            // false once and survives changes to folder and name.
            if (rememberedMenuState == emptySlot) {
                rememberedMenuState = androidx.compose.runtime.n.g(Boolean.FALSE);
                composer.p(rememberedMenuState);
            }
            // This node wraps the three-dots icon and the dropdown together, so the menu shares
            // the icon's position.
            ObservedValue menuExpanded = (MutableObservedValue) rememberedMenuState;
            MeasureRule menuAnchorRule = BoxPolicies.measureRule(topStart, false);
            int menuAnchorHash = Long.hashCode(composer.k());
            PersistentLocalMap menuAnchorLocals = composer.O();
            androidx.compose.ui.b menuAnchorMaterialized = ComposedModifierKt.d(composer, empty);
            if (applier == null) {
                ComposeSupport.failInvalidApplier();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.B(constructor);
            } else {
                composer.n();
            }
            ComposeSemanticsHelpers.set(composer, menuAnchorRule, setMeasureRule);
            ComposeSemanticsHelpers.set(composer, menuAnchorLocals, setLocals);
            NodeKeys.applyKeyHash(menuAnchorHash, composer, setKeyHash, composer, setCompositeHash);
            ComposeSemanticsHelpers.set(composer, menuAnchorMaterialized, setModifier);
            // MenuToggleModifier is built around menuExpanded and attached only to the icon.
            androidx.compose.ui.b menuToggle = ComposedModifierKt.a(empty, noInspector,
                    new MenuToggleModifier(0, menuExpanded));
            Painter moreIcon = Painters.load(R.drawable.ic_three_dots_horizontal, 0, composer);
            String moreDescription = StringLookup.string(R.string.more_three_dots_icon_description, composer);
            Icons.icon(moreIcon, moreDescription, menuToggle, 0L, composer, 8, 8);
            // The flag is read during composition, and the value is passed on to
            // FolderDropdownMenu.
            boolean expanded = (Boolean) menuExpanded.getValue();
            // folderBits is folder's field from dirty; 32 means composer.w(folder) returned true
            // at the top. When it is 32, the || short-circuits and w is not called again.
            int folderBits = dirty & 0x70;
            // The rename action is rebuilt when onRename's field equals 2048, when folder is
            // flagged, or when composer.w(folder) is true now. Otherwise, the stored
            // RenameFolderAction keeps its earlier callback and folder.
            int renameChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | (folderBits != 32 && !composer.w(folder) ? 0 : 1);
            Object rememberedRename = composer.v();
            if (renameChanged != 0 || rememberedRename == emptySlot) {
                rememberedRename = new RenameFolderAction(onRename, folder);
                composer.p(rememberedRename);
            }
            Function0 renameAction = (Function0) rememberedRename;
            // The same rule applies with onDelete's field, where 16384 is the flagged value.
            int deleteChanged = ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | (folderBits != 32 && !composer.w(folder) ? 0 : 1);
            Object rememberedDelete = composer.v();
            if (deleteChanged != 0 || rememberedDelete == emptySlot) {
                rememberedDelete = new CallbackBinding(1, onDelete, folder);
                composer.p(rememberedDelete);
            }
            Function0 deleteAction = (Function0) rememberedDelete;
            // Dismiss has no key and is bound only to menuExpanded, so it is built once and
            // reused.
            Object rememberedDismiss = composer.v();
            if (rememberedDismiss == emptySlot) {
                rememberedDismiss = new FlagResetter(3, menuExpanded);
                composer.p(rememberedDismiss);
            }
            Function0 dismissAction = (Function0) rememberedDismiss;
            // onShare's field counts as flagged at 131072; either that or a flagged folder
            // rebuilds the FolderCallback.
            int shareBit = (dirty & 0x70000) == 131072 ? 1 : 0;
            int shareChanged = (folderBits != 32 && !composer.w(folder) ? 0 : 1) | shareBit;
            Object rememberedShare = composer.v();
            if (shareChanged != 0 || rememberedShare == emptySlot) {
                rememberedShare = new FolderCallback(1, onShare, folder);
                composer.p(rememberedShare);
            }
            Function0 shareAction = (Function0) rememberedShare;
            // The menu receives the current expanded value and the four stored actions.
            FolderDropdownMenuKt.FolderDropdownMenu(null, expanded, true, renameAction, deleteAction, dismissAction,
                    shareAction, null, composer, 196992, 129);
            // The two calls match the menu anchor box and the title row, in that order.
            composer.T(true);
            composer.T(true);

            // Recipe count sits a bit lower when the title overflowed
            float countTopPadding;
            // The overflow flag picks the caption's top padding: 3 after an overflow, otherwise 0.
            // Each case uses its own key in replaceGroup.
            if ((Boolean) overflowState.getValue()) {
                GroupMarkers.replaceGroup(composer, 782462445, composer, false);
                countTopPadding = 3.0F;
            } else {
                GroupMarkers.replaceGroup(composer, 782463401, composer, false);
                countTopPadding = 0.0F;
            }
            androidx.compose.ui.b countModifier = ComposeSupport.padding(empty, 0.0F, countTopPadding, 0.0F, 0.0F, 13);
            // recipeCount is boxed into the format arguments and also chooses the plural form, so
            // 1 and 5 can select different strings.
            Object[] formatArgs = new Object[1];
            int recipeCount = folder.recipeCount;
            formatArgs[0] = recipeCount;
            String countText = StringLookup.plural(R.plurals.num_recipes_with_count, recipeCount, formatArgs, composer);
            // The caption style copies the type scale's caption style, swapping in the secondary
            // text colour and the caption letter spacing.
            TextStyling countStyle = TextStyling.copy(TypeScale.current(composer).caption,
                    ColorLookup.current(composer).secondaryText, 0L, null, null,
                    TextDimens.current(composer).spacing.captionLetterSpacing, 0, 0L, null, null, 16777086);
            Texts.text(countText, countModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    countStyle, composer, 0, 0, 131068);
            // This matches the outer card column opened at the start of the body.
            composer.T(true);
            usedModifier = empty;
        } else {
            // When the body is skipped, nothing is emitted and the caller's modifier is kept for
            // the restart object.
            composer.C();
            usedModifier = modifier;
        }
        // The scope may be null; only when it is not does it receive a FolderCardRestart built
        // from the original changed value, not dirty.
        androidx.compose.runtime.g scope = composer.V();
        if (scope != null) {
            scope.d = new FolderCardRestart(usedModifier, folder, onOpen, onRename, onDelete, onShare, changed);
        }
    }
}
