/*
 * Drives an ExoPlayer from lifecycle events. Pause calls setPlaying(false), stop calls
 * stopPlayback and destroy calls releasePlayer, and every other event is ignored. The mode given
 * at construction picks a branch of the switch, and each of the three branches maps events in the
 * same way.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerLifecycleObserver2 implements LifecycleObserver3 {
    public final int mode;

    public final ExoPlayer player;

    /**
     * The player must really be a PlayerImpl, because each handled event casts it. Otherwise the
     * first pause, stop or destroy throws ClassCastException, while unhandled events never cast.
     */
    public PlayerLifecycleObserver2(ExoPlayer player, int i) {
        this.mode = i;
        this.player = player;
    }

    @Override
    public final void onStateChanged(LifecycleHost lifecycleOwner, Lifecycle.Event lifecycle$Event) {
        // Mode 0, mode 1 and any other value each reach a branch, so no mode value is rejected.
        switch (this.mode) {
        case 0:
            switch (lifecycle$Event) {
            case ON_PAUSE:
                ((PlayerImpl) this.player).setPlaying(false);
                return;
            case ON_DESTROY:
                ((PlayerImpl) this.player).releasePlayer();
                return;
            case ON_STOP:
                ((PlayerImpl) this.player).stopPlayback();
                return;
            default:
                return;
            }
        case 1:
            switch (lifecycle$Event) {
            case ON_PAUSE:
                ((PlayerImpl) this.player).setPlaying(false);
                return;
            case ON_DESTROY:
                ((PlayerImpl) this.player).releasePlayer();
                return;
            case ON_STOP:
                ((PlayerImpl) this.player).stopPlayback();
                return;
            default:
                return;
            }
        default:
            switch (lifecycle$Event) {
            case ON_PAUSE:
                ((PlayerImpl) this.player).setPlaying(false);
                return;
            case ON_DESTROY:
                ((PlayerImpl) this.player).releasePlayer();
                return;
            case ON_STOP:
                ((PlayerImpl) this.player).stopPlayback();
                return;
            default:
                return;
            }
        }
    }
}
