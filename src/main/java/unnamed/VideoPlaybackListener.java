/*
 * Reacts to video player events. Completion logs an analytics record, dispatches
 * ActionRequest(false) to the view model and passes the current session value and playback time to
 * onVideoSelected. Progress events log analytics, and onStart runs the dismiss callback. Every
 * input is fixed at construction, but the two flows are read only when an event arrives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VideoPlaybackListener extends PipCallbacks {
    
    public final boolean isVertical;
    public final AnalyticsTracker analytics;
    public final long startPosition;
    public final ActionViewModel tracker;
    public final BooleanFlow<VideoPlayerState> sessionState;
    public final BooleanFlow<VideoProgressState> trackState;
    public final String contentId;
    public final int sectionIndex;
    public final Function2<VideoPlayerState, Long, Unit> onVideoSelected;
    public final Function0<Unit> onDismissCallback;

    @Override
    public void onEventM(long tracks, long position, String recipeName) {
       
        // The record type follows orientation, and contentId fills two arguments of logComplete.
        String recordType = isVertical ? "verticalVideo" : "horizontalVideo";
        int idx = sectionIndex;
        String contentIdVal = contentId;
        long durationSec = tracks;
        // The cast keeps only the low 32 bits, so 3,000,000,000 ms becomes -1,294,967,296.
        int posInt = (int)position;
        analytics.logComplete(recordType, contentIdVal, contentIdVal, durationSec, idx, recipeName, posInt);

        // The order is fixed: log first, then dispatch, then read state and call onVideoSelected.
        ViewAction.ActionRequest clearReq = new ViewAction.ActionRequest(false);
        tracker.dispatch(clearReq);

        Object sessionVal = sessionState.getValue();
        // Both values are read at event time, so the callback gets the flows' current contents
        // rather than those from construction.
        Long currentTime = trackState.getValue().currentTimeInMilis;
        ((Function2) onVideoSelected).invoke(sessionVal, currentTime);
    }

    @Override
    public void onEventP(long tracks, long position, String recipeName) {
        long startPos = startPosition;
        String contentIdVal = contentId;
        int posInt = (int)position;
        // logProgress receives startPosition, captured at construction, which onEventM does not
        // pass to logComplete.
        analytics.logProgress(tracks, posInt, recipeName, startPos, sectionIndex, contentIdVal);
    }

    @Override
    public void onStart() {
        onDismissCallback.invoke();
    }

    public VideoPlaybackListener(
        boolean isVertical,
        AnalyticsTracker analytics,
        long startPosition,
        ActionViewModel tracker,
        ReadOnlyStateFlow sessionState,
        ReadOnlyStateFlow trackState,
        String contentId,
        int sectionIndex,
        Function2 onVideoSelected,
        Function0 onDismissCallback
    ) {
        
        super();
        this.isVertical = isVertical;
        this.analytics = analytics;
        this.startPosition = startPosition;
        this.tracker = tracker;
        this.sessionState = sessionState;
        this.trackState = trackState;
        this.contentId = contentId;
        this.sectionIndex = sectionIndex;
        this.onVideoSelected = onVideoSelected;
        this.onDismissCallback = onDismissCallback;
    }
}
