/*
 * Fills a slotted list for the home topic screen in this order: an optional shortcuts row and
 * top-rated carousel, a first ad slot, a topic overline, a pinned filter bar and an optional
 * recipe count. One card per paged item follows, with ad slots between cards, then an optional
 * footer. Slot order here is the display order, so moving an addSlot call moves that section. Ad
 * content is taken from $topicItems by position: index 0 sits above the overline and indices 1 to
 * 14 are placed among the cards.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class HomeScreenContent implements Function1 {
    public final TopicCardActions $onCardClick;
    public final TopicGridMeta $recipeMeta;
    public final Integer $selectedId;
    public final FilterState $selectedOption;
    public final String $sourceView;
    public final TopRatedSection $topicGroup;
    public final List $topicItems;
    public final RecipeSummary $topicsHandler;
    public final androidx.paging.compose.b $videoClick;
    public final FilterViewModel $videoSelect;
    public final boolean $visible;
    public final boolean $windowSizeClass;

    public HomeScreenContent(RecipeSummary semanticId, TopRatedSection actions, List list, TopicGridMeta displayModel, androidx.paging.compose.b lazyItems, boolean z, TopicCardActions onCardClick, Integer num, FilterState onToggle, FilterViewModel onOptionsClick, boolean z2, String str) {
        this.$topicsHandler = semanticId;
        this.$topicGroup = actions;
        this.$topicItems = list;
        this.$recipeMeta = displayModel;
        this.$videoClick = lazyItems;
        this.$windowSizeClass = z;
        this.$onCardClick = onCardClick;
        this.$selectedId = num;
        this.$selectedOption = onToggle;
        this.$videoSelect = onOptionsClick;
        this.$visible = z2;
        this.$sourceView = str;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposableSlots2 composableSlots2 = (ComposableSlots2) obj;
        composableSlots2.getClass();
        RecipeSummary recipeSummary = this.$topicsHandler;
        // The shortcuts row is added only when the summary's ingredients are non-empty, and the
        // carousel below only when the top-rated recipes are non-empty.
        boolean empty = recipeSummary.getIngredients().isEmpty();
        TopicCardActions onCardClick = this.$onCardClick;
        if (!empty) {
            MultiCaseFunction multiCase = new MultiCaseFunction(5);
            ShortcutsRowContent shortcutsRow = new ShortcutsRowContent(1, recipeSummary, onCardClick);
            ComposableSlots2.addSlot(composableSlots2, "shortcuts-row", multiCase, new ComposableLambdaImpl(-1700632473, true, shortcutsRow), 4);
        }
        TopRatedSection topRated = this.$topicGroup;
        if (!topRated.recipes.isEmpty()) {
            MappingFunction multiCase2 = new MappingFunction(11);
            DispatchLambda7 dispatchLambda7 = new DispatchLambda7(recipeSummary, topRated, onCardClick, 1);
            ComposableSlots2.addSlot(composableSlots2, "top-rated-carousel", multiCase2, new ComposableLambdaImpl(-1538214690, true, dispatchLambda7), 4);
        }
        List topicItems = this.$topicItems;
        // When CollectionsKt.M gives null for index 0, the leading ad slot is left out.
        AdVisibility adVisibility = (AdVisibility) CollectionsKt.M(0, topicItems);
        if (adVisibility != null) {
            AdSlotContentType multiCase3 = new AdSlotContentType(7);
            ContentLambda9 contentLambda9 = new ContentLambda9(1, adVisibility);
            ComposableSlots2.addSlot(composableSlots2, "topic-ad-slot-0", multiCase3, new ComposableLambdaImpl(1202582768, true, contentLambda9), 4);
        }
        OverlineContentType multiCase4 = new OverlineContentType(10);
        TopicOverlineContent overline = new TopicOverlineContent(recipeSummary, this.$selectedId);
        ComposableSlots2.addSlot(composableSlots2, "topic-overline", multiCase4, new ComposableLambdaImpl(-486560500, true, overline), 4);
        PinnedFilterBarContent filterBar = new PinnedFilterBarContent(this.$selectedOption, this.$videoSelect, this.$visible, onCardClick);
        composableSlots2.addPinnedSlot("pinned-filter-bar", new ComposableLambdaImpl(1434049827, true, filterBar));
        TopicGridMeta recipeMeta = this.$recipeMeta;
        Number number = recipeMeta.totalCount;
        // The count row appears only when totalCount is known.
        if (number != null) {
            int count = number.intValue();
            CountContentType countType = new CountContentType(5);
            TopicRecipeCount topicRecipeCount = new TopicRecipeCount(count);
            ComposableSlots2.addSlot(composableSlots2, null, countType, new ComposableLambdaImpl(-607935603, true, topicRecipeCount), 5);
        }
        Number number2 = recipeMeta.totalCount;
        androidx.paging.compose.b lazyItems = this.$videoClick;
        // Cards receive the known total when present, otherwise lazyItems.c(). For example, a null
        // totalCount with c() at 40 passes 40.
        int totalCount = number2 != null ? number2.intValue() : lazyItems.c();
        // The loop bound is read once, while the last-card test below calls lazyItems.c() again on
        // each pass.
        int itemCount = lazyItems.c();
        for (int i = 0; i < itemCount; i++) {
            IdentifiedItem item = (RecipeCard) lazyItems.d().get(i);
            // A loaded card is keyed by its id as a Long. A null item gets a key from
            // StringUtils3.appendInt using its index and the placeholder prefix.
            Object key = item != null ? Long.valueOf(item.getId()) : StringUtils3.appendInt(i, "topic-card-placeholder-");
            TopicCardContent cardContent = new TopicCardContent(lazyItems, i, onCardClick, this.$sourceView, totalCount);
            ComposableSlots2.addSlot(composableSlots2, key, null, new ComposableLambdaImpl(-31565458, true, cardContent), 6);
            boolean isLast = true;
            if (i != lazyItems.c() - 1) {
                isLast = false;
            }
            // an ad after card 5 and every 12th card after it, at most 14, never after the last card
            int i2 = i - 5;
            // Worked values: i = 5 gives ad index 1, i = 17 gives 2 and i = 161 gives 14. i = 173
            // would give 15, which the next check drops, and indices such as 6 or 16 give null.
            Integer adIndex = (i2 < 0 || i2 % 12 != 0) ? null : Integer.valueOf((i2 / 12) + 1);
            if (adIndex != null && adIndex.intValue() > 14) {
                adIndex = null;
            }
            // An ad is also skipped when the card at i is null or CollectionsKt.M yields null for
            // that ad index. The slot key reuses the ad index, e.g. topic-ad-slot-2.
            if ((lazyItems.d().get(i) != null) && adIndex != null && !isLast) {
                int slotIndex = adIndex.intValue();
                AdVisibility adVisibility2 = (AdVisibility) CollectionsKt.M(slotIndex, topicItems);
                if (adVisibility2 != null) {
                    StringBuilder sb = new StringBuilder("topic-ad-slot-");
                    sb.append(slotIndex);
                    String slotId = sb.toString();
                    InlineAdContentType adType = new InlineAdContentType(11);
                    ComposeLambdaDispatcher2 content2 = new ComposeLambdaDispatcher2(2, adVisibility2);
                    ComposableSlots2.addSlot(composableSlots2, slotId, adType, new ComposableLambdaImpl(-182563603, true, content2), 4);
                }
            }
        }
        // The footer is added only when $windowSizeClass is true.
        if (this.$windowSizeClass) {
            DispatchFunction6 dispatchFunction6 = new DispatchFunction6(7);
            ComposableSlots2.addSlot(composableSlots2, null, dispatchFunction6, HomeComposables.footer, 5);
        }
        return Unit.INSTANCE;
    }
}
