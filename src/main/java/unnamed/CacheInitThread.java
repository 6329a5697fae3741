/*
 * Runs a media cache's initialization on a named background thread while holding the cache's
 * monitor, so other code that synchronizes on the cache waits until initialization finishes.
 */
package unnamed;

import android.os.ConditionVariable;

public final class CacheInitThread extends Thread {
    public final ConditionVariable initDone;
    public final androidx.media3.datasource.cache.b cache;

    public CacheInitThread(androidx.media3.datasource.cache.b cache, ConditionVariable initDone) {
        super("ExoPlayer:SimpleCacheInit");
        this.cache = cache;
        this.initDone = initDone;
    }

    @Override
    public final void run() {
        synchronized (this.cache) {
            // Wakes the waiting thread before initialization starts; the monitor is already held,
            // so a waiter that then synchronizes on the cache blocks until h returns.
            initDone.open();
            androidx.media3.datasource.cache.b.h(this.cache);
            this.cache.b.getClass();
        }
    }
}
