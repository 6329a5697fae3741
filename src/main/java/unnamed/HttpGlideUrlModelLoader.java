/*
 * Glide model loader that turns any model into HTTP load data for a GlideUrl. It can reuse one
 * GlideUrl instance for equal URLs through a cache that is shared by all loaders created from the
 * same Factory. handles accepts every model.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayDeque;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.data.HttpUrlFetcher;

public final class HttpGlideUrlModelLoader implements ModelLoader {
    public static final Option<Integer> timeoutOption = Option.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public final ModelCache<GlideUrl, GlideUrl> modelCache;

    public static final class Factory implements Transformer2<GlideUrl, InputStream> {
        /**
         * There is one cache per factory, and every loader that factory creates receives this same
         * cache.
         */
        public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>();

        @Override
        public final ModelLoader<GlideUrl, InputStream> transform(ModelLoaderRegistry modelLoaderRegistry) {
            return new HttpGlideUrlModelLoader(this.modelCache);
        }
    }

    public HttpGlideUrlModelLoader(ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        GlideUrl url = (GlideUrl) model;
        ModelCache<GlideUrl, GlideUrl> modelCache = this.modelCache;
        if (modelCache != null) {
            BoundedCache cache = modelCache.cache;
            // After the lookup the key is offered to the shared KEY_QUEUE while holding its lock,
            // and put asks ModelKey.get for a key again instead of reusing the one that was
            // offered.
            ModelCache.ModelKey key = ModelCache.ModelKey.get(url);
            Object cached = cache.get(key);
            ArrayDeque keyQueue = ModelCache.ModelKey.KEY_QUEUE;
            synchronized (keyQueue) {
                keyQueue.offer(key);
            }
            GlideUrl cachedUrl = (GlideUrl) cached;
            // On a miss the incoming URL is stored as the cached instance; on a hit the earlier
            // equal instance replaces it, so the fetcher and load data use that object.
            if (cachedUrl == null) {
                cache.put(ModelCache.ModelKey.get(url), url);
            } else {
                url = cachedUrl;
            }
        }
        // The timeout is read from the request options under timeoutOption, whose declaration
        // passes 2500.
        int timeout = options.get(timeoutOption).intValue();
        return new ModelLoader.LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }

    @Override
    public final boolean handles(Object model) {
        return true;
    }
}
