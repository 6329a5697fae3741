/*
 * Turns an in-memory Drawable into an image-loader fetch result. The nested Factory pairs the
 * Drawable with the request's options. fetch rasterizes vector drawables to a bitmap at the
 * requested size and scale, and passes any other drawable through unchanged.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import coil3.RealImageLoader;
import coil3.decode.DataSource;
import coil3.size.Precision;
import kotlin.coroutines.Continuation;
import coil.fetch.DrawableResult;

public final class DrawableFetcher implements DecoderHandle {
    public final Drawable drawable;
    public final ImageOptions options;

    public static final class Factory implements DecoderHandle.Factory<Drawable> {
        @Override
        public final DecoderHandle create(Object obj, ImageOptions imageOptions, RealImageLoader realImageLoader) {
            Drawable drawable = (Drawable) obj;
            return new DrawableFetcher(drawable, imageOptions);
        }
    }

    public DrawableFetcher(Drawable drawable, ImageOptions imageOptions) {
        this.drawable = drawable;
        this.options = imageOptions;
    }

    @Override
    public final Object fetch(Continuation<? super FetchResult> continuation) {
        Drawable drawable = this.drawable;
        Bitmap.Config[] configArr = DrawableSizes.configs;
        // vector drawables are rasterized to a bitmap of the requested size
        boolean z = drawable instanceof VectorDrawable || (drawable instanceof CompatVectorDrawable);
        if (z) {
            // The final argument is true only for INEXACT precision, and the bitmap config is
            // taken from the request options.
            Bitmap bitmap = DrawableToBitmap.decodeScaledBitmap(drawable, CoilRequestKeys.getConfig(this.options), this.options.size, this.options.scale, this.options.precision == Precision.INEXACT);
            Resources resources = this.options.context.getResources();
            // Wrapping the bitmap with the context's Resources gives the BitmapDrawable the
            // display density.
            drawable = new BitmapDrawable(resources, bitmap);
        }
        // The second argument records whether the drawable was converted, and the data source is
        // always MEMORY.
        return new DrawableResult(ImageFactory.asImage(drawable), z, DataSource.MEMORY);
    }
}
