/*
 * Merges one level deep: for each override key, stores b.h of the result's existing inner map and
 * the override's inner map, with the result starting from b.o(base).
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MapMerger {

  public static final LinkedHashMap deepMerge(Map base, Map overrides) {
    LinkedHashMap result = kotlin.collections.b.o(base);

    for (Map.Entry entry : (Set<Map.Entry>) overrides.entrySet()) {
      String key = (String) entry.getKey();
      Map overrideValue = (Map) entry.getValue();
      Map baseValue = (Map) result.get(key);
      // A key absent from the result falls back to b.c(). Keys are cast to String and values to
      // Map, so any other type throws ClassCastException.
      if (baseValue == null) {
        baseValue = kotlin.collections.b.c();
      }

      result.put(key, kotlin.collections.b.h(baseValue, overrideValue));
    }

    return result;
  }
}
