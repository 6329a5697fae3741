/*
 * Fills a lazy column when invoked with its list scope. It emits one header item first, then one
 * keyed item per card in list order, with ad items placed between cards. The header item wraps the
 * folder state, items, sorting UI, scroll state and the item, sort and filter callbacks. Card
 * items get the card-action and ad-click callbacks, and ad items are picked from ads by slot
 * number.
 */
package unnamed;

import com.peltador.cooking.viewmodel.collectionFolder.RecipeCollectionSortingUI;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CollectionFolderContentRenderer implements Function1 {
    public final CollectionFolderData folderState;
    public final boolean showHeader;
    public final List items;
    public final RecipeCollectionSortingUI sortingUi;
    public final Function1 onItemClick;
    public final CollectionScrollState scrollState;
    public final Function1 onSortChange;
    public final Function1 onFilterChange;
    public final ArrayList cards;
    public final List ads;
    public final Function2 onCardAction;
    public final Function2 onAdClick;

    public CollectionFolderContentRenderer(ArrayList cards, CollectionFolderData folderState, boolean showHeader, List items, RecipeCollectionSortingUI sortingUi, Function1 onItemClick, CollectionScrollState scrollState, Function1 onSortChange, Function1 onFilterChange, List ads, Function2 onCardAction, Function2 onAdClick) {
        this.cards = cards;
        this.folderState = folderState;
        this.showHeader = showHeader;
        this.items = items;
        this.sortingUi = sortingUi;
        this.onItemClick = onItemClick;
        this.scrollState = scrollState;
        this.onSortChange = onSortChange;
        this.onFilterChange = onFilterChange;
        this.ads = ads;
        this.onCardAction = onCardAction;
        this.onAdClick = onAdClick;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        LazyContentScope LazyColumn = (LazyContentScope) receiver;
        SwitchFunction1 headerContentType = new SwitchFunction1(25);
        CollectionFolderContent collectionFolderContent = new CollectionFolderContent(this.folderState, showHeader, this.items, this.sortingUi, onItemClick, this.scrollState, this.onSortChange, onFilterChange);
        // The header is emitted before the loop and with a null key, so it sits above the first
        // card.
        LazyContentScope.itemWithDefaults(LazyColumn, null, headerContentType, new androidx.compose.runtime.internal.a(-191726025, collectionFolderContent, true), 5);
        int i = 0;
        for (Object card : this.cards) {
            int nextIndex = i + 1;
            // i counts from zero and goes negative only if the int overflows, in which case the
            // index-overflow helper is called instead of rendering the card.
            if (i >= 0) {
                RealCard realCard = (RealCard) card;
                // Each card key is built from its recipe id plus the card_ text, which keeps card
                // keys distinct from the collection_folder_ad_ keys used for ads.
                final String cardKey = TextUtil.concat(realCard.recipeId, "card_");
                CollectionCardRenderer collectionCardRenderer = new CollectionCardRenderer(i, realCard, this.onCardAction, this.onAdClick, 0);
                LazyContentScope.itemWithDefaults(LazyColumn, cardKey, null, new androidx.compose.runtime.internal.a(1078379646, collectionCardRenderer, true), 6);
                // An ad slot follows the sixth card and every twelfth card after it
                Integer adSlot = null;
                if (i >= 5) {
                    // Worked values: i = 5 gives offset 0 and slot 0, i = 17 gives offset 12 and
                    // slot 1, and i = 29 gives slot 2. i = 10 gives offset 5, which is not a
                    // multiple of 12, so there is no slot.
                    Integer offset = i == 5 ? 0 : Integer.valueOf(i - 5);
                    if (offset != null) {
                        int intValue = offset.intValue();
                        if (intValue % 12 == 0) {
                            adSlot = Integer.valueOf(intValue / 12);
                        }
                    }
                }
                final Integer slot = adSlot;
                // No ad is placed after the final card. With exactly six cards, i = 5 is both the
                // first slot and the last card, so no ad appears.
                boolean isLast = i == this.cards.size() - 1;
                if (slot != null && !isLast) {
                    // The slot number indexes ads directly. When that lookup yields no ad, the
                    // card is not followed by an ad.
                    final AdContent adContent = (AdContent) CollectionsKt.M(slot, this.ads);
                    if (adContent != null) {
                        final String adKey = "collection_folder_ad_" + slot;
                        SwitchFunction1 adContentType = new SwitchFunction1(26);
                        CollectionAdRenderer collectionAdRenderer = new CollectionAdRenderer(adContent, 0);
                        LazyContentScope.itemWithDefaults(LazyColumn, adKey, adContentType, new androidx.compose.runtime.internal.a(-2070491203, collectionAdRenderer, true), 4);
                    }
                }
                i = nextIndex;
            } else {
                IndexChecks.throwIndexOverflow();
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
