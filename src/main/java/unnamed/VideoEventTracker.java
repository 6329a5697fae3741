/*
 * Turns video-player events into analytics reports and forwards UI requests to callbacks supplied
 * by the caller. Media milestones (autoplay, mute, three and thirty seconds viewed, quartile
 * progress, completion) each pass their four strings to ReadHelper.checkNotNull. They then send a
 * fixed event name plus the arguments to the provider's mediaReporter. Card renders and taps
 * instead build a structured event and pass it to the cardReporter's tracker; a tap also calls
 * progressHandler. Options clicks and player actions record no analytics and only call openSheet
 * or actionHandler.
 */
package unnamed;

import com.peltador.cooking.common.models.Mappable;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoEventTracker implements VideoEventListener {
    /**
     * Receives every PlayerAction from onPlayerAction, passed through unchanged.
     */
    public final Function1 actionHandler;

    /**
     * Called with a new OptionsSheet on each options click.
     */
    public final Function1 openSheet;

    /**
     * Called with the tap's startSeconds, boxed to Long, and videoId, after the tap event has been
     * tracked.
     */
    public final Function2 progressHandler;

    /**
     * Cast to VideoAnalyticsProvider in every reporting method, so any other implementation makes
     * those methods throw ClassCastException.
     */
    public final AnalyticsProvider analytics;

    public VideoEventTracker(
        Function1 actionHandler, 
        Function1 openSheet, 
        Function2 progressHandler, 
        final AnalyticsProvider analytics) {

        super();

        this.actionHandler = actionHandler;
        this.openSheet = openSheet;
        this.progressHandler = progressHandler;
        this.analytics = analytics;
    }

    @Override
    public void onPercent25Consumed(
        String recipeUrl, 
        String recipeTitle, 
        String videoId, 
        String videoUrl, 
        Map data) {

        ReadHelper.checkNotNull(recipeUrl, recipeTitle, videoId, videoUrl);
        // The mediaReporter field is cast to VideoEventReporter; the event name is the only thing
        // that differs among the milestone methods.
        VideoAnalyticsProvider provider = (VideoAnalyticsProvider) analytics;
        ((VideoEventReporter) provider.mediaReporter).report("percent-25-consumed", recipeUrl, recipeTitle, videoId, videoUrl, data);
    }

    @Override
    public void onOptionsClicked() {
        // A fresh sheet is created on every click, so no sheet instance is reused.
        OptionsSheet sheet = new OptionsSheet();
        openSheet.invoke(sheet);
    }

    @Override
    public void onCardTapped(String recipeUrl, final long startSeconds, String recipeTitle, final String videoId, String videoUrl, Map data) {
        // Runs no ReadHelper check. It tracks the tap first and calls progressHandler only after
        // track returns, so an exception from track also skips progressHandler.
        VideoAnalyticsProvider provider = (VideoAnalyticsProvider) analytics;
        EventTracker tracker = ((VideoEventReporter) provider.cardReporter).tracker;
        TapEventType eventType = new TapEventType(1);
        EventElement action = new EventElement(new EventElement("tapCard", 11), null, null, null, null, null, 254);
        // The extra map pairs url with the recipeTitle argument and uri with videoUrl.
        Mappable mappable = new Mappable(new Pair("url", recipeTitle), new Pair("uri", videoUrl));
        // startSeconds becomes the event's numeric value, while recipeUrl supplies the content id
        // under the recipe content type.
        NumericValue value = new NumericValue(startSeconds, 0);
        EventElement contentType = new EventElement("recipe", 0);
        EventElement contentId = new EventElement(recipeUrl, 15);
        EventElement content = new EventElement(contentType, value, null, contentId, null, 20);
        EventContext context = EventContext.DEFAULT;
        tracker.track(eventType, new TapEvent(action, content, context, null, mappable, data, 52));

        progressHandler.invoke(startSeconds, videoId);
    }

    @Override
    public void onMute(String recipeUrl, String recipeTitle, String videoId, String videoUrl, Map data) {
        ReadHelper.checkNotNull(recipeUrl, recipeTitle, videoId, videoUrl);
        VideoAnalyticsProvider provider = (VideoAnalyticsProvider) analytics;
        ((VideoEventReporter) provider.mediaReporter).report("mute", recipeUrl, recipeTitle, videoId, videoUrl, data);
    }

    @Override
    public void onMediaComplete(String recipeUrl, String videoId, String recipeTitle, String videoUrl, Map data) {
        // Parameters arrive as recipeUrl, videoId, recipeTitle and are passed on in that order, so
        // videoId fills the report slot that the other milestones fill with recipeTitle.
        ReadHelper.checkNotNull(recipeUrl, videoId, recipeTitle, videoUrl);
        VideoAnalyticsProvider provider = (VideoAnalyticsProvider) analytics;
        ((VideoEventReporter) provider.mediaReporter).report("media-complete", recipeUrl, videoId, recipeTitle, videoUrl, data);
    }

    @Override
    public void onAutoPlay(String recipeUrl, String recipeTitle, String videoId, String videoUrl, Map data) {
        ReadHelper.checkNotNull(recipeUrl, recipeTitle, videoId, videoUrl);
        VideoAnalyticsProvider provider = (VideoAnalyticsProvider) analytics;
        ((VideoEventReporter) provider.mediaReporter).report("auto-play", recipeUrl, recipeTitle, videoId, videoUrl, data);
    }

    @Override
    public void onPercent90Consumed(String recipeUrl, String recipeTitle, String videoId, String videoUrl, Map data) {
        ReadHelper.checkNotNull(recipeUrl, recipeTitle, videoId, videoUrl);
        VideoAnalyticsProvider provider = (VideoAnalyticsProvider) analytics;
        ((VideoEventReporter) provider.mediaReporter).report("percent-90-consumed", recipeUrl, recipeTitle, videoId, videoUrl, data);
    }

    @Override
    public void onPlayerAction(final PlayerAction action) {
        // Only forwards the action; no analytics are recorded for player actions.
        actionHandler.invoke(action);
    }

    @Override
    public void onThirtySecondsViewed(String recipeUrl, String recipeTitle, String videoId, String videoUrl, Map data) {
        ReadHelper.checkNotNull(recipeUrl, recipeTitle, videoId, videoUrl);
        VideoAnalyticsProvider provider = (VideoAnalyticsProvider) analytics;
        ((VideoEventReporter) provider.mediaReporter).report("thirtySecondsViewed", recipeUrl, recipeTitle, videoId, videoUrl, data);
    }

    @Override
    public void onCardRendered(String recipeUrl, final long startSeconds, String videoUrl, final String videoId, Map data) {
        // Tracks an impression only; unlike a tap, it invokes no callback, and its action element
        // also carries recipeUrl.
        VideoAnalyticsProvider provider = (VideoAnalyticsProvider) analytics;
        EventTracker tracker = ((VideoEventReporter) provider.cardReporter).tracker;
        ImpressionEventType eventType = new ImpressionEventType();
        EventElement action = new EventElement(new EventElement("cardRendered", 11), null, new EventElement(recipeUrl, 9), null, null, null, 250);
        // Here url is paired with videoUrl and uri with videoId, which differs from the pairing in
        // the tap event.
        Mappable mappable = new Mappable(new Pair("url", videoUrl), new Pair("uri", videoId));
        NumericValue value = new NumericValue(startSeconds, 0);
        EventElement contentType = new EventElement("recipe", 0);
        EventElement contentId = new EventElement(recipeUrl, 15);
        EventElement content = new EventElement(contentType, value, null, contentId, null, 20);
        EventContext context = EventContext.DEFAULT;
        tracker.track(eventType, new ImpressionEvent(action, content, null, context, mappable, data, 52));
    }

    @Override
    public void onThreeSecondsViewed(String recipeUrl, String recipeTitle, String videoId, String videoUrl, Map data) {
        ReadHelper.checkNotNull(recipeUrl, recipeTitle, videoId, videoUrl);
        VideoAnalyticsProvider provider = (VideoAnalyticsProvider) analytics;
        ((VideoEventReporter) provider.mediaReporter).report("threeSecondsViewed", recipeUrl, recipeTitle, videoId, videoUrl, data);
    }

    @Override
    public void onPercent75Consumed(String recipeUrl, String recipeTitle, String videoId, String videoUrl, Map data) {
        ReadHelper.checkNotNull(recipeUrl, recipeTitle, videoId, videoUrl);
        VideoAnalyticsProvider provider = (VideoAnalyticsProvider) analytics;
        ((VideoEventReporter) provider.mediaReporter).report("percent-75-consumed", recipeUrl, recipeTitle, videoId, videoUrl, data);
    }

    @Override
    public void onPercent50Consumed(String recipeUrl, String recipeTitle, String videoId, String videoUrl, Map data) {
        ReadHelper.checkNotNull(recipeUrl, recipeTitle, videoId, videoUrl);
        VideoAnalyticsProvider provider = (VideoAnalyticsProvider) analytics;
        ((VideoEventReporter) provider.mediaReporter).report("percent-50-consumed", recipeUrl, recipeTitle, videoId, videoUrl, data);
    }
}
