/*
 * Listener for stream and playback events. Every method has an empty default body, so an
 * implementation overrides only the callbacks it needs, and the rest do nothing.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzau;

import java.io.IOException;

public interface StreamListener {
    default void onCodeChanged(int playbackVariation) {}

    default void onSourceSet(SourceInfo source) {}

    default void onStart(DataItem item) {}

    default void onProgress(PlaybackInfo info, int streamCount, long durationUs) {}

    default void onError(IOException error) {}

    default void onRetry(int retryCount) {}

    default void onTrack(MemoryAccessor2 data, TrackFormat format) {}

    default void onStatus(int status) {}

    default void onFormat(PlaybackInfo info, FormatInfo format) {}

    default void onCues(CueList cues) {}

    default void onMetadata(zzau metadata) {}

    default void onEnd(DataItem item) {}

    default void onReset() {}
}
