/*
 * Seven playback callbacks added on top of the event sink it extends.
 */
package unnamed;

public interface PlayerEvents extends DigEventSink {
    void onVideoEnded();
    void onPause2();
    void onSeekComplete();
    void onBuffering();
    void onReady();
    void onError();
    void onRetry();
}
