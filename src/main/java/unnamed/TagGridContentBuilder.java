/*
 * Fills a LazyListScope with the tag screen's rows in a fixed order: title, an optional header,
 * optional loading and empty rows, then one card per item with ad slots placed between cards, and
 * an optional footer. Header visibility is read from MutableState when the builder runs, while the
 * other flags are fixed at construction. Cards and ad slots get stable keys so the list can match
 * rows across rebuilds.
 */
package unnamed;

import com.peltador.cooking.schema.datasource.TopicGridSort;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

public final class TagGridContentBuilder implements Function1
{
    public final boolean isLoading;
    public final boolean isEmpty;
    public final ScrollState items;
    public final List ads;
    public final boolean showFooter;
    public final ItemModel titleModel;
    public final HeaderModel headerModel;
    public final Binder2 binder;
    public final MutableState showHeader;
    public final TopicGridSort sort;
    
    /**
     * Only ten of the thirteen parameters are stored.
     */
    public TagGridContentBuilder(final boolean isLoading, final boolean isEmpty, final ScrollState items, final List ads, final boolean showFooter, final ItemModel titleModel, final RecipeBoxTags recipeBoxTags, final FilterViewModel filterViewModel, final boolean extraFlag, final HeaderModel headerModel, final Binder2 binder, final MutableState showHeader, final TopicGridSort sort) {
        this.isLoading = isLoading;
        this.isEmpty = isEmpty;
        this.items = items;
        this.ads = ads;
        this.showFooter = showFooter;
        this.titleModel = titleModel;
        this.headerModel = headerModel;
        this.binder = binder;
        this.showHeader = showHeader;
        this.sort = sort;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final LazyListScope lazyListScope = (LazyListScope)o;
        lazyListScope.getClass();
        final ItemLambda itemLambda = new ItemLambda(16);
        final ComposeLambdaDispatcher composeLambdaDispatcher = new ComposeLambdaDispatcher(22, this.titleModel);
        // The title row is always added first, under the key tag-title.
        LazyListScope.item(lazyListScope, "tag-title", itemLambda, new androidx.compose.runtime.internal.a(-406894724, composeLambdaDispatcher, true), 4);
        final boolean headerVisible = (Boolean) this.showHeader.getValue();
        final Binder2 binder = this.binder;
        if (headerVisible) {
            final ItemLambda itemLambda2 = new ItemLambda(17);
            final ComposeLambda5 headerContent = new ComposeLambda5(this.headerModel, this.sort, binder, 14);
            LazyListScope.item(lazyListScope, "tag-results-header", itemLambda2, new androidx.compose.runtime.internal.a(1147209806, headerContent, true), 4);
        }
        if (this.isLoading) {
            // Loading and empty rows are checked separately, so both can appear together.
            LazyListScope.item(lazyListScope, "tag-grid-loading", new ItemLambda(18), SharedHelpers.lambdaCache6, 4);
        }
        if (this.isEmpty) {
            LazyListScope.item(lazyListScope, "tag-grid-empty", new ItemLambda(19), SharedHelpers.lambdaCache7, 4);
        }
        final ScrollState items = this.items;
        // count is read once before the loop, while the last-card check below calls getCount()
        // again on each pass.
        for (int count = items.getCount(), i = 0; i < count; ++i) {
            final KeyedItem cardModel = (CardModel)items.getItems().get(i);
            Object key;
            if (cardModel != null) {
                key = cardModel.getId();
            }
            else {
                // A null item gets a position-based placeholder key, so the key changes once the
                // card loads and uses its id instead.
                key = HashUtils.generateKey(i, "tag-card-placeholder-");
            }
            final CardContentLambda cardContentLambda = new CardContentLambda(items, i, binder, 1);
            LazyListScope.item(lazyListScope, key, null, new androidx.compose.runtime.internal.a(257389790, cardContentLambda, true), 6);
            int isLast;
            if (i == items.getCount() - 1) {
                isLast = 1;
            }
            else {
                isLast = 0;
            }
            // An ad slot follows card 5 and every 12th card after it, for at most 14 slots.
            Integer adIndex;
            // Example: i 5 gives adIndex 1, i 17 gives 2, i 161 gives 14, and i 173 would give 15,
            // which is dropped.
            if (i - 5 >= 0 && (i - 5) % 12 == 0) {
                adIndex = (i - 5) / 12 + 1;
                if (adIndex > 14) {
                    adIndex = null;
                }
            }
            else {
                adIndex = null;
            }
            int isLoaded;
            if (items.getItems().get(i) != null) {
                isLoaded = 1;
            }
            else {
                isLoaded = 0;
            }
            // No ad follows the last card or a card that has not loaded.
            if (adIndex != null && isLast == 0 && isLoaded != 0) {
                // The ad is used only if the element found is an AdSlot; anything else adds no
                // row.
                final Object candidate = CollectionsKt.M(adIndex, this.ads);
                AdSlot adSlot = null;
                if (candidate instanceof AdSlot) {
                    adSlot = (AdSlot) candidate;
                }
                if (adSlot != null) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("tag-ad-slot-");
                    sb.append(adIndex);
                    // Gives keys such as tag-ad-slot-1, unique for each adIndex.
                    final String s = sb.toString();
                    final ItemLambda itemLambda3 = new ItemLambda(20);
                    final ComposeLambdaDispatcher composeLambdaDispatcher2 = new ComposeLambdaDispatcher(23, adSlot);
                    LazyListScope.item(lazyListScope, s, itemLambda3, new androidx.compose.runtime.internal.a(-628152762, composeLambdaDispatcher2, true), 4);
                }
            }
        }
        if (this.showFooter) {
            // The footer is added last, with a null key.
            LazyListScope.item(lazyListScope, null, new ItemLambda(21), SharedHelpers.lambdaCache8, 5);
        }
        return Unit.INSTANCE;
    }
}
