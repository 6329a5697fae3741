/*
 * Computes a memory cache size in bytes as a fraction of the app's per-process memory class, read
 * from ActivityManager when invoked.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import kotlin.jvm.functions.Function0;

public final class MemoryCacheSizeCalculator implements Function0 {
    public final double memoryFraction;
    public final Context context;
    public MemoryCacheSizeCalculator(final double memoryFraction, final Context context) {
        this.memoryFraction = memoryFraction;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        final Context context = this.context;
        // Used when looking up the service or memory class throws.
        int memoryClassMb = 256;
        try {
            final ActivityManager activityManager = context.getSystemService(ActivityManager.class);
            // Apps with the large-heap flag get the larger memory class.
            memoryClassMb = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0 ? activityManager.getLargeMemoryClass()
                    : activityManager.getMemoryClass();
        } catch (Exception e) {
            // keep the 256 MB default
        }
        // Megabytes to bytes, e.g. 256 gives 268435456; a fraction of 0.25 then returns 67108864.
        final double n = memoryClassMb * 1048576L;
        return (long) (memoryFraction * n);
    }
}
