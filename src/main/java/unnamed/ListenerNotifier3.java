/*
 * Runnable that calls b on the stored target with index plus one when run, so an index of 0 passes
 * 1.
 */
package unnamed;

public final class ListenerNotifier3 implements Runnable {
    public final com.google.android.gms.internal.ads.t8 target;
    public final int index;

    public ListenerNotifier3(com.google.android.gms.internal.ads.t8 target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        this.target.b(this.index + 1);
    }
}
