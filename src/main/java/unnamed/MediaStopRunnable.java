/*
 * Runs one step on a held player: when its k0 flag is set it calls g(2) on its v member, and
 * otherwise it does nothing.
 */
package unnamed;

public final class MediaStopRunnable implements Task {
    public final com.google.android.gms.internal.ads.ag player;

    public MediaStopRunnable(com.google.android.gms.internal.ads.ag player) {
        this.player = player;
    }

    @Override
    public final void run() {
        com.google.android.gms.internal.ads.ag player = this.player;
        if (player.k0) {
            player.v.g(2);
        }
    }
}
