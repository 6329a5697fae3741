/*
 * Defines one long flag, built from -1 and its key string, as a shared constant.
 */
package unnamed;

public abstract class CacheFlags {

    public static final FlagDefinition SEQUENTIAL_CACHE_DELAY_SECONDS;

    static {
        final long k = -1;
        SEQUENTIAL_CACHE_DELAY_SECONDS = FlagDefinition.ofLong(k, "gads:sequential_cache_delay_to_load_seconds");
    }
}
