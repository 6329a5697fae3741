/*
 * Supplies one of several fallback values chosen by switching_field. Case 0 throws
 * IllegalStateException, cases 1 and 4 return false, cases 2 and 3 return fixed message strings,
 * and any other value builds a disk cache in the coil3_disk_cache directory.
 */
package unnamed;

import android.os.StatFs;

import com.peltador.cooking.features.usm.impl.PausedOrResumedStateMachine;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class LazyDefaultProvider implements Function0 {
    public final int switching_field;

    public LazyDefaultProvider(final int switching_field) {
        this.switching_field = switching_field;
    }

    @Override
    public final Object invoke() {
        final int switching_field = this.switching_field;
        switch (switching_field) {
            default: {
                // The builder's b is multiplied by the volume's total size and the product is
                // clamped between c and d; a b of 0 or less gives a size of 0.
                final coil3.disk.a.a_2 builder = new coil3.disk.a.a_2();
                final FilePath directory = DiskFileSystem.baseDirectory.resolve("coil3_disk_cache");
                final double maxSizePercent = builder.b;
                long maxSize = 0L;
                computeSize: {
                    if (maxSizePercent > 0.0) {
                        try {
                            // mkdir runs before StatFs so the directory exists when it is queried;
                            // any exception while sizing falls back to builder.c.
                            final File file = directory.toFile();
                            file.mkdir();
                            final String absolutePath = file.getAbsolutePath();
                            final StatFs statFs = new StatFs(absolutePath);
                            // Total bytes is block count times block size; with a
                            // 100,000,000,000-byte volume and b of 0.02, the product is
                            // 2,000,000,000 before clamping.
                            final long totalBytes = statFs.getBlockCountLong() * statFs.getBlockSizeLong();
                            maxSize = RangesKt.coerceIn((long)(totalBytes * maxSizePercent), builder.c, builder.d);
                            break computeSize;
                        }
                        catch (final Exception ex) {
                            maxSize = builder.c;
                            break computeSize;
                        }
                    }
                    maxSize = 0L;
                }
                return new coil3.disk.b(maxSize, builder.e, builder.a, directory);
            }
            case 4: {
                final CompositionLocalRef local = ThemeProviders.DarkModeLocal;
                return Boolean.FALSE;
            }
            case 3: {
                return "Can't create subscription: no result";
            }
            case 2: {
                final StateValue state = PausedOrResumedStateMachine.companion.EMPTY;
                return "cancelling active task";
            }
            case 1: {
                final CompositionLocalRef local = SurfaceKt2.LocalSurfaceStyle;
                return Boolean.FALSE;
            }
            case 0: {
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            }
        }
    }
}
