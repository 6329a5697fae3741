/*
 * Event sink that also takes a playback source, state changes with their receive timestamp, seeks,
 * duration and a tracking listener.
 */
package unnamed;

public interface PlaybackEventSink extends DigEventSink {
    public abstract void setSource(String source);
    public abstract void setState(String state, long receiveTimestamp, boolean playbackNeeded);
    public abstract void seekTo(long positionMs);
    public abstract void setDuration(long durationMs);
    public abstract void setListener(TrackingTarget trackingTarget);

}
