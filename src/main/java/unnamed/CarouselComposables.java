/*
 * Builds two Compose UI pieces for a group of articles. carousel lays out a full-width column
 * tagged "Franchise.Article" that holds the group title and a lazy horizontal row. carouselItem
 * draws one card: a divider above a row made of an image box of size 94 with rounded corners and a
 * title. carousel derives a full item width and a narrower one from the screen width, then passes
 * both, with the cached article details and the click callback, to a CarouselRowContent that
 * becomes the row's content. Both functions follow the same steps: merge dirty bits into the
 * caller's changed flags, build their nodes, then store a recomposer object that holds their
 * arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectableValueKt;

import com.peltador.cooking.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CarouselComposables {
   public static final void carousel(FranchiseArticleGroup group, Function1<? super FranchiseArticle, Unit> onArticleClick, Composer outerComposer, int changed) {
      group.getClass();
      onArticleClick.getClass();
      GapComposer composer = outerComposer.h(1307524994);
      // Each parameter gets a two-bit slot merged into the caller's flags: group gets 4 when
      // composer.w(group) is true and 2 otherwise, and the callback gets 32 or 16 the same way.
      int dirty = (composer.w(group) ? 4 : 2) | changed | (composer.w(onArticleClick) ? 32 : 16);
      // The second argument is false only when the masked bits equal 18, that is, both slots hold
      // their lower value and bit 0 is clear. For example, dirty 0x12 gives false, while 0x14
      // (group at 4) gives true. When the call returns false, the else branch calls composer.C()
      // in place of the body.
      if (composer.o(dirty & 1, (dirty & 0x13) != 18)) {
         Modifier.Companion companion = Modifier.Companion.b;
         Modifier columnModifier = ModifierFactory2.testTag(SizeModifiers.fillMaxWidth(companion, 1.0F), "Franchise.Article");
         ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignments.Companion.start, composer, 0);
         int keyHash = Long.hashCode(composer.T);
         CompositionState localMap = composer.O();
         Modifier materialized = ComposedModifierKt.d(composer, columnModifier);
         ComposeUiNode.D.getClass();
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
         // The applier field is checked before the node is started; on null, invalidApplier runs
         // and the throw ends the method.
         if (composer.a_4 == null) {
            LayoutUtils.invalidApplier();
            throw null;
         }

         composer.z();
         if (composer.S) {
            composer.B(constructor);
         } else {
            composer.n();
         }

         // The column node receives, in this order, the measure policy, the local map, the key
         // hash, the init callback and the materialized modifier; carouselItem names the types of
         // these same setters.
         ComposeSetters.set(composer, columnPolicy, ComposeUiNode.Companion.f);
         ComposeSetters.set(composer, localMap, ComposeUiNode.Companion.e);
         ComposeSetters.set(composer, keyHash, ComposeUiNode.Companion.g);
         ComposeSetters.initNode(composer, ComposeUiNode.Companion.h);
         MultiModeAdapter.setModifier(composer, materialized, ComposeUiNode.Companion.d, composer);
         // The title uses the same 20 of horizontal padding as the row's content padding and the
         // width calculation below.
         Modifier titleModifier = LayoutUtils.symmetricPadding(companion, 20.0F, 0.0F, 2);
         String title = group.title;
         ArrayList articles = group.articles;
         CarouselTitle.title(0, composer, titleModifier, title);
         // The container size is a packed long. Shifting it right by 32 keeps the high half, which
         // is converted to dp as the screen width. For example, a 400 dp width gives fullWidth 360
         // and peekWidth 290.
         long containerSize = ((WindowSizeInfo) composer.K(CompositionLocalsKt.v)).containerSize();
         float screenWidth = ((Density3) composer.K(CompositionLocalsKt.h)).toDp((int) (containerSize >> 32));
         LocalJuProvider.current(composer).getClass();
         LocalJuProvider.current(composer).getClass();
         // Width of a lone item: the screen minus the horizontal padding on both sides.
         float fullWidth = screenWidth - 20.0F - 20.0F;
         ShapeTokens.Rounded shape = ShapeTheme.current(composer).shape;
         // Narrower width so the next item peeks in when there are several.
         float peekWidth = fullWidth - 70.0F;
         // The detail list is rebuilt only when composer.I(articles) is true or the stored value
         // is the marker held in empty. The rebuilt list is made stable and stored with
         // composer.p, so later passes reuse it.
         boolean articlesChanged = composer.I(articles);
         Object remembered = composer.v();
         Object empty = Composer.Companion.a;
         if (articlesChanged || remembered == empty) {
            ArrayList details = new ArrayList<>(CollectionUtils.sizeOrDefault(articles, 10));
            for (FranchiseArticle article : (ArrayList<FranchiseArticle>) articles) {
               details.add(article.detail);
            }
            remembered = ListUtils.toStableList(details);
            composer.p(remembered);
         }

         List articleDetails = (List) remembered;
         LocalJuProvider.current(composer).getClass();
         // The content padding of 20 matches the amount subtracted on each side for fullWidth, and
         // items are spaced 16 apart.
         PaddingValues2 contentPadding = LayoutUtils.paddingValues(20.0F, 0.0F, 2);
         LocalJuProvider.current(composer).getClass();
         Arrangement.SpacedAligned spacing = new Arrangement.SpacedAligned(16.0F, true, new InsetMarginApplier());
         // The row content is rebuilt when the callback's slot equals 32, or when w or c flags the
         // group, the details list or either width. The non-short-circuit | makes every one of
         // these calls run on each pass.
         boolean invalid = (dirty & 0x70) == 32 | (composer.w(group) | composer.w(articleDetails) | composer.c(fullWidth) | composer.c(peekWidth));
         Object content = composer.v();
         // Otherwise the CarouselRowContent already stored in the slot is passed to the row again.
         if (invalid || content == empty) {
            CarouselRowContent rowContent = new CarouselRowContent(group, articleDetails, fullWidth, peekWidth, onArticleClick);
            composer.p(rowContent);
            content = rowContent;
         }

         ColorGroupRow.lazyRow(null, null, contentPadding, spacing, null, null, false, null, (Function1) content, composer, 0, 491);
         composer.T(true);
      } else {
         composer.C();
      }

      // A non-null scope gets a CarouselRecomposer in its d field, carrying the original changed
      // flags, 0, the group and the callback.
      androidx.compose.runtime.g scope = composer.V();
      if (scope != null) {
         scope.d = new CarouselRecomposer(changed, 0, group, onArticleClick);
      }
   }

   public static final void carouselItem(Modifier modifier, int index, FranchiseArticle article, Function1 onArticleClick, Composer outerComposer, int changed) {
      article.getClass();
      onArticleClick.getClass();
      GapComposer composer = outerComposer.h(-423874846);
      // The applier is read once here and checked before each of the three nodes this function
      // opens: the outer column, the inner row and the image box.
      ComposeLayoutState applier = composer.a_4;
      int dirty;
      // A slot is filled only where the caller left it zero: modifier 4 or 2, index 32 or 16,
      // article 256 or 128, callback 2048 or 1024. Bits the caller already set pass straight
      // through.
      if ((changed & 6) == 0) {
         dirty = (composer.I(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.d(index) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.I(article) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.w(onArticleClick) ? 2048 : 1024;
      }

      // With changed at 0 and all four checks false, dirty is 2 + 16 + 128 + 1024 = 1170 (0x492).
      // Masked with 0x493 that still equals 1170, so the second argument is false. Any higher slot
      // value or bit 0 makes it true.
      if (composer.o(dirty & 1, (dirty & 0x493) != 1170)) {
         // ItemLambda captures this article and the callback, and its composed modifier is built
         // on the caller's modifier, which carries the item width.
         ItemLambda clickFactory = new ItemLambda(2, article, onArticleClick);
         Modifier clickable = ComposedModifierKt.a(modifier, InspectableValueKt.a, clickFactory);
         ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignments.Companion.start, composer, 0);
         int keyHash = Long.hashCode(composer.T);
         CompositionState localMap = composer.O();
         Modifier materialized = ComposedModifierKt.d(composer, clickable);
         ComposeUiNode.D.getClass();
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
         // Stays null unless a remote image URL yields a painter below.
         Painter painter = null;
         if (applier == null) {
            LayoutUtils.invalidApplier();
            throw null;
         }

         composer.z();
         if (composer.S) {
            composer.B(constructor);
         } else {
            composer.n();
         }

         Function2<ComposeUiNode, LayoutPolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
         ComposeSetters.set(composer, columnPolicy, setMeasurePolicy);
         Function2<ComposeUiNode, LocalValues, Unit> setLocals = ComposeUiNode.Companion.e;
         ComposeSetters.set(composer, localMap, setLocals);
         Integer boxedKeyHash = keyHash;
         Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
         ComposeSetters.set(composer, boxedKeyHash, setKeyHash);
         Function1<ComposeUiNode, Unit> init = ComposeUiNode.Companion.h;
         ComposeSetters.initNode(composer, init);
         Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
         ComposeSetters.set(composer, materialized, setModifier);
         Modifier.Companion companion = Modifier.Companion.b;
         Modifier dividerWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
         LocalJuProvider.current(composer).getClass();
         // Inside the column, the full-width divider comes first, colored with the theme's
         // dividerColor, and the row follows it.
         Modifier dividerModifier = LayoutUtils.edgePadding(dividerWidth, 0.0F, 0.0F, 0.0F, 8.0F, 7);
         DividerComposables.divider(0.0F, 0, 2, AppTheme.colors(composer).dividerColor, composer, dividerModifier);
         Modifier rowModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
         LocalJuProvider.current(composer).getClass();
         // The row spaces its children 8 apart and aligns them to the top.
         RowMeasurePolicy rowPolicy = RowKt.a(new Arrangement.SpacedAligned(8.0F, true, new InsetMarginApplier()), Alignments.Companion.top, composer, 0);
         int rowKeyHash = Long.hashCode(composer.T);
         CompositionState rowLocalMap = composer.O();
         Modifier rowMaterialized = ComposedModifierKt.d(composer, rowModifier);
         if (applier == null) {
            LayoutUtils.invalidApplier();
            throw null;
         }

         composer.z();
         if (composer.S) {
            composer.B(constructor);
         } else {
            composer.n();
         }

         ComposeSetters.set(composer, rowPolicy, setMeasurePolicy);
         ComposeSetters.set(composer, rowLocalMap, setLocals);
         // The setKeyHash helper covers the key-hash and init steps that the column performed with
         // two separate calls.
         ComposeNodeUtils.setKeyHash(rowKeyHash, composer, setKeyHash, composer, init);
         ComposeSetters.set(composer, rowMaterialized, setModifier);
         ShapeTokens.Rounded shape = ShapeTheme.current(composer).shape;
         // The image frame is sized 94 and given corners rounded by 4 through
         // ActionHandler.rounded.
         Modifier imageFrame = ActionHandler.rounded(4.0F, composer, SizeModifiers.size(companion, 94.0F));
         LayoutPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.Companion.topStart, false);
         int boxKeyHash = Long.hashCode(composer.T);
         CompositionState boxLocalMap = composer.O();
         Modifier boxMaterialized = ComposedModifierKt.d(composer, imageFrame);
         if (applier == null) {
            LayoutUtils.invalidApplier();
            throw null;
         }

         composer.z();
         if (composer.S) {
            composer.B(constructor);
         } else {
            composer.n();
         }

         ComposeSetters.set(composer, boxPolicy, setMeasurePolicy);
         ComposeSetters.set(composer, boxLocalMap, setLocals);
         ComposeNodeUtils.setKeyHash(boxKeyHash, composer, setKeyHash, composer, init);
         ComposeSetters.set(composer, boxMaterialized, setModifier);
         FillSizeElement fillSize = SizeModifiers.fillWholeSize;
         String imageUrl = article.imageUrl;
         // Each branch opens its group with its own J key, and both paths reach the same T(false)
         // after the if.
         if (imageUrl == null) {
            composer.J(1966133786);
         } else {
            composer.J(1966133787);
            painter = coil3.compose.e.a(imageUrl, composer, 0);
         }

         composer.T(false);
         // Fall back to a bundled placeholder when there is no remote image.
         if (painter == null) {
            composer.J(617615103);
            // The bundled placeholder is chosen by PlaceholderRes from the item's index.
            painter = PainterResources.painter(PlaceholderRes.forIndex(index), 0, composer);
         } else {
            composer.J(617612623);
         }

         composer.T(false);
         // The image fills the whole box, is cropped to fit it, and takes its description from the
         // carousel_item_image string.
         ImageComposables.image(painter, StringResources.string(R.string.carousel_item_image, composer), fillSize, null, ImageScaling.Companion.crop, 0.0F, null, composer, 24968, 104);
         // Each of the three T(true) calls pairs with one z() opening: this one ends the box, the
         // next the row, the last the column.
         composer.T(true);
         // Weight 1 gives the title all of the row width left after the image and the 8 of
         // spacing.
         RowColumnWeight weight = new RowColumnWeight(1.0F, true);
         LocalJuProvider.current(composer).getClass();
         Modifier titleModifier = LayoutUtils.edgePadding(weight, 0.0F, 4.0F, 0.0F, 0.0F, 13);
         String title = article.title;
         // The item title style is copied with only the font replaced, by the heading font from
         // the theme's font set.
         TextAppearance titleStyle = TextAppearance.copyWith(AppTheme.typography(composer).itemTitle, 0L, 0L, null, null, 0L, 0, FontTheme.current(composer).fontSet.heading, null, null, 16646143);
         TextComposables.text(title, titleModifier, AppTheme.colors(composer).contentColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131064);
         composer.T(true);
         composer.T(true);
      } else {
         composer.C();
      }

      // A non-null scope gets a CarouselItemRecomposer holding the modifier, index, article,
      // callback and the original changed flags.
      androidx.compose.runtime.g scope = composer.V();
      if (scope != null) {
         scope.d = new CarouselItemRecomposer(modifier, index, article, onArticleClick, changed);
      }
   }
}
