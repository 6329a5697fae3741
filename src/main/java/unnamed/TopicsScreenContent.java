/*
 * Fills a lazy list scope with the items of a topics screen when invoked. In order it adds an
 * optional shortcuts row, an optional top-rated carousel, a first ad slot, an overline, a pinned
 * filter bar and an optional anchor item. Then it adds one item per topic card with ad slots
 * between them, and an optional footer. The topics list is read by position as the source of ads,
 * and each card receives the anchor's start value. Most items use fixed string keys, and cards use
 * their id where loaded.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TopicsScreenContent implements Function1 {
    public final TopicsPageState viewModel;
    public final TopRatedState topRated;
    public final List topics;
    public final ScrollAnchor scrollState;
    public final ScrollState topicCards;
    public final boolean showFooter;
    public final TopicActions actions;
    public final Integer selectedIndex;
    public final RecipeBoxTags filterState;
    public final FilterViewModel filterActions;
    public final boolean showFilters;
    public final String pageId;

    public TopicsScreenContent(TopicsPageState viewModel,
                               TopRatedState topRated,
                               List topics,
                               ScrollAnchor scrollState,
                               ScrollState topicCards,
                               boolean showFooter,
                               TopicActions actions,
                               Integer selectedIndex,
                               RecipeBoxTags filterState,
                               FilterViewModel filterActions,
                               boolean showFilters,
                               String pageId) {
        this.viewModel = viewModel;
        this.topRated = topRated;
        this.topics = topics;
        this.scrollState = scrollState;
        this.topicCards = topicCards;
        this.showFooter = showFooter;
        this.actions = actions;
        this.selectedIndex = selectedIndex;
        this.filterState = filterState;
        this.filterActions = filterActions;
        this.showFilters = showFilters;
        this.pageId = pageId;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScopeImpl lazyListScopeImpl = (LazyListScopeImpl) obj;

        final TopicsPageState vm = this.viewModel;
        final TopicActions act = this.actions;

        // Sections with no data are left out entirely rather than added empty.
        if (!vm.shortcuts.isEmpty()) {
            LazyListScopeImpl.itemWithDefaults(lazyListScopeImpl, "shortcuts-row", new ItemContentType(3), new androidx.compose.runtime.internal.a(-1700632473, new CaseFunction(15, vm, act), true), 4);
        }

        final TopRatedState ratedData = this.topRated;
        if (!ratedData.recipes.isEmpty()) {
            LazyListScopeImpl.itemWithDefaults(lazyListScopeImpl, "top-rated-carousel", new ItemContentType(6), new androidx.compose.runtime.internal.a(-1538214690, new ComposeLambda5(vm, ratedData, act, 15), true), 4);
        }

        final List contentList = this.topics;

        // Entry 0 of the ad list feeds the slot above the overline; when the lookup gives null, no
        // slot is added.
        AdContent adContent = (AdContent) CollectionsKt.M(0, contentList);
        if (adContent != null) {
            LazyListScopeImpl.itemWithDefaults(lazyListScopeImpl, "topic-ad-slot-0", new ItemContentType(7), new androidx.compose.runtime.internal.a(1202582768, new CollectionAdRenderer(adContent, 2), true), 4);
        }

        final Integer index = this.selectedIndex;
        LazyListScopeImpl.itemWithDefaults(lazyListScopeImpl, "topic-overline", new ItemContentType(8), new androidx.compose.runtime.internal.a(-486560500, new CaseFunction(16, vm, index), true), 4);

        final FilterBarContent pinned = new FilterBarContent(this.filterState, this.filterActions, this.showFilters, act);
        LazyListScopeImpl.stickyHeader(lazyListScopeImpl, "pinned-filter-bar", new androidx.compose.runtime.internal.a(1434049827, pinned, true));

        final ScrollAnchor anchor = this.scrollState;
        final Integer anchorIndex = anchor.index;
        // The anchor item is added only when the anchor has an index, and it carries that index.
        if (anchorIndex != null) {
            int intValue = anchorIndex.intValue();
            LazyListScopeImpl.itemWithDefaults(lazyListScopeImpl, null, new ItemContentType(9), new androidx.compose.runtime.internal.a(-607935603, new AnchorContent(intValue), true), 5);
        }

        final Integer startIndex = anchor.index;
        final ScrollState itemsList = this.topicCards;
        // With no anchor index, cards get the item count as their start value, for example 30 for
        // 30 cards.
        final int start = startIndex != null ? startIndex.intValue() : itemsList.getItemCount();
        final int count = itemsList.getItemCount();
        for (int i = 0; i < count; i++) {
            final Identifiable card = (TopicCard) itemsList.getItems().get(i);
            // Loaded cards are keyed by their id; an unloaded card, null here, gets a placeholder
            // key built from its position, so its key stays unique per index.
            final Object key = card != null ? Long.valueOf(card.getId()) : KeyFormatter.format(i, "topic-card-placeholder-");
            final TopicCardContent content = new TopicCardContent(itemsList, i, act, this.pageId, start);
            LazyListScopeImpl.itemWithDefaults(lazyListScopeImpl, key, null, new androidx.compose.runtime.internal.a(-31565458, content, true), 6);

            final boolean isLast = i == itemsList.getItemCount() - 1;
            // Ad slots 1 to 14 follow the card at index 5 and every twelfth card after it.
            final int offset = i - 5;
            Integer adSlot;
            // For example, i 5 gives slot 1 and i 17 gives slot 2. At i 161 the offset of 156
            // gives slot 14, and at i 173 the offset of 168 would give 15, which is dropped.
            if (offset >= 0 && offset % 12 == 0) {
                int slot = offset / 12 + 1;
                adSlot = slot;
                if (slot > 14) {
                    adSlot = null;
                }
            } else {
                adSlot = null;
            }
            final boolean loaded = itemsList.getItems().get(i) != null;
            // No ad follows the last card or a card that has not loaded, and slot n is added only
            // if the ad list yields an entry at n.
            if (adSlot != null && !isLast && loaded) {
                AdContent slotAd = (AdContent) CollectionsKt.M(adSlot, contentList);
                if (slotAd != null) {
                    LazyListScopeImpl.itemWithDefaults(lazyListScopeImpl, "topic-ad-slot-" + adSlot, new ItemContentType(4), new androidx.compose.runtime.internal.a(-182563603, new CollectionAdRenderer(slotAd, 1), true), 4);
                }
            }
        }
        // The footer has no key and uses a shared content value.
        if (this.showFooter) {
            LazyListScopeImpl.itemWithDefaults(lazyListScopeImpl, null, new ItemContentType(5), AppUtils.composableContent, 5);
        }
        // Items are added to the scope as side effects; the return value is just Unit.
        return Unit.INSTANCE;
    }
}
