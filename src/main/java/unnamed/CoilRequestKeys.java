/*
 * Defines Coil extra keys and their defaults: an empty transformation list, ResultHandler.DEFAULT,
 * DrawableSizes.hardwareConfig, and no color space or lifecycle. The boolean flags default to
 * true, except allowConversionKey. getConfig reads the bitmap config key from a given options
 * object.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import androidx.lifecycle.Lifecycle;

import java.util.List;

import kotlin.collections.EmptyList;

public final class CoilRequestKeys {
    public static final coil3.c.b<List<ImageTransformation>> contentKey;
    public static final coil3.c.b<ResultHandler> resultKey;
    public static final coil3.c.b<Bitmap.Config> configKey;
    public static final coil3.c.b<ColorSpace> colorSpaceKey;
    public static final coil3.c.b<Boolean> crossfadeKey;
    public static final coil3.c.b<Lifecycle> lifecycleKey;
    public static final coil3.c.b<Boolean> allowHardwareKey;
    public static final coil3.c.b<Boolean> allowRgb565Key;
    public static final coil3.c.b<Boolean> allowConversionKey;

    static {
        contentKey = new coil3.c.b<>(EmptyList.a);
        resultKey = new coil3.c.b<>(ResultHandler.DEFAULT);
        configKey = new coil3.c.b<>(DrawableSizes.hardwareConfig);
        // The null defaults here and for lifecycleKey mean nothing is set unless a request
        // supplies a value.
        colorSpaceKey = new coil3.c.b<>(null);

        Boolean bool = Boolean.TRUE;

        crossfadeKey = new coil3.c.b<>(bool);
        lifecycleKey = new coil3.c.b<>(null);
        allowHardwareKey = new coil3.c.b<>(bool);
        allowRgb565Key = new coil3.c.b<>(bool);
        // This is the only boolean key that defaults to false.
        allowConversionKey = new coil3.c.b<>(Boolean.FALSE);
    }

    public static final Bitmap.Config getConfig(ImageOptions options) {
        return coil3.d.b(options, configKey);
    }
}
