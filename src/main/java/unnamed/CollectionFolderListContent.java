/*
 * Fills a lazy-list scope for a collection folder screen each time it is invoked. It first adds
 * one header slot built from the view state, sort UI, folders, navigator and callbacks. It then
 * adds one keyed slot per card, in order, with ad slots inserted after selected cards. The
 * constructor only stores its inputs, and ad content is taken from adItems by ad position.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.peltador.cooking.viewmodel.collectionFolder.RecipeCollectionSortingUI;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CollectionFolderListContent implements Function1 {
    public final ArrayList<CarouselItemData> cards;
    public final CollectionFolderData viewState;
    public final boolean isEditable;
    public final List folders;
    public final RecipeCollectionSortingUI sortingUi;
    public final Function1 onFolderClick;
    public final MutableValue navigator;
    public final List<AdVisibility> adItems;
    public final Function1 onCardClick;
    public final Function1 onMenuClick;
    public final Function2 onCardAction;
    public final Function2 onAdClick;

    public CollectionFolderListContent(ArrayList<CarouselItemData> arrayList, CollectionFolderData collectionFolderData, boolean z, List list, RecipeCollectionSortingUI recipeCollectionSortingUI, Function1 function1, MutableValue mutableValue, Function1 function12, Function1 function13, List<AdVisibility> list2, Function2 function2, Function2 function22) {
        this.cards = arrayList;
        this.viewState = collectionFolderData;
        this.isEditable = z;
        this.folders = list;
        this.sortingUi = recipeCollectionSortingUI;
        // Constructor parameters do not follow field order: the first Function1 becomes
        // onCardClick, the second onFolderClick and the third onMenuClick, so callers must pass
        // them in that order.
        this.onCardClick = function1;
        this.navigator = mutableValue;
        this.onFolderClick = function12;
        this.onMenuClick = function13;
        this.adItems = list2;
        this.onCardAction = function2;
        this.onAdClick = function22;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposableSlots2 composableSlots2 = (ComposableSlots2) obj;
        HeaderSpan headerSpan = new HeaderSpan(1);
        // The header lambda receives the view state, the editable flag, the folders, the sort UI,
        // the navigator and the three Function1 callbacks.
        ComposableLambdaImpl composableLambdaInstance = new ComposableLambdaImpl(-191726025, true, new SortingSheetLambda(this.viewState, this.isEditable, this.folders, this.sortingUi, this.onCardClick, this.navigator, this.onFolderClick, this.onMenuClick));
        ComposableSlots2.setSlotWithDefaults(composableSlots2, null, headerSpan, composableLambdaInstance, 5);
        int index = 0;
        for (CarouselItemData item : this.cards) {
            int index2 = index + 1;
            // The index turns negative only after int overflow past Integer.MAX_VALUE cards, and
            // throwIndexOverflow reports that case.
            if (index < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            // Each card slot gets a key built from the card id and "card_", so slots are told
            // apart by id rather than by position.
            String cardKey = Helpers.concatLong(item.getId(), "card_");
            ComposableLambdaImpl composableLambdaInstance2 = new ComposableLambdaImpl(1078379646, true, new CarouselItemComposable(index, item, this.onCardAction, this.onAdClick));
            ComposableSlots2.setSlotWithDefaults(composableSlots2, cardKey, null, composableLambdaInstance2, 6);
            // an ad slot follows the card at index 5 and then every twelfth card
            Integer adIndex;
            if (index >= 5) {
                if (index == 5) {
                    adIndex = 0;
                } else {
                    // Worked cases: index 17 gives i 12 and ad 1, and index 29 gives ad 2. Index
                    // 10 gives i 5, which is not a multiple of 12, so no ad follows it.
                    int i = index - 5;
                    adIndex = i % 12 == 0 ? i / 12 : null;
                }
            } else {
                adIndex = null;
            }
            int isLast = index == this.cards.size() - 1 ? 1 : 0;
            // No ad is placed after the final card, so the list never ends with an ad slot.
            if (adIndex != null && isLast == 0) {
                AdVisibility adVisibility = (AdVisibility) CollectionsKt.M(adIndex.intValue(), this.adItems);
                // A null lookup result means this position gets no ad slot, and the loop goes on
                // to the next card.
                if (adVisibility != null) {
                    // The key carries the ad position, for example "collection_folder_ad_1" after
                    // card 17, which keeps each ad slot distinct.
                    String adKey = "collection_folder_ad_" + adIndex;
                    AdSpan adSpan = new AdSpan(1);
                    ComposableLambdaImpl composableLambdaInstance3 = new ComposableLambdaImpl(-2070491203, true, new SwitchLambda3(0, adVisibility));
                    ComposableSlots2.setSlotWithDefaults(composableSlots2, adKey, adSpan, composableLambdaInstance3, 4);
                }
            }
            index = index2;
        }
        return Unit.INSTANCE;
    }
}
