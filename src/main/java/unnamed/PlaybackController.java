/*
 * Coroutine context element exposing the current playback status.
 */
package unnamed;

public interface PlaybackController extends CoroutineContextElement {
    PlaybackStatus getPlaybackState();
}
