/*
 * Reacts to lifecycle events by resuming or pausing an ExoPlayer. Resuming happens only for
 * non-live content with resumeOnStart set and autoPlay on in the current settings, and it also
 * requests audio focus. Pausing happens whenever the player is playing.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.MutableState;

public final class PlayerLifecycleObserver implements LifecycleObserver3
{
    public final ExoPlayer player;
    public final boolean isLive;
    public final boolean resumeOnStart;
    public final AudioFocusListener resumeCallback;
    /**
     * Read on each resume event, so a settings change takes effect at the next resume.
     */
    public final MutableState settingsState;
    
    public PlayerLifecycleObserver(final ExoPlayer player, final boolean isLive, final boolean resumeOnStart, final AudioFocusListener resumeCallback, final MutableState settingsState) {
        this.player = player;
        this.isLive = isLive;
        this.resumeOnStart = resumeOnStart;
        this.resumeCallback = resumeCallback;
        this.settingsState = settingsState;
    }
    
    @Override
    public final void onStateChanged(final LifecycleOwner lifecycleOwner, final Lifecycle.Event lifecycleEvent) {
        // Lifecycle.Event ordinals follow the enum order, so 2 is ON_RESUME and 3 is ON_PAUSE;
        // every other event is ignored.
        switch (lifecycleEvent.ordinal()) {
            default: {
                break;
            }
            case 2: {
                // All three conditions must hold; live content is never resumed here.
                if (!this.isLive && this.resumeOnStart && ((PlayerConfig)this.settingsState.getValue()).autoPlay) {
                    final ExoPlayer player = this.player;
                    // Audio focus is requested only when playback is actually restarted, not when
                    // the player is already playing.
                    if (!((PlayerControls)player).isPlaying()) {
                        ((PlayerControls)player).setPlayWhenReady(true);
                        ((AudioFocusController)this.resumeCallback).requestFocus();
                        return;
                    }
                }
                break;
            }
            case 3: {
                final ExoPlayer player2 = this.player;
                // An idle player is left as is, so a repeated pause event has no effect.
                if (((PlayerControls)player2).isPlaying()) {
                    ((PlayerControls)player2).setPlayWhenReady(false);
                }
                break;
            }
        }
    }
}
