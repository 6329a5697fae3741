/*
 * Deferred cleanup that releases one of two sets of resources held in the three untyped fields,
 * with kind choosing the set. The caller must store objects that match the kind, because run casts
 * them without checks and a mismatch throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

public final class CleanupTask implements Cleanup {
    public final int kind;
    public final Object owner;
    public final Object receiver;
    public final Object target;

    public CleanupTask(Object owner, Object receiver, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.receiver = receiver;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        Object receiver = this.receiver;
        Object owner = this.owner;
        // Kind 0 takes the lifecycle and player path. Every other value, not only 1, takes the
        // receiver path.
        switch (kind) {
            case 0:
                nv5 lifecycleOwner = (nv5) owner;
                PlayerLifecycleObserver observer = (PlayerLifecycleObserver) receiver;
                ExoPlayer exoPlayer = (ExoPlayer) target;
                lifecycleOwner.getLifecycle().c(observer);
                exoPlayer.a();
                return;
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered on this context. That happens before release, so the state is then left
            // unreleased.
            default:
                ((Context) owner).unregisterReceiver((StateHolder8) receiver);
                ((VideoPlaybackState) target).release();
                return;
        }
    }
}
