/*
 * Function2 that logs an analytics event about a recipe video item and then passes its two
 * arguments to the wrapped callback. Mode 0 handles a kicker tap: it logs "kickerTapped" through
 * CarouselSettings.logEvent with the item's section name, label and id. Mode 1 handles a video
 * card tap: it builds nested AnalyticsMappingConvention objects from the section, label, id, url
 * and video id, and sends them through the settings' analytics client. In both modes the event is
 * logged before the callback runs.
 */
package unnamed;

import com.peltador.cooking.common.models.Mappable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TapEventHandler implements Function2 {

    /**
     * The two constructors differ only in parameter order, which is how the caller picks mode 0 or
     * mode 1.
     */
    public TapEventHandler(CarouselSettings carouselSettings, RecipeVideoItem recipeVideoItem, Function2 function2) {
        this.mode = 0;
        this.tracker = carouselSettings;
        this.item = recipeVideoItem;
        this.callback = function2;
    }

    public TapEventHandler(RecipeVideoItem recipeVideoItem, CarouselSettings carouselSettings, Function2 function2) {
        this.mode = 1;
        this.item = recipeVideoItem;
        this.tracker = carouselSettings;
        this.callback = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                String first = (String) obj;
                String second = (String) obj2;
                // Both strings are null-checked before anything is logged.
                first.getClass();
                second.getClass();
                // String.valueOf turns a null field into the text "null" instead of throwing.
                this.tracker.logEvent("kickerTapped", String.valueOf(this.item.sectionName), String.valueOf(this.item.label), String.valueOf(this.item.itemId));
                this.callback.invoke(first, second);
                return Unit.INSTANCE;
            default:
                PlayerConfig playerConfig = (PlayerConfig) obj;
                PlayerState playerState = (PlayerState) obj2;
                playerConfig.getClass();
                playerState.getClass();
                String sectionName = String.valueOf(this.item.sectionName);
                String label = String.valueOf(this.item.label);
                String itemId = String.valueOf(this.item.itemId);
                String url = String.valueOf(this.item.url);
                RealVideoCard realVideoCard = this.item.video;
                // The video id stays 0 when the item has no video card.
                long videoId = 0;
                if (realVideoCard != null) {
                    videoId = realVideoCard.videoId.longValue();
                }
                CarouselSettings carouselSettings = this.tracker;
                AnalyticsClient analyticsClient = carouselSettings.analytics;
                EventType eventType = new EventType(1);
                // Describes the event itself: the name tapRVPCard, the section name, and a target
                // whose mappable carries the label.
                AnalyticsMappingConvention eventConvention = new AnalyticsMappingConvention(new AnalyticsMappingConvention("tapRVPCard", 11), null, new AnalyticsMappingConvention(sectionName, 9), null, new AnalyticsMapping$EventTarget(new Mappable(new Pair("label", label))), null, 234);
                Mappable urlMappable = new Mappable(new Pair("url", url));
                AnalyticsMapping$EventTarget videoTarget = new AnalyticsMapping$EventTarget(videoId, 0);
                AnalyticsMappingConvention videoType = new AnalyticsMappingConvention("video", 0);
                AnalyticsMappingConvention itemConvention = new AnalyticsMappingConvention(itemId, 15);
                // Groups the "video" type, the video id target and the item id into the convention
                // for the tapped object.
                AnalyticsMappingConvention videoConvention = new AnalyticsMappingConvention(videoType, videoTarget, null, itemConvention, null, 20);
                // The payload combines the event and video conventions with EventOrigin.DEFAULT
                // and the url mappable.
                analyticsClient.logMappable(eventType, new AnalyticsPayload(eventConvention, videoConvention, null, EventOrigin.DEFAULT, urlMappable, null, 180));
                // The callback gets the original arguments, and only after the event has been
                // logged.
                this.callback.invoke(playerConfig, playerState);
                return Unit.INSTANCE;
        }
    }

    public final int mode;
    public final CarouselSettings tracker;
    public final RecipeVideoItem item;
    public final Function2 callback;
}
