/*
 * Exposes one shared ResultCache, created once at class load over a TaskQueue built with 2.
 */
package unnamed;

public final class CacheHolder {
    public static final ResultCache CACHE = new ResultCache<>(new TaskQueue(2));
}
