/*
 * Declares a lookup that observes one cached ad item, given its key and item spec.
 */
package unnamed;

import com.peltador.android.ads.core.data.persistance.LocalAdCache$observeItem$$inlined$map$1;

public interface AdCacheObserver {
    LocalAdCache$observeItem$$inlined$map$1 observeItem(String key, CacheItemSpec source);
}
