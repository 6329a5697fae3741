/*
 * Wraps a map of string values, returns values by key, and copies all entries into a fresh
 * MapBuilder2 so they can be edited.
 */
package unnamed;

import java.util.Map;

public final class QueryParams2 {
    public static final QueryParams2 EMPTY = new QueryParams2(kotlin.collections.b.c());
    public final Map map;

    public QueryParams2(Map map) {
        // getClass() makes a null map throw NullPointerException at construction.
        map.getClass();
        this.map = map;
    }

    public final String get(String key) {
        // Returns null when the key is absent.
        return (String) this.map.get(key);
    }

    public final MapBuilder2 toBuilder() {
        MapBuilder2 mapBuilder2 = new MapBuilder2(0);
        Map map = this.map;
        map.getClass();
        mapBuilder2.map.putAll(map);
        return mapBuilder2;
    }
}
