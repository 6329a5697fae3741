/*
 * Glide model loader for media-store video URIs. It claims URIs whose path segments include
 * "video". For small target sizes it loads thumbnails through the media store. UriLoaderFactory
 * creates a loader for the registry.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;

public final class VideoUriModelLoader implements ModelLoader {
    public final Context context;

    public static final class UriLoaderFactory implements Transformer2<Uri, InputStream> {
        public final Context context;

        public UriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override // unnamed.Transformer2
        public final ModelLoader<Uri, InputStream> transform(ModelLoaderRegistry multiModelLoaderFactory) {
            return new VideoUriModelLoader(this.context);
        }
    }

    public VideoUriModelLoader(Context context) {
        // Holds the application context instead of the context that was passed in.
        this.context = context.getApplicationContext();
    }

    @Override // unnamed.ModelLoader
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, LoaderOptions options) {
        Uri uri = (Uri) model;
        // Only known sizes within 512 by 384 qualify: 400x300 passes, while 600x300 or
        // Integer.MIN_VALUE returns null. The decoder's frame option must also be exactly -1, or
        // the result is null.
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            Long l = options.get(VideoDecoder.d);
            if (l != null && l.longValue() == -1) {
                UriKey key = new UriKey(uri);
                Object projection = ThumbnailFetcher.VideoQuery.projection;
                Context context = this.context;
                return new ModelLoader.LoadData(key, ThumbnailFetcher.build(context, uri, new ThumbnailFetcher.VideoQuery(context.getContentResolver())));
            }
            return null;
        }
        return null;
    }

    @Override // unnamed.ModelLoader
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        // Both checks must pass: the URI is a media-store URI and its path segments contain
        // "video".
        return MediaStoreUris.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }
}
