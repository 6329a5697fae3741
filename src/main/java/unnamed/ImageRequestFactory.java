/*
 * Prepares coil3 image requests. createRequest copies a request's context, size, scale, precision,
 * file store and cache policies into ImageOptions, after first adjusting the bitmap config and the
 * conversion flag. isConfigAllowed decides whether a HARDWARE config may stay, and findLifecycle
 * walks contexts to reach the owning Lifecycle.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import coil3.RealImageLoader;
import coil3.request.CachePolicy;
import coil3.size.Precision;
import coil3.size.Scale;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.lifecycle.LifecycleOwner;

public final class ImageRequestFactory {
    public final RealImageLoader imageLoader;

    public ImageRequestFactory(RealImageLoader imageLoader, LoaderCallbacks referenceCounter) {
        this.imageLoader = imageLoader;
    }

    public static Lifecycle findLifecycle(ImageRequest request) {
        Context context;
        ImageTarget target = request.target;
        // A view target's own context is preferred over the request's context.
        if (target instanceof ViewProvider) {
            context = ((ViewProvider) target).getView().getContext();
        } else {
            context = request.context;
        }
        // Unwraps ContextWrapper layers until a LifecycleOwner appears. A context that is neither
        // one, including null, yields null.
        while (!(context instanceof LifecycleOwner)) {
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return ((LifecycleOwner) context).getLifecycle();
    }

    public static boolean isConfigAllowed(ImageRequest request, Bitmap.Config config) {
        // Configs other than HARDWARE always pass. HARDWARE passes only when the allowRgb565Key
        // flag is true and the target is not a view, or the view is detached, or the view is
        // hardware-accelerated. An attached view without hardware acceleration returns false.
        if (config == Bitmap.Config.HARDWARE) {
            if (coil3.d.a(request, CoilRequestKeys.allowRgb565Key).booleanValue()) {
                ImageTarget target = request.target;
                if (!(target instanceof ViewProvider)) {
                    return true;
                }
                View view = ((ViewProvider) target).getView();
                if (!view.isAttachedToWindow() || view.isHardwareAccelerated()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final ImageOptions createRequest(ImageRequest request, Size size) {
        Context context = request.context;
        Scale scale = request.scale;
        Precision precision = request.precision;
        FileStore fileSystem = request.fileSystem;
        CachePolicy memoryCachePolicy = request.memoryCachePolicy;
        CachePolicy diskCachePolicy = request.diskCachePolicy;
        CachePolicy networkCachePolicy = request.networkCachePolicy;
        Bitmap.Config config = coil3.d.a(request, CoilRequestKeys.configKey);
        boolean conversionRequested = coil3.d.a(request, CoilRequestKeys.allowConversionKey).booleanValue();
        List transformations = coil3.d.a(request, CoilRequestKeys.contentKey);
        boolean hardwareDisallowed = true;
        // configInvalid needs a non-empty contentKey list and a config missing from
        // DrawableSizes.configs. hardwareDisallowed ends true only for a HARDWARE config that
        // isConfigAllowed rejects. Either one forces ARGB_8888.
        boolean configInvalid = !transformations.isEmpty() && !LongArrayOps.contains(DrawableSizes.configs, coil3.d.a(request, CoilRequestKeys.configKey));
        if (coil3.d.a(request, CoilRequestKeys.configKey) != Bitmap.Config.HARDWARE || isConfigAllowed(request, coil3.d.a(request, CoilRequestKeys.configKey))) {
            hardwareDisallowed = false;
        }
        if (configInvalid || hardwareDisallowed) {
            config = Bitmap.Config.ARGB_8888;
        }
        // Conversion is kept only if it was requested, the contentKey list is empty and the final
        // config is not ALPHA_8.
        boolean allowConversion = conversionRequested && coil3.d.a(request, CoilRequestKeys.contentKey).isEmpty() && config != Bitmap.Config.ALPHA_8;
        Map merged = kotlin.collections.b.h(request.parameters.extras.a, request.tags.a);
        // The entries are copied into a LinkedHashMap so the overrides below go into a separate,
        // editable map.
        LinkedHashMap extras = new LinkedHashMap(merged);
        // Only values that changed are written. For example, a HARDWARE config rejected for an
        // attached, non-accelerated view becomes ARGB_8888; that differs from the request, so it
        // is stored under configKey. A null result removes the key instead.
        if (config != coil3.d.a(request, CoilRequestKeys.configKey)) {
            if (config != null) {
                extras.put(CoilRequestKeys.configKey, config);
            } else {
                extras.remove(CoilRequestKeys.configKey);
            }
        }
        if (allowConversion != coil3.d.a(request, CoilRequestKeys.allowConversionKey).booleanValue()) {
            extras.put(CoilRequestKeys.allowConversionKey, Boolean.valueOf(allowConversion));
        }
        return new ImageOptions(context, size, scale, precision, null, fileSystem, memoryCachePolicy, diskCachePolicy, networkCachePolicy, new coil3.c(ImmutableMaps.copyOf(extras)));
    }
}
