/*
 * Draws a recipe folder card in Compose. folderCard builds a clickable column of fixed width: a
 * 106-wide square box filled by folderThumbnails, then the folder name and a plural recipe count.
 * One combined description string is attached through semantics. folderThumbnails picks one of
 * five layouts by list size and calls folderThumbnail for each image it shows, which draws a Uri
 * through ImageViews.image. All three follow one shape: get a GapComposer from h with a fixed key,
 * fold the parameter checks into $dirty, run the full branch or the short C() branch, then give
 * V()'s scope a restarter.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectableValueKt;

import com.peltador.cooking.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;

public final class FolderCardKt2 {
    /**
     * saveFolder must be non-null, since its name, recipeCount and thumbnails are read directly.
     * The restarter at the end gets the caller's $changed, not $dirty.
     */
    public static final void folderCard(Modifier $this$folderCard, FolderItem saveFolder, Function1 onClick, Composer $composer,
            int $changed) {
        // Every later composer call in this method goes through the returned GapComposer.
        // currentComposer is captured once here and checked before each node is emitted.
        GapComposer this_folderCard = $composer.h(-1853988182);
        ComposeLayoutState currentComposer = this_folderCard.a_4;
        // $dirty starts from $changed and ORs in 6. It adds 32 or 16 depending on w(saveFolder)
        // and 256 or 128 depending on w(onClick); no bits are added for the receiver modifier.
        int $dirty = $changed | 6 | (this_folderCard.w(saveFolder) ? 32 : 16) | (this_folderCard.w(onClick) ? 256 : 128);
        Modifier folderCard;
        // Worked case with $changed = 0: if both w calls return false, $dirty is 6|16|128 = 150,
        // and 150 & 0x93 = 146, so o's second argument is false. If w(saveFolder) is true, $dirty
        // is 166, and 166 & 0x93 = 130, so it is true. The first argument, $dirty & 1, is just bit
        // 0 of $changed, because every constant added is even.
        if (this_folderCard.o($dirty & 1, ($dirty & 0x93) != 146)) {
            // The description takes two format arguments: the folder name and the already
            // formatted plural count. The one string then serves as the key and content of the
            // semantics provider below.
            Object[] templateArgs = new Object[2];
            templateArgs[0] = saveFolder.name;
            Object[] countArgs = new Object[1];
            int recipeCount = saveFolder.recipeCount;
            countArgs[0] = recipeCount;
            // recipeCount both selects the plural form and fills its single format argument, so
            // the printed number always matches the form chosen.
            templateArgs[1] = SharingStartedEagerly.pluralStringResource(R.plurals.num_recipes_with_count, recipeCount, countArgs,
                    this_folderCard);
            String template = SharingStartedEagerly.stringResource(R.string.folder_card_description, templateArgs, this_folderCard);
            // textParams is built once and passed to both text style copies further down, so the
            // title and count lines get the same settings.
            TextStyleParams textParams = new TextStyleParams(TextStyleParams.Modes.standard, 0, 0);
            // This J call and the T(false) after cardHeight bracket the height computation.
            this_folderCard.J(728808393);
            PixelDensity density = (PixelDensity) this_folderCard.K(CompositionLocalsKt.h);
            Dimensions.Card cardDimensions = DimensionsProvider.current(this_folderCard).card;
            // Calling getClass() only dereferences the result, so a null ComposeLocals value fails
            // here with a NullPointerException; the value is otherwise unused.
            ComposeLocals.get(this_folderCard).getClass();
            long titleFontSize = ComposeUtilsKt3.createTypography(this_folderCard).titleStyle.spanStyle.fontSize;
            TextUnitUtils.checkUnit(titleFontSize);
            // Card height: thumbnail area (106 + 8) plus two title lines and one count line
            float withTitle = density.toDp(TextUnitUtils.pack(TextUnitMath.getValue(titleFontSize) * 2.0F, 0xff00000000L & titleFontSize))
                    + 114.0F;
            // pack keeps titleFontSize's bits under the 0xff00000000L mask and replaces the value
            // with twice TextUnitMath.getValue, so only the magnitude doubles. For example, if
            // toDp gives 40 for the doubled title and 14 for the body size, withTitle is 40 + 114
            // = 154 and cardHeight is 154 + 14 = 168.
            float cardHeight = density.toDp(ComposeUtilsKt3.createTypography(this_folderCard).bodyStyle.spanStyle.fontSize) + withTitle;
            this_folderCard.T(false);
            Dimensions.Card cardDimensions2 = DimensionsProvider.current(this_folderCard).card;
            Modifier.Companion companion = Modifier.Companion.b;
            // Width 106 equals the thumbnail box size set below, and requiredHeight pins the card
            // to cardHeight. The test tag is chained after both sizes.
            Modifier taggedModifier = TestTags.testTag(SizeModifiers.requiredHeight(SizeModifiers.width(companion, 106.0F), cardHeight),
                    "RecipeBox.FolderCard");
            // The click factory captures onClick and saveFolder and is built anew on every full
            // run; the 0 is passed through as given.
            FolderCardClickHandler clickFactory = new FolderCardClickHandler(0, onClick, saveFolder);
            Modifier clickableModifier = ComposedModifierKt.a(taggedModifier, InspectableValueKt.a, clickFactory);
            // A new TalkbackPositionalProvider2 is built only when I(template) returns true or v()
            // yields Composer.Companion.a. The new object is then handed to p; otherwise the
            // object from v() is reused as is.
            boolean x = this_folderCard.I(template);
            Object it = this_folderCard.v();
            if (x || it == Composer.Companion.a) {
                it = new TalkbackPositionalProvider2(template, 0);
                this_folderCard.p(it);
            }
            // Semantics are chained after the click modifier, which itself follows the size and
            // tag modifiers.
            Modifier folderCard3 = SemanticsModifiers.semantics(clickableModifier, (Function1) it);
            ColumnMeasurePolicy folderCard4 = ColumnKt.columnMeasurePolicy(Arrangement.c, AlignmentStrategy.Alignments.VerticalTop,
                    this_folderCard, 0);
            // Long.hashCode folds the 64-bit T field into an int. It is read before O() and the
            // node setup, and every node in this file repeats the same read.
            int hashCode = Long.hashCode(this_folderCard.T);
            ComposeLayoutInfo folderCard5 = this_folderCard.O();
            Modifier $this$folderCard$iv = ComposedModifierKt.d(this_folderCard, folderCard3);
            ComposeUiNode.D.getClass();
            Function0<ComposeUiNode> factory$iv$iv = ComposeUiNode.Companion.b;
            // If throwInvalidApplier returns instead of throwing, throw null raises a
            // NullPointerException, so no node is emitted with a null currentComposer. The same
            // guard comes before every node in this file.
            if (currentComposer == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            this_folderCard.z();
            // S selects between B with the ComposeUiNode factory and n(). The updater calls below
            // run after either one.
            if (this_folderCard.S) {
                this_folderCard.B(factory$iv$iv);
            } else {
                this_folderCard.n();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy$iv$iv = ComposeUiNode.Companion.f;
            // Every node here runs its updaters in a fixed order: measure policy, the
            // ComposeLayoutInfo from O(), the key hash, runOnceEffect with Companion.h, and
            // finally the modifier from ComposedModifierKt.d.
            ComposeSemanticsHelpers.changedKeyEffect(this_folderCard, folderCard4, setMeasurePolicy$iv$iv);
            Function2<ComposeUiNode, LocalsMap, Unit> setMeasurePolicy$iv$iv2 = ComposeUiNode.Companion.e;
            ComposeSemanticsHelpers.changedKeyEffect(this_folderCard, folderCard5, setMeasurePolicy$iv$iv2);
            Integer keyHash = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setMeasurePolicy$iv$iv3 = ComposeUiNode.Companion.g;
            ComposeSemanticsHelpers.changedKeyEffect(this_folderCard, keyHash, setMeasurePolicy$iv$iv3);
            Function1<ComposeUiNode, Unit> setMeasurePolicy$iv$iv4 = ComposeUiNode.Companion.h;
            ComposeSemanticsHelpers.runOnceEffect(this_folderCard, setMeasurePolicy$iv$iv4);
            Function2<ComposeUiNode, Modifier, Unit> setMeasurePolicy$iv$iv5 = ComposeUiNode.Companion.d;
            ComposeSemanticsHelpers.changedKeyEffect(this_folderCard, $this$folderCard$iv, setMeasurePolicy$iv$iv5);
            Dimensions.Card cardDimensions3 = DimensionsProvider.current(this_folderCard).card;
            // The thumbnail box is a 106 by 106 square passed through withRadius with 4. All five
            // layouts in folderThumbnails are sized to fill that square.
            Modifier thumbnailsModifier = CardModifiers.withRadius(4.0F, this_folderCard, SizeModifiers.size(companion, 106.0F));
            // The box uses TopStart alignment, so a single child smaller than 106 would sit at the
            // top-left corner.
            MeasurePolicy boxPolicy = ModifierLayoutUtils.getMeasurePolicy(AlignmentStrategy.Alignments.TopStart, false);
            int hashCode1 = Long.hashCode(this_folderCard.T);
            ComposeLayoutInfo boxLayoutInfo = this_folderCard.O();
            Modifier $this$invoke_u24lambda_u245 = ComposedModifierKt.d(this_folderCard, thumbnailsModifier);
            if (currentComposer == null) {
                ComposeUtils.throwInvalidApplier();
                throw null;
            }
            this_folderCard.z();
            if (this_folderCard.S) {
                this_folderCard.B(factory$iv$iv);
            } else {
                this_folderCard.n();
            }
            ComposeSemanticsHelpers.changedKeyEffect(this_folderCard, boxPolicy, setMeasurePolicy$iv$iv);
            ComposeSemanticsHelpers.changedKeyEffect(this_folderCard, boxLayoutInfo, setMeasurePolicy$iv$iv2);
            // updateHashAndRun stands in for the separate key-hash and Companion.h calls the
            // column made above, in the same order.
            NodeUpdaters.updateHashAndRun(hashCode1, this_folderCard, setMeasurePolicy$iv$iv3, this_folderCard, setMeasurePolicy$iv$iv4);
            ComposeSemanticsHelpers.changedKeyEffect(this_folderCard, $this$invoke_u24lambda_u245, setMeasurePolicy$iv$iv5);
            // The $changed of 0 means folderThumbnails' $dirty depends only on its own
            // w(thumbnails) check.
            folderThumbnails(saveFolder.thumbnails, this_folderCard, 0);
            // This T(true) comes right after the box's only child and before the text lines. The
            // second T(true), after the count text, matches the outer column.
            this_folderCard.T(true);
            Modifier $this$invoke_u24lambda_u246 = SizeModifiers.fillMaxWidth(companion, 1.0F);
            ComposeLocals.get(this_folderCard).getClass();
            // Keep this 8, in the second of four positions, in step with the 114 added in
            // cardHeight (106 for the box plus 8). Otherwise the card's fixed height no longer
            // matches its content.
            Modifier $this$folderCard$iv2 = ComposeUtils.withFourCornersOrZero($this$invoke_u24lambda_u246, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            String str = saveFolder.name;
            // The title style is a copy of titleStyle with textParams, the same style whose font
            // size was doubled for cardHeight.
            Density titleStyle = Density.copy(ComposeUtilsKt3.createTypography(this_folderCard).titleStyle, 0L, 0L, null, null, 0L, 0,
                    0L, null, textParams, 15728639);
            long j = ComposeUtilsKt3.getAdaptiveInfo(this_folderCard).textColor;
            Object[] countArgs2 = new Object[1];
            // The folder name is drawn inside the full-width modifier carrying the 8, in the
            // textColor from getAdaptiveInfo.
            ListScaffold.text(str, $this$folderCard$iv2, j, null, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle,
                    this_folderCard, 0, 24960, 110584);
            // countArgs2 is filled only after the title is drawn and reuses recipeCount, so the
            // count line matches the count in the description string.
            countArgs2[0] = recipeCount;
            String stringResource2 = SharingStartedEagerly.pluralStringResource(R.plurals.num_recipes_with_count, recipeCount,
                    countArgs2, this_folderCard);
            // The count style copies bodyStyle, the style whose font size was added once to
            // cardHeight.
            Density countStyle = Density.copy(ComposeUtilsKt3.createTypography(this_folderCard).bodyStyle, 0L, 0L, null, null, 0L, 0,
                    0L, null, textParams, 15728639);
            ListScaffold.text(stringResource2, null, ComposeUtilsKt3.getAdaptiveInfo(this_folderCard).textColor, null, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, countStyle, this_folderCard, 0, 0, 131066);
            this_folderCard.T(true);
            // After a full run the restarter is handed Modifier.Companion.b; after the short
            // branch it gets the caller's modifier.
            folderCard = companion;
        } else {
            this_folderCard.C();
            folderCard = $this$folderCard;
        }
        // The restarter stored in d holds saveFolder, onClick and the original $changed, not
        // $dirty.
        RecomposeScopeImpl $this$updateScope$iv = this_folderCard.V();
        if ($this$updateScope$iv != null) {
            $this$updateScope$iv.d = new FolderCardRestarter(folderCard, saveFolder, onClick, $changed);
        }
    }

    // Shows a placeholder icon, a single image, or rows of up to four thumbnails
    public static final void folderThumbnails(List<? extends Uri> thumbnails, Composer $composer, int $changed) {
        // Same shape as folderCard with one parameter slot: w(thumbnails) adds 4 or 2 to $changed.
        GapComposer this_folderThumbnails = $composer.h(712634772);
        ComposeLayoutState currentComposer = this_folderThumbnails.a_4;
        int $dirty = $changed | (this_folderThumbnails.w(thumbnails) ? 4 : 2);
        // With $changed = 0: w false gives $dirty 2, and 2 & 3 = 2, so o's second argument is
        // false. w true gives 4, and 4 & 3 = 0, so it is true.
        if (this_folderThumbnails.o($dirty & 1, ($dirty & 3) != 2)) {
            // The list must be non-null, since size() is called on it. Sizes 0 to 3 each have a
            // case, and any larger list goes to default. Default reads only indices 0 to 3, so
            // items past the fourth are not drawn.
            switch (thumbnails.size()) {
                case 0: {
                    // Each case opens its own J group with a distinct key and closes it at its
                    // end, so the group structure differs with the count.
                    this_folderThumbnails.J(79244254);
                    // Empty folder: the whole box is filled with the palette's emptyBackground,
                    // and the ic_folder_new icon is placed with Center alignment.
                    Modifier $this$invoke_u24lambda_u244 = ColorModifiers.background(SizeModifiers.fillMaxSize,
                            ((ColorPalette) this_folderThumbnails.K(EmptyStateColors.localPalette)).emptyBackground,
                            androidx.compose.ui.graphics.h.a);
                    MeasurePolicy column = ModifierLayoutUtils.getMeasurePolicy(AlignmentStrategy.Alignments.Center, false);
                    int i2 = Long.hashCode(this_folderThumbnails.T);
                    ComposeLayoutInfo boxLayoutInfo = this_folderThumbnails.O();
                    Modifier $this$column = ComposedModifierKt.d(this_folderThumbnails, $this$invoke_u24lambda_u244);
                    ComposeUiNode.D.getClass();
                    Function0<ComposeUiNode> factory$iv$iv = ComposeUiNode.Companion.b;
                    if (currentComposer == null) {
                        ComposeUtils.throwInvalidApplier();
                        throw null;
                    }
                    this_folderThumbnails.z();
                    if (this_folderThumbnails.S) {
                        this_folderThumbnails.B(factory$iv$iv);
                    } else {
                        this_folderThumbnails.n();
                    }
                    ComposeSemanticsHelpers.changedKeyEffect(this_folderThumbnails, column, ComposeUiNode.Companion.f);
                    ComposeSemanticsHelpers.changedKeyEffect(this_folderThumbnails, boxLayoutInfo, ComposeUiNode.Companion.e);
                    ComposeSemanticsHelpers.changedKeyEffect(this_folderThumbnails, i2, ComposeUiNode.Companion.g);
                    ComposeSemanticsHelpers.runOnceEffect(this_folderThumbnails, ComposeUiNode.Companion.h);
                    ComposeSemanticsHelpers.changedKeyEffect(this_folderThumbnails, $this$column, ComposeUiNode.Companion.d);
                    IconViews.icon(PainterResources.painterResource(R.drawable.ic_folder_new, 0, this_folderThumbnails), null, null, 0L,
                            this_folderThumbnails, 56, 12);
                    // T(true) follows the icon, the box's only child, and T(false) then closes the
                    // group opened by J.
                    this_folderThumbnails.T(true);
                    this_folderThumbnails.T(false);
                    Unit result = Unit.INSTANCE;
                    break;
                }
                case 1: {
                    this_folderThumbnails.J(79676425);
                    // One image fills the whole box. Passing 48 sets the 0x30 bits, so
                    // folderThumbnail skips its I(modifier) check and keeps those bits in $dirty.
                    folderThumbnail(thumbnails.get(0), SizeModifiers.fillMaxSize, this_folderThumbnails, 48);
                    this_folderThumbnails.T(false);
                    Unit result = Unit.INSTANCE;
                    break;
                }
                case 2: {
                    Modifier.Companion companion = Modifier.Companion.b;
                    AxisAlignment.Horizontal columnAlignment = AlignmentStrategy.Alignments.VerticalTop;
                    this_folderThumbnails.J(79773858);
                    Modifier $this$invoke_u24lambda_u245 = SizeModifiers.fillMaxWidth(companion, 1.0F);
                    ComposeLocals.get(this_folderThumbnails).getClass();
                    // Two images are stacked with 2 of spacing. At 52 each they take 52 + 2 + 52 =
                    // 106, the full height of folderCard's square box.
                    ColumnMeasurePolicy column2 = ColumnKt.columnMeasurePolicy(
                            new Arrangement.SpacedAligned(2.0F, true, new InsetMarginApplier()), columnAlignment, this_folderThumbnails, 0);
                    int i3 = Long.hashCode(this_folderThumbnails.T);
                    ComposeLayoutInfo boxLayoutInfo2 = this_folderThumbnails.O();
                    Modifier $this$column2 = ComposedModifierKt.d(this_folderThumbnails, $this$invoke_u24lambda_u245);
                    ComposeUiNode.D.getClass();
                    Function0<ComposeUiNode> factory$iv$iv2 = ComposeUiNode.Companion.b;
                    if (currentComposer == null) {
                        ComposeUtils.throwInvalidApplier();
                        throw null;
                    }
                    this_folderThumbnails.z();
                    if (this_folderThumbnails.S) {
                        this_folderThumbnails.B(factory$iv$iv2);
                    } else {
                        this_folderThumbnails.n();
                    }
                    ComposeSemanticsHelpers.changedKeyEffect(this_folderThumbnails, column2, ComposeUiNode.Companion.f);
                    ComposeSemanticsHelpers.changedKeyEffect(this_folderThumbnails, boxLayoutInfo2, ComposeUiNode.Companion.e);
                    ComposeSemanticsHelpers.changedKeyEffect(this_folderThumbnails, i3, ComposeUiNode.Companion.g);
                    ComposeSemanticsHelpers.runOnceEffect(this_folderThumbnails, ComposeUiNode.Companion.h);
                    ComposeSemanticsHelpers.changedKeyEffect(this_folderThumbnails, $this$column2, ComposeUiNode.Companion.d);
                    Uri first = thumbnails.get(0);
                    Modifier firstWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
                    Dimensions.Card cardDimensions = DimensionsProvider.current(this_folderThumbnails).card;
                    // Both images span the full width at a fixed 52 height. A $changed of 0 leaves
                    // folderThumbnail to check uri and modifier itself.
                    folderThumbnail(first, SizeModifiers.height(firstWidth, 52.0F), this_folderThumbnails, 0);
                    Uri second = thumbnails.get(1);
                    Modifier secondWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
                    Dimensions.Card cardDimensions2 = DimensionsProvider.current(this_folderThumbnails).card;
                    folderThumbnail(second, SizeModifiers.height(secondWidth, 52.0F), this_folderThumbnails, 0);
                    this_folderThumbnails.T(true);
                    this_folderThumbnails.T(false);
                    Unit result = Unit.INSTANCE;
                    break;
                }
                case 3: {
                    Modifier.Companion companion = Modifier.Companion.b;
                    AxisAlignment.Horizontal columnAlignment = AlignmentStrategy.Alignments.VerticalTop;
                    RowWeights rowScope = RowWeights.INSTANCE;
                    AxisAlignment.Vertical rowAlignment = AlignmentStrategy.Alignments.VerticalCenter;
                    this_folderThumbnails.J(80315955);
                    Modifier $this$invoke_u24lambda_u246 = SizeModifiers.fillMaxWidth(companion, 1.0F);
                    ComposeLocals.get(this_folderThumbnails).getClass();
                    ColumnMeasurePolicy column3 = ColumnKt.columnMeasurePolicy(
                            new Arrangement.SpacedAligned(2.0F, true, new InsetMarginApplier()), columnAlignment, this_folderThumbnails, 0);
                    int i6 = Long.hashCode(this_folderThumbnails.T);
                    ComposeLayoutInfo boxLayoutInfo5 = this_folderThumbnails.O();
                    Modifier $this$column3 = ComposedModifierKt.d(this_folderThumbnails, $this$invoke_u24lambda_u246);
                    ComposeUiNode.D.getClass();
                    Function0<ComposeUiNode> factory$iv$iv3 = ComposeUiNode.Companion.b;
                    if (currentComposer == null) {
                        ComposeUtils.throwInvalidApplier();
                        throw null;
                    }
                    this_folderThumbnails.z();
                    if (this_folderThumbnails.S) {
                        this_folderThumbnails.B(factory$iv$iv3);
                    } else {
                        this_folderThumbnails.n();
                    }
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy$iv$iv11 = ComposeUiNode.Companion.f;
                    ComposeSemanticsHelpers.changedKeyEffect(this_folderThumbnails, column3, setMeasurePolicy$iv$iv11);
                    Function2<ComposeUiNode, LocalsMap, Unit> setMeasurePolicy$iv$iv12 = ComposeUiNode.Companion.e;
                    ComposeSemanticsHelpers.changedKeyEffect(this_folderThumbnails, boxLayoutInfo5, setMeasurePolicy$iv$iv12);
                    Integer keyHash = i6;
                    Function2<ComposeUiNode, Integer, Unit> setMeasurePolicy$iv$iv13 = ComposeUiNode.Companion.g;
                    ComposeSemanticsHelpers.changedKeyEffect(this_folderThumbnails, keyHash, setMeasurePolicy$iv$iv13);
                    Function1<ComposeUiNode, Unit> setMeasurePolicy$iv$iv14 = ComposeUiNode.Companion.h;
                    ComposeSemanticsHelpers.runOnceEffect(this_folderThumbnails, setMeasurePolicy$iv$iv14);
                    Function2<ComposeUiNode, Modifier, Unit> setMeasurePolicy$iv$iv15 = ComposeUiNode.Companion.d;
                    ComposeSemanticsHelpers.changedKeyEffect(this_folderThumbnails, $this$column3, setMeasurePolicy$iv$iv15);
                    Uri first = thumbnails.get(0);
                    Modifier firstWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
                    Dimensions.Card cardDimensions = DimensionsProvider.current(this_folderThumbnails).card;
                    // The first image spans the full width at 52 high, and the row below holds the
                    // other two.
                    folderThumbnail(first, SizeModifiers.height(firstWidth, 52.0F), this_folderThumbnails, 0);
                    Modifier $this$folderThumbnails_u24lambda_u247 = SizeModifiers.fillMaxWidth(companion, 1.0F);
                    Dimensions.Card cardDimensions2 = DimensionsProvider.current(this_folderThumbnails).card;
                    Modifier high3 = SizeModifiers.height($this$folderThumbnails_u24lambda_u247, 52.0F);
                    ComposeLocals.get(this_folderThumbnails).getClass();
                    // The row is 52 high with 2 spacing, holding two weight-1 images. In a
                    // 106-wide box each image gets (106 - 2) / 2 = 52, making a 52 by 52 square.
                    RowMeasurePolicy row3 = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(2.0F, true, new InsetMarginApplier()),
                            rowAlignment, this_folderThumbnails, 0);
                    int i7 = Long.hashCode(this_folderThumbnails.T);
                    ComposeLayoutInfo boxLayoutInfo6 = this_folderThumbnails.O();
                    Modifier $this$row3 = ComposedModifierKt.d(this_folderThumbnails, high3);
                    if (currentComposer == null) {
                        ComposeUtils.throwInvalidApplier();
                        throw null;
                    }
                    this_folderThumbnails.z();
                    if (this_folderThumbnails.S) {
                        this_folderThumbnails.B(factory$iv$iv3);
                    } else {
                        this_folderThumbnails.n();
                    }
                    ComposeSemanticsHelpers.changedKeyEffect(this_folderThumbnails, row3, setMeasurePolicy$iv$iv11);
                    ComposeSemanticsHelpers.changedKeyEffect(this_folderThumbnails, boxLayoutInfo6, setMeasurePolicy$iv$iv12);
                    // updateHashAndRun covers the row's hash and Companion.h steps, as for
                    // folderCard's box.
                    NodeUpdaters.updateHashAndRun(i7, this_folderThumbnails, setMeasurePolicy$iv$iv13, this_folderThumbnails,
                            setMeasurePolicy$iv$iv14);
                    ComposeSemanticsHelpers.changedKeyEffect(this_folderThumbnails, $this$row3, setMeasurePolicy$iv$iv15);
                    // Each weighted image also fills the row's full height, so its height follows
                    // the 52 set on the row.
                    folderThumbnail(thumbnails.get(1), rowScope.weight(SizeModifiers.fillMaxHeight(companion, 1.0F), 1.0F),
                            this_folderThumbnails, 0);
                    folderThumbnail(thumbnails.get(2), rowScope.weight(SizeModifiers.fillMaxHeight(companion, 1.0F), 1.0F),
                            this_folderThumbnails, 0);
                    // The case ends with endGroups after the row's last child, where the other
                    // cases use separate T calls.
                    ComposerGroups.endGroups(this_folderThumbnails, true, true, false);
                    Unit result = Unit.INSTANCE;
                    break;
                }
                default: {
                    Modifier.Companion companion = Modifier.Companion.b;
                    AxisAlignment.Horizontal columnAlignment = AlignmentStrategy.Alignments.VerticalTop;
                    RowWeights rowScope = RowWeights.INSTANCE;
                    AxisAlignment.Vertical rowAlignment = AlignmentStrategy.Alignments.VerticalCenter;
                    // Four or more thumbnails form a 2 by 2 grid: two 52-high rows with 2 spacing,
                    // inside a column that also has 2 spacing. That gives 52 + 2 + 52 = 106 in
                    // height and (106 - 2) / 2 = 52 per cell in width.
                    this_folderThumbnails.J(81098116);
                    Modifier $this$folderThumbnails_u24lambda_u248 = SizeModifiers.fillMaxWidth(companion, 1.0F);
                    ComposeLocals.get(this_folderThumbnails).getClass();
                    ColumnMeasurePolicy column4 = ColumnKt.columnMeasurePolicy(
                            new Arrangement.SpacedAligned(2.0F, true, new InsetMarginApplier()), columnAlignment, this_folderThumbnails, 0);
                    int i8 = Long.hashCode(this_folderThumbnails.T);
                    ComposeLayoutInfo boxLayoutInfo7 = this_folderThumbnails.O();
                    Modifier $this$column4 = ComposedModifierKt.d(this_folderThumbnails, $this$folderThumbnails_u24lambda_u248);
                    ComposeUiNode.D.getClass();
                    Function0<ComposeUiNode> factory$iv$iv4 = ComposeUiNode.Companion.b;
                    if (currentComposer == null) {
                        ComposeUtils.throwInvalidApplier();
                        throw null;
                    }
                    this_folderThumbnails.z();
                    if (this_folderThumbnails.S) {
                        this_folderThumbnails.B(factory$iv$iv4);
                    } else {
                        this_folderThumbnails.n();
                    }
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy$iv$iv16 = ComposeUiNode.Companion.f;
                    ComposeSemanticsHelpers.changedKeyEffect(this_folderThumbnails, column4, setMeasurePolicy$iv$iv16);
                    Function2<ComposeUiNode, LocalsMap, Unit> setMeasurePolicy$iv$iv17 = ComposeUiNode.Companion.e;
                    ComposeSemanticsHelpers.changedKeyEffect(this_folderThumbnails, boxLayoutInfo7, setMeasurePolicy$iv$iv17);
                    Integer keyHash = i8;
                    Function2<ComposeUiNode, Integer, Unit> setMeasurePolicy$iv$iv18 = ComposeUiNode.Companion.g;
                    ComposeSemanticsHelpers.changedKeyEffect(this_folderThumbnails, keyHash, setMeasurePolicy$iv$iv18);
                    Function1<ComposeUiNode, Unit> setMeasurePolicy$iv$iv19 = ComposeUiNode.Companion.h;
                    ComposeSemanticsHelpers.runOnceEffect(this_folderThumbnails, setMeasurePolicy$iv$iv19);
                    Function2<ComposeUiNode, Modifier, Unit> setMeasurePolicy$iv$iv20 = ComposeUiNode.Companion.d;
                    ComposeSemanticsHelpers.changedKeyEffect(this_folderThumbnails, $this$column4, setMeasurePolicy$iv$iv20);
                    Modifier $this$folderThumbnails_u24lambda_u2412 = SizeModifiers.fillMaxWidth(companion, 1.0F);
                    Dimensions.Card cardDimensions = DimensionsProvider.current(this_folderThumbnails).card;
                    Modifier high4 = SizeModifiers.height($this$folderThumbnails_u24lambda_u2412, 52.0F);
                    ComposeLocals.get(this_folderThumbnails).getClass();
                    RowMeasurePolicy row4 = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(2.0F, true, new InsetMarginApplier()),
                            rowAlignment, this_folderThumbnails, 0);
                    int i9 = Long.hashCode(this_folderThumbnails.T);
                    ComposeLayoutInfo boxLayoutInfo8 = this_folderThumbnails.O();
                    Modifier $this$row4 = ComposedModifierKt.d(this_folderThumbnails, high4);
                    if (currentComposer == null) {
                        ComposeUtils.throwInvalidApplier();
                        throw null;
                    }
                    this_folderThumbnails.z();
                    if (this_folderThumbnails.S) {
                        this_folderThumbnails.B(factory$iv$iv4);
                    } else {
                        this_folderThumbnails.n();
                    }
                    ComposeSemanticsHelpers.changedKeyEffect(this_folderThumbnails, row4, setMeasurePolicy$iv$iv16);
                    ComposeSemanticsHelpers.changedKeyEffect(this_folderThumbnails, boxLayoutInfo8, setMeasurePolicy$iv$iv17);
                    NodeUpdaters.updateHashAndRun(i9, this_folderThumbnails, setMeasurePolicy$iv$iv18, this_folderThumbnails,
                            setMeasurePolicy$iv$iv19);
                    ComposeSemanticsHelpers.changedKeyEffect(this_folderThumbnails, $this$row4, setMeasurePolicy$iv$iv20);
                    // The first row takes items 0 and 1, each with weight 1.
                    folderThumbnail(thumbnails.get(0), rowScope.weight(SizeModifiers.fillMaxHeight(companion, 1.0F), 1.0F),
                            this_folderThumbnails, 0);
                    folderThumbnail(thumbnails.get(1), rowScope.weight(SizeModifiers.fillMaxHeight(companion, 1.0F), 1.0F),
                            this_folderThumbnails, 0);
                    // T(true) ends the first row before the second one is opened, so the two rows
                    // are siblings inside the column.
                    this_folderThumbnails.T(true);
                    Modifier $this$folderThumbnails_u24lambda_u2410 = SizeModifiers.fillMaxWidth(companion, 1.0F);
                    Dimensions.Card cardDimensions2 = DimensionsProvider.current(this_folderThumbnails).card;
                    Modifier high5 = SizeModifiers.height($this$folderThumbnails_u24lambda_u2410, 52.0F);
                    ComposeLocals.get(this_folderThumbnails).getClass();
                    RowMeasurePolicy row5 = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(2.0F, true, new InsetMarginApplier()),
                            rowAlignment, this_folderThumbnails, 0);
                    int i10 = Long.hashCode(this_folderThumbnails.T);
                    ComposeLayoutInfo boxLayoutInfo9 = this_folderThumbnails.O();
                    Modifier $this$row5 = ComposedModifierKt.d(this_folderThumbnails, high5);
                    if (currentComposer == null) {
                        ComposeUtils.throwInvalidApplier();
                        throw null;
                    }
                    this_folderThumbnails.z();
                    if (this_folderThumbnails.S) {
                        this_folderThumbnails.B(factory$iv$iv4);
                    } else {
                        this_folderThumbnails.n();
                    }
                    ComposeSemanticsHelpers.changedKeyEffect(this_folderThumbnails, row5, setMeasurePolicy$iv$iv16);
                    ComposeSemanticsHelpers.changedKeyEffect(this_folderThumbnails, boxLayoutInfo9, setMeasurePolicy$iv$iv17);
                    NodeUpdaters.updateHashAndRun(i10, this_folderThumbnails, setMeasurePolicy$iv$iv18, this_folderThumbnails,
                            setMeasurePolicy$iv$iv19);
                    ComposeSemanticsHelpers.changedKeyEffect(this_folderThumbnails, $this$row5, setMeasurePolicy$iv$iv20);
                    // The second row takes items 2 and 3, so a list of five or more still shows
                    // just these four.
                    folderThumbnail(thumbnails.get(2), rowScope.weight(SizeModifiers.fillMaxHeight(companion, 1.0F), 1.0F),
                            this_folderThumbnails, 0);
                    folderThumbnail(thumbnails.get(3), rowScope.weight(SizeModifiers.fillMaxHeight(companion, 1.0F), 1.0F),
                            this_folderThumbnails, 0);
                    ComposerGroups.endGroups(this_folderThumbnails, true, true, false);
                    Unit result = Unit.INSTANCE;
                    break;
                }
            }
        } else {
            this_folderThumbnails.C();
        }
        RecomposeScopeImpl $this$updateScope$iv = this_folderThumbnails.V();
        if ($this$updateScope$iv != null) {
            // RestartGroupLambda receives $changed, the literal 1 and the list, as given.
            $this$updateScope$iv.d = new RestartGroupLambda($changed, 1, thumbnails);
        }
    }

    /**
     * Draws one Uri as an image with the given modifier and thumbnailScale. The caller decides the
     * size entirely through modifier.
     */
    public static final void folderThumbnail(Uri uri, Modifier modifier, Composer $composer, int $changed) {
        GapComposer this_folderThumbnail = $composer.h(-662728460);
        // The uri slot gets 4 or 2 from w(uri). The modifier slot is checked with I(modifier) only
        // when the caller left the 0x30 bits clear; otherwise the caller's bits are kept.
        int $dirty = (this_folderThumbnail.w(uri) ? 4 : 2) | $changed;
        if (($changed & 0x30) == 0) {
            $dirty |= this_folderThumbnail.I(modifier) ? 32 : 16;
        }
        // With $changed 48 from the one-image case and w(uri) false, $dirty is 50, and 50 & 0x13 =
        // 18, so o's second argument is false. With w(uri) true, $dirty is 52, and 52 & 0x13 = 16,
        // so it is true.
        if (this_folderThumbnail.o($dirty & 1, ($dirty & 0x13) != 18)) {
            // $dirty & 0xe passes the uri slot's bits 1 to 3 to the coil3 call. $dirty << 3 &
            // 0x380 moves the modifier slot from bits 4–6 into bits 7–9, and 0x6030 is ORed on.
            ImageViews.image(coil3.compose.e.a(uri, this_folderThumbnail, $dirty & 0xe), null, modifier, null,
                    ScaleModes.Options.thumbnailScale, 0.0F, null, this_folderThumbnail, $dirty << 3 & 0x380 | 0x6030, 104);
        } else {
            this_folderThumbnail.C();
        }
        RecomposeScopeImpl $this$updateScope$iv = this_folderThumbnail.V();
        if ($this$updateScope$iv != null) {
            // The restarter keeps uri, modifier and the caller's $changed.
            $this$updateScope$iv.d = new FolderThumbnailRestarter(uri, modifier, $changed);
        }
    }
}
