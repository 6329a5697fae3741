/*
 * Bridges two player listener callbacks to handlers fixed at construction. Errors go to onError,
 * and each playback state integer goes to onIntEvent unchanged.
 */
package unnamed;

import androidx.media3.common.PlaybackException;

public final class PlayerListenerAdapter
implements PlaybackHost.Listener {
    public final ErrorHandler onError;
    public final StateHandler onIntEvent;

    public PlayerListenerAdapter(ErrorHandler onError, StateHandler onIntEvent) {
        this.onError = onError;
        this.onIntEvent = onIntEvent;
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        this.onError.invoke(error);
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        this.onIntEvent.invoke(playbackState);
    }
}
