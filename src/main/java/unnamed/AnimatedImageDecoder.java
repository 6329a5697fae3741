/*
 * Decodes animated WebP, and animated AVIF on API 31 and above, into Glide resources using the
 * platform ImageDecoder. The outer object holds the header parsers and array pool that both
 * ResourceDecoder adapters read. ByteBufferDecoder and InputStreamDecoder each check the image
 * type in handles. When they accept a source, they turn it into an ImageDecoder source and pass it
 * to decodeAnimated. decodeAnimated wraps the resulting AnimatedImageDrawable in
 * AnimatedDrawableResource, which reports an estimated byte size and stops the animation on
 * recycle.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;

public final class AnimatedImageDecoder {
    public final ArrayList parsers;
    public final ArrayPool pool;

    public static final class AnimatedDrawableResource implements Resource {
        public final AnimatedImageDrawable drawable;

        public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public final int getSize() {
            // The size estimate assumes two full ARGB_8888 frames at 4 bytes per pixel. For
            // example, a 100 x 50 drawable gives 100 * 50 * 4 * 2 = 40000.
            int size = this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * BitmapUtils.bytesPerPixel(Bitmap.Config.ARGB_8888) * 2;
            return size;
        }

        @Override
        public final void recycle() {
            // Stops playback and drops any registered animation callbacks, so the drawable stops
            // notifying them once Glide releases the resource.
            this.drawable.stop();
            this.drawable.clearAnimationCallbacks();
        }

        @Override
        public final Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @Override
        public final Object get() {
            return this.drawable;
        }
    }

    public static final class ByteBufferDecoder implements ResourceDecoder {
        public final AnimatedImageDecoder decoder;

        public ByteBufferDecoder(AnimatedImageDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public final boolean handles(Object source, Options options) throws IOException {
            ImageHeaderParser.ImageType imageType = ImageHeaderParserUtils.getType(this.decoder.parsers, (ByteBuffer) source);
            // Animated WebP is accepted on every API level, but animated AVIF only when SDK_INT is
            // at least 31. Every other type, including static WebP, is declined.
            return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && imageType == ImageHeaderParser.ImageType.ANIMATED_AVIF);
        }

        @Override
        public final Resource decode(Object source, int width, int height, Options options) throws IOException {
            return AnimatedImageDecoder.decodeAnimated(ImageDecoder.createSource((ByteBuffer) source), width, height, options);
        }
    }

    public static final class InputStreamDecoder implements ResourceDecoder {
        public final AnimatedImageDecoder decoder;

        public InputStreamDecoder(AnimatedImageDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public final boolean handles(Object source, Options options) throws IOException {
            // Unlike the ByteBuffer variant, reading the header from a stream also uses the shared
            // array pool.
            ImageHeaderParser.ImageType imageType = ImageHeaderParserUtils.getType(this.decoder.parsers, (InputStream) source, this.decoder.pool);
            return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && imageType == ImageHeaderParser.ImageType.ANIMATED_AVIF);
        }

        @Override
        public final Resource decode(Object source, int width, int height, Options options) throws IOException {
            // The whole stream goes through StreamUtils.toByteBuffer before ImageDecoder gets a
            // source, so both adapters end up decoding from a ByteBuffer.
            return AnimatedImageDecoder.decodeAnimated(ImageDecoder.createSource(StreamUtils.toByteBuffer((InputStream) source)), width, height, options);
        }
    }

    public AnimatedImageDecoder(ArrayList list, ArrayPool arrayPool) {
        this.parsers = list;
        this.pool = arrayPool;
    }

    public static AnimatedDrawableResource decodeAnimated(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        // BitmapPreparer receives the requested width, height and options and is passed to
        // ImageDecoder as its header-decoded listener.
        Drawable drawableDecodeDrawable = ImageDecoder.decodeDrawable(source, new BitmapPreparer(width, height, options));
        // Only an AnimatedImageDrawable is wrapped. Any other drawable type, such as a
        // single-frame result, goes to ErrorUtils.failWith with the drawable and a message.
        if (drawableDecodeDrawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) drawableDecodeDrawable);
        }
        // Reports a drawable that is not animated
        ErrorUtils.failWith(drawableDecodeDrawable, "Received unexpected drawable type for animated image, failing: ");
        return null;
    }
}
