/*
 * Listener for reel video playback in which every callback has a default body, so implementers
 * override only the events they need.
 */
package unnamed;

import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelPlayerAction;

import java.util.Map;

public interface ReelVideoPlayerListener extends PlayerEventListener {
    default void onReelEvent(ReelPlayerAction event) {
    }

    default void onVideoEnded() {
    }

    default void onVideoError(String videoId, long timestamp, String videoUrl, String message, Map extras) {
        // The default bodies only null-check some arguments. Here videoId and message throw
        // NullPointerException if null, while videoUrl and extras are not checked.
        videoId.getClass();
        message.getClass();
    }

    default void onVideoLoaded(String videoId, long timestamp, String videoUrl, String section, String eventName, Map extras) {
        videoId.getClass();
        eventName.getClass();
    }

    default void onVideoStarted() {
    }
}
