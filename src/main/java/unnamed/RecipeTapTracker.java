/*
 * Called with a carousel item and its position, it sends one share event to the tracker. The event
 * combines the item's name, URL and category with the carousel's title, description, tracking
 * params and item count.
 */
package unnamed;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecipeTapTracker implements Function2 {
    public final ListenerBundle item;
    public final ShareSink tracker;

    public RecipeTapTracker(ListenerBundle carousel, ShareSink recipeCarouselTracker) {
        this.item = carousel;
        this.tracker = recipeCarouselTracker;
    }

    @Override
    public final Object invoke(Object item, Object position) {
        CarouselItemData itemData = (CarouselItemData) item;
        // The position is sent as the index and the carousel's list size as the total, for example
        // index 2 of 10.
        int index = ((Number) position).intValue();
        itemData.getClass();
        String idStr = itemData.getName();
        Uri itemUrl = itemData.getUrl();
        ListenerBundle carousel = this.item;
        tracker.share(idStr, itemUrl, carousel.getTitle(), carousel.getDescription(), carousel.getTrackingParams(), index, carousel.getItems().size(), itemData.getCategory());
        return Unit.INSTANCE;
    }
}
