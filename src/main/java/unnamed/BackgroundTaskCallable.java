/*
 * Produces one value for a background call, chosen by kind. Kind 0 returns the cookie string for a
 * URL read from the flag store. Any other kind builds a SignalSnapshot from a SignalCache. The
 * snapshot carries the cached JSON when it is usable, the cache's enabled flag, device activity,
 * whether a task is pending, and whether the update count is still under a configured limit.
 */
package unnamed;

import android.webkit.CookieManager;

import java.util.concurrent.Callable;

public final class BackgroundTaskCallable implements Callable {
    public final int kind;
    public final Object source;

    public BackgroundTaskCallable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                CookieManager cookieManager = (CookieManager) this.source;
                // A null manager yields an empty string rather than a failure.
                if (cookieManager == null) {
                    return "";
                }
                return cookieManager.getCookie((String) Settings2.INSTANCE.flagStore.get(ExperimentFlags.COOKIE_URL));
            }
            default: {
                SignalCache cache = ((SignalSource) this.source).cache;
                boolean flagValue = false;
                // str stays empty unless the flag is on, the cache is ready and unexpired, and it
                // holds something other than "{}".
                String str = "";
                synchronized (cache) {

                    if (((Boolean) Settings2.INSTANCE.flagStore.get(ExperimentFlags.CACHED_JSON_ENABLED)).booleanValue() && cache.isReady()) {
                        long j = cache.expiryTimeSeconds;
                        ServiceContainer.INSTANCE.clock.getClass();
                        // Expiry is kept in seconds, so the millisecond clock is divided by 1000.
                        // With expiryTimeSeconds 1000 and a clock of 1,000,999 ms, the current
                        // second is 1000, and 1000 < 1000 is false, so the entry is still used.
                        if (j < System.currentTimeMillis() / 1000) {
                            // An expired entry is reset to "{}" with expiry Long.MAX_VALUE, so
                            // later calls see it as empty rather than as expired.
                            cache.cachedJson = "{}";
                            cache.expiryTimeSeconds = Long.MAX_VALUE;
                        } else if (!cache.cachedJson.equals("{}")) {
                            str = cache.cachedJson;
                        }
                    }
                }
                synchronized (cache) {

                    flagValue = cache.enabled;
                }
                // The last argument is true while updateCount is below UPDATE_LIMIT; with a limit
                // of 5, counts 0 to 4 give true.
                return new SignalSnapshot(str, flagValue, ServiceContainer.INSTANCE.deviceStatus.isActive(), (cache.pendingTask != null), cache.updateCount < ((Long) Settings2.INSTANCE.flagStore.get(ExperimentFlags.UPDATE_LIMIT)).longValue());
            }
        }
    }
}
