/*
 * Declares three no-argument callbacks, onPlay, onPause and onStop, for implementers to handle.
 */
package unnamed;

public interface PlaybackListener2 {
    void onPlay();

    void onPause();

    void onStop();
}
