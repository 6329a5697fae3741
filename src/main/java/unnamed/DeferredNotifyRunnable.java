/*
 * Runnable that checks that the owner's array element at index has its a field set, then calls w
 * on owner.e0.
 */
package unnamed;

public final class DeferredNotifyRunnable implements Runnable {
    public final int index;
    public final com.google.android.gms.internal.ads.ag owner;

    public DeferredNotifyRunnable(com.google.android.gms.internal.ads.ag owner, int index, boolean z) {
        this.owner = owner;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int index = this.index;
        com.google.android.gms.internal.ads.ag owner = this.owner;
        // getClass throws NullPointerException when that field is null, so w is skipped.
        owner.a[index].a.getClass();
        owner.e0.w();
    }
}
