/*
 * Resolves an AdSource for a key. The primary cache is checked first, then a path chosen by the
 * integer type. Type 1 asks a lazily obtained delegate factory, and only when the config has a
 * clock. Type 4 tries the secondary cache, then the fallback cache. Any other type yields null.
 */
package unnamed;

import java.util.Map;

public final class ResolverChain implements EntryFactory {
    public final Map cache;
    public final Map fallbackCache;
    public final Map secondaryCache;
    public final DependencyProvider factory;
    public final ResolvedConfig config;

    public ResolverChain(Map cache, Map fallbackCache, Map secondaryCache, DependencyProvider factory, ResolvedConfig config) {
        this.cache = cache;
        this.fallbackCache = fallbackCache;
        this.secondaryCache = secondaryCache;
        this.factory = factory;
        this.config = config;
    }

    @Override
    public final AdSource create(int i, String str) {
        AdSource cached = (AdSource) this.cache.get(str);
        // A cache hit is returned unwrapped, whatever the type.
        if (cached != null) {
            return cached;
        }
        if (i != 1) {
            if (i != 4) {
                return null;
            }
            // For example, with type 4 and a key found here, the subscriber is wrapped with
            // SubscriberSourceMapper, and the fallback cache is not consulted.
            EventSubscriber secondary = (EventSubscriber) this.secondaryCache.get(str);
            if (secondary != null) {
                return new MappedAdSource(secondary, SubscriberSourceMapper.DEFAULT);
            }
            cached = (AdSource) this.fallbackCache.get(str);
            if (cached == null) {
                return null;
            }
        } else {
            // Without a clock, type 1 returns null and the factory is never called.
            if (this.config.clock == null) {
                return null;
            }
            // The delegate is called with the same type and key, and its result is not put into
            // any cache here.
            cached = ((EntryFactory) this.factory.get()).create(i, str);
            if (cached == null) {
                return null;
            }
        }
        // Results from the delegate and from the fallback cache are both wrapped with
        // EntrySourceMapper.
        return new MappedAdSource(cached, EntrySourceMapper.DEFAULT);
    }
}
