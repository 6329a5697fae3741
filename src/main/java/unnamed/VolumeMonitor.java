/*
 * Reports the media stream volume as a fraction from 0 to 1. The value can be cached in static
 * fields, shared by all callers, for a flag-set number of milliseconds. Each instance also holds
 * its own level, read under the instance lock.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class VolumeMonitor {
    public static final Object lock = new Object();
    public static volatile long lastVolumeTime = 0;
    /**
     * -1 marks an empty cache, since a real fraction is never negative.
     */
    public static volatile float cachedVolume = -1.0f;
    public boolean hasLevel;
    public float level;

    public static float getVolumeFraction(Context context) {
        // With caching off, every call queries AudioManager; stream 3 is STREAM_MUSIC. A max of 0
        // yields 0 instead of dividing by zero. Example: volume 6 of max 15 gives 0.4.
        if (!((Boolean) FlagProvider.instance.store.get(FlagKeys.cacheVolume)).booleanValue()) {
            AudioManager audioManager = (AudioManager) context.getSystemService("audio");
            if (audioManager == null) {
                return 0.0f;
            }
            int streamMaxVolume = audioManager.getStreamMaxVolume(3);
            int streamVolume = audioManager.getStreamVolume(3);
            if (streamMaxVolume == 0) {
                return 0.0f;
            }
            return (float) streamVolume / streamMaxVolume;
        }
        AdsServices.instance.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        FlagProvider flagProvider = FlagProvider.instance;
        int intValue = ((Integer) flagProvider.store.get(FlagKeys.volumeCacheMillis)).intValue();
        // Lock-free fast path. With a 500 ms window and a value cached at time 1000, a call at
        // 1400 returns it and a call at 1500 refreshes it.
        if (cachedVolume != -1.0f && currentTimeMillis - lastVolumeTime < intValue) {
            return cachedVolume;
        }
        synchronized (lock) {
            AdsServices.instance.clock.getClass();
            long currentTimeMillis2 = System.currentTimeMillis();
            // Rechecked under the lock so that threads which waited behind a refresh reuse its
            // value instead of querying again.
            if (cachedVolume != -1.0f && currentTimeMillis2 - lastVolumeTime < intValue) {
                return cachedVolume;
            }
            float f2 = 0.0f;
            AudioManager audioManager2 = (AudioManager) context.getSystemService("audio");
            if (audioManager2 == null) {
                // A missing AudioManager is also cached as 0, so it is not retried until the
                // window passes.
                cachedVolume = 0.0f;
                lastVolumeTime = currentTimeMillis2;
                return 0.0f;
            }
            int streamMaxVolume2 = audioManager2.getStreamMaxVolume(3);
            int streamVolume2 = audioManager2.getStreamVolume(3);
            if (streamMaxVolume2 != 0) {
                f2 = (float) streamVolume2 / streamMaxVolume2;
            }
            cachedVolume = f2;
            lastVolumeTime = currentTimeMillis2;
            return cachedVolume;
        }
    }

    public final float getVolume() {
        synchronized (this) {
            float f2 = this.level;
            // A negative level counts as unset and reads as full volume, 1.0.
            if (f2 >= 0.0f) {
                return f2;
            }
            return 1.0f;
        }
    }
}
