/*
 * Singleton holding one shared, mutable static media3 SimpleCache reference.
 */
package unnamed;

public final class MediaCache {
    public static androidx.media3.datasource.cache.SimpleCache cache;
    public static final MediaCache INSTANCE = new MediaCache();
}
