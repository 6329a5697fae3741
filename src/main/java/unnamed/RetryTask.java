/*
 * Runnable with two modes. Mode 0 builds a copy of itself in mode 1 and submits it through
 * owner.c.execute, so the real work runs later on whatever runs those tasks. Any other mode calls
 * owner.c with one attempt fewer and the same limit.
 */
package unnamed;

public final class RetryTask implements Runnable {
    public final int mode;
    public final com.google.android.gms.internal.ads.a3 owner;
    public final int attempts;
    public final int limit;

    public RetryTask(com.google.android.gms.internal.ads.a3 owner, int attempts, int limit, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.attempts = attempts;
        this.limit = limit;
    }

    @Override
    public final void run() {
        int limit = this.limit;
        int attempts = this.attempts;
        com.google.android.gms.internal.ads.a3 owner = this.owner;
        switch (this.mode) {
            case 0: {
                RetryTask retryTask = new RetryTask(owner, attempts, limit, 1);
                owner.c.execute(retryTask);
                return;
            }
            default:
                // Only the local copy is decremented, so the field keeps its value; for example,
                // attempts 3 becomes owner.c(2, limit).
                attempts--;
                owner.c(attempts, limit);
                return;
        }
    }
}
