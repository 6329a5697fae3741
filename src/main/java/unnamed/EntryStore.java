/*
 * Declares a keyed image cache store with lookup, insertion with extras and size, clearing and
 * membership tests.
 */
package unnamed;

import java.util.Map;

public interface EntryStore {
   MemoryCache.Value get(MemoryCache.Key key);

   void put(MemoryCache.Key key, Image image, Map<String, ? extends Object> extras, long size);

   void clear();

   boolean contains(MemoryCache.Key key);
}
