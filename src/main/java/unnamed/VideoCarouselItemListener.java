/*
 * Carousel item callbacks for a video card. Rendering and starting playback send analytics events,
 * starting also notifies the view model and the selection callback, and dismissal forwards to the
 * stored Function0. The listener's fields are final and set once, while the selection and player
 * state are read from their holders at call time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VideoCarouselItemListener extends BaseCarouselItem {
    public VideoCarouselItemListener(boolean vertical, CookingAnalyticsTracker cookingAnalyticsTracker, long j, VideosPlayingViewModel videosPlayingViewModel, MutableStateFlowHolder selectedHolder, MutableStateFlowHolder statusHolder, String str, int i, Function2 function2, Function0 function0) {
        // Each getClass call throws NullPointerException for a null argument, so a missing
        // tracker, holder, id or callback fails here rather than later; the view model is not
        // checked.
        cookingAnalyticsTracker.getClass();
        selectedHolder.getClass();
        statusHolder.getClass();
        str.getClass();
        function2.getClass();
        function0.getClass();
        this.isVertical = vertical;
        this.analytics = cookingAnalyticsTracker;
        this.itemId = j;
        this.eventSink = videosPlayingViewModel;
        this.selectedState = selectedHolder;
        this.statusFlow = statusHolder;
        this.videoId = str;
        this.position = i;
        this.onSelected = function2;
        this.onDismiss = function0;
    }

    @Override 
    public final void onDismiss() {
        this.onDismiss.invoke();
    }

    @Override 
    public final void onCardRendered(long j, long j2, String str) {
        str.getClass();
        // The long j2 is cast to int, so values outside the int range are truncated before they
        // are tracked.
        int i = (int) j2;
        CookingAnalyticsTracker cookingAnalyticsTracker = this.analytics;
        cookingAnalyticsTracker.getClass();
        String str2 = this.videoId;
        str2.getClass();
        cookingAnalyticsTracker.delegate.client.tracker.track(new TrackingContext(), new AnalyticsEvent(new AnalyticsMappable(new AnalyticsMappable("cardRendered", 11), null, new AnalyticsMappable("RDP Media Carousel", 9), new AnalyticsMappable("verticalVideo", 4), null, null, 242), new AnalyticsMappable(null, new EventTarget(j, 0), null, new AnalyticsMappable(str2, 15), null, 21), new AnalyticsMappable(new AnalyticsMappable(this.position, 8), new AnalyticsMappable(i, 17), Long.valueOf(this.itemId), str), EventCategory.IMPRESSION, null, null, 240));
    }

    @Override 
    public final void onVideoStarted(long j, long j2, String str) {
        str.getClass();
        // The label follows isVertical: true gives verticalVideo and false gives horizontalVideo.
        String str2 = "horizontalVideo";
        if (this.isVertical) {
            str2 = "verticalVideo";
        }
        // videoId is passed for two separate parameters.
        this.analytics.trackCardTap(str2, this.videoId, this.videoId, j, this.position, str, (int) j2);
        // Tracking runs first, then a PlaybackEvent(false) is dispatched, and then onSelected
        // receives the selected value and the current playback position from statusFlow.
        this.eventSink.dispatch(new PlaybackEvent(false));
        this.onSelected.invoke(this.selectedState.getValue(), ((PlayerState) this.statusFlow.getValue()).playbackPosition);
    }
    public final boolean isVertical;
    public final CookingAnalyticsTracker analytics;
    public final long itemId;
    public final VideosPlayingViewModel eventSink;
    public final StateFlowHolder selectedState;
    public final StateFlowHolder statusFlow;
    public final String videoId;
    public final int position;

    public final Function2 onSelected;

    public final Function0 onDismiss;
}
