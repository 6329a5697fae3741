/*
 * Fills a ComposableSlots2 receiver with the tag page's grid, adding slots in display order. First
 * comes a title, then a results header while showResultsHeader holds true, then loading and empty
 * slots when their flags are set. Next is one card per paging item with ad slots interleaved, and
 * last a footer when showFooter is set. Each slot gets a key, a type function and composable
 * content.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.cooking.schema.datasource.TopicGridSort;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TopicGridContent implements Function1 {
    public final TagCallbacks callbacks;
    public final boolean isLoading;
    public final boolean isEmpty;
    public final List adSlots;
    public final boolean showFooter;
    public final Labeled label;
    public final TopicGridMeta meta;
    public final androidx.paging.compose.b pagingItems;
    public final MutableValue showResultsHeader;
    public final TopicGridSort sort;

    public TopicGridContent(boolean isLoading, boolean isEmpty, androidx.paging.compose.b pagingItems, List adSlots, boolean showFooter, Labeled label, FilterState filterState, FilterViewModel filterViewModel, boolean flag, TopicGridMeta meta, TagCallbacks callbacks, MutableValue showResultsHeader, TopicGridSort sort) {
        this.isLoading = isLoading;
        this.isEmpty = isEmpty;
        this.pagingItems = pagingItems;
        this.adSlots = adSlots;
        this.showFooter = showFooter;
        this.label = label;
        this.meta = meta;
        this.callbacks = callbacks;
        this.showResultsHeader = showResultsHeader;
        this.sort = sort;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposableSlots2 composableSlots2 = (ComposableSlots2) obj;
        composableSlots2.getClass();
        ComposableSlots2.setSlotWithDefaults(composableSlots2, "tag-title", new MappingFunction(10), new ComposableLambdaImpl(-406894724, true, new TitleLambda(2, this.label)), 4);
        // The state is read at the moment the slots are built, so the header follows its current
        // value.
        if (((Boolean) this.showResultsHeader.getValue()).booleanValue()) {
            ComposableSlots2.setSlotWithDefaults(composableSlots2, "tag-results-header", new HeaderTypeFunction(6), new ComposableLambdaImpl(1147209806, true, new SortOptionContent(this.meta, this.sort, this.callbacks, 1)), 4);
        }
        if (this.isLoading) {
            ComposableSlots2.setSlotWithDefaults(composableSlots2, "tag-grid-loading", new LoadingTypeFunction(9), TopicGridComposables.loading, 4);
        }
        if (this.isEmpty) {
            ComposableSlots2.setSlotWithDefaults(composableSlots2, "tag-grid-empty", new EmptyTypeFunction(8), TopicGridComposables.empty, 4);
        }
        androidx.paging.compose.b items = this.pagingItems;
        // Iterates over the count reported by c() at this point; each position gets a card slot
        // whether or not its item has loaded.
        int count = items.c();
        for (int index = 0; index < count; index++) {
            KeyedItem item = (RecipeCard) items.d().get(index);
            // A loaded item is keyed by its stableId. An unloaded position gets a string key built
            // from the placeholder prefix and its index, so keys stay distinct while pages load.
            ComposableSlots2.setSlotWithDefaults(composableSlots2, item != null ? Long.valueOf(item.stableId()) : StringUtils3.appendInt(index, "tag-card-placeholder-"), null, new ComposableLambdaImpl(257389790, true, new PageCardLambda(items, index, this.callbacks)), 6);
            boolean isLast = index == items.c() - 1;
            // an ad slot follows every 12th card, starting after the 6th, up to 14 slots
            int offset = index - 5;
            // Index 5 gives offset 0 and adIndex 1, index 17 gives 2, and index 161 gives 14.
            // Index 173 gives 15, which the next check drops. Indices 0 to 4 give a negative
            // offset and no ad.
            Integer adIndex = (offset < 0 || offset % 12 != 0) ? null : Integer.valueOf((offset / 12) + 1);
            if ((adIndex != null ? Integer.valueOf(adIndex.intValue()).intValue() : -1) >= 15) {
                adIndex = null;
            }
            boolean hasItem = items.d().get(index) != null;
            // An ad needs a valid adIndex, a card that is not the last, and a loaded item at this
            // index. So no ad trails the list or sits beside a placeholder.
            if (!(adIndex == null || isLast || !hasItem)) {
                // adSlots is indexed by adIndex, which starts at 1, so this loop never reads entry
                // 0. Only an AdVisibility.Visible entry adds an ad slot.
                Object slot = CollectionsKt.M(adIndex.intValue(), this.adSlots);
                AdVisibility.Visible visible = slot instanceof AdVisibility.Visible ? (AdVisibility.Visible) slot : null;
                if (visible != null) {
                    String str = "tag-ad-slot-" + adIndex.intValue();
                    AdTypeFunction adTypeFunction = new AdTypeFunction(4);
                    ComposableSlots2.setSlotWithDefaults(composableSlots2, str, adTypeFunction, new ComposableLambdaImpl(-628152762, true, new AdSlotLambda(1, visible)), 4);
                }
            }
        }
        if (this.showFooter) {
            // The footer slot is added with a null key.
            ComposableSlots2.setSlotWithDefaults(composableSlots2, (String) null, new MultiFunction3(5), TopicGridComposables.footer, 5);
        }
        return Unit.INSTANCE;
    }
}
