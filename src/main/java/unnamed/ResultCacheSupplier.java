/*
 * Supplies a new CacheSettings from createCache on every c() call, always with the same fixed
 * arguments.
 */
package unnamed;

public final class ResultCacheSupplier implements xme {
    public final CacheSourceProvider source;

    public ResultCacheSupplier(CacheSourceProvider cacheSourceProvider) {
        this.source = cacheSourceProvider;
    }

    /**
     * Each caller gets its own instance.
     */
    public static CacheSettings createCache() {
        return new CacheSettings(new UiState(20), new SizeLimit(20), false, 18);
    }

    @Override
    public final Object c() {
        return createCache();
    }
}
