/*
 * Reads and writes two cache timestamps, a received date and an expiration date, which are kept as
 * Long entries in the per-field nested maps of a ReadOnlyNamedMap.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import kotlin.collections.builders.MapBuilder;

public final class ApolloCacheDates {

    /**
     * Looks up the nested map for field str and returns null when the field has no nested map, the
     * key is absent, or the stored value is not a Long.
     */
    public static final Long getExpirationDate(ReadOnlyNamedMap readOnlyNamedMap, String str) {
        Map<String, Object> nestedMap = readOnlyNamedMap.nestedMaps.get(str);
        Object obj = null;
        if (nestedMap != null) {
            obj = nestedMap.get("apollo-expiration-date");
        }
        return (Long) (obj instanceof Long ? obj : null);
    }

    public static final Long getReceivedDate(ReadOnlyNamedMap readOnlyNamedMap, String str) {
        Map<String, Object> nestedMap = readOnlyNamedMap.nestedMaps.get(str);
        Object obj = null;
        if (nestedMap != null) {
            obj = nestedMap.get("apollo-received-date");
        }
        return (Long) (obj instanceof Long ? obj : null);
    }

    /**
     * Attaches the given timestamps, passed as decimal strings, to the nested map of every field
     * in values and returns a new ReadOnlyNamedMap; when both strings are null the original
     * instance comes back unchanged.
     */
    public static final ReadOnlyNamedMap withDates(ReadOnlyNamedMap readOnlyNamedMap, String str, String str2) {
        if (str == null && str2 == null) {
            return readOnlyNamedMap;
        }
        String name = readOnlyNamedMap.name;
        Map<String, Map<String, Object>> nestedMaps = readOnlyNamedMap.nestedMaps;
        Map<String, Object> values = readOnlyNamedMap.values;
        UUID updateCount = readOnlyNamedMap.updateCount;
        Map linkedHashMap = new LinkedHashMap(CapacityUtils.mapCapacity(values.size()));
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object key = entry.getKey();
            Map<String, Object> map = nestedMaps.get(entry.getKey());
            if (map == null) {
                map = kotlin.collections.b.c();
            }
            MapBuilder mapBuilder = new MapBuilder();
            if (str != null) {
                // Parsing happens once per field, so a non-numeric string throws
                // NumberFormatException, but only when values is non-empty; for example, str
                // "1000" gives each field a received date of 1000L.
                mapBuilder.put("apollo-received-date", Long.parseLong(str));
            }
            if (str2 != null) {
                mapBuilder.put("apollo-expiration-date", Long.parseLong(str2));
            }
            linkedHashMap.put(key, kotlin.collections.b.h(map, mapBuilder.h()));
        }
        return new ReadOnlyNamedMap(name, values, updateCount, kotlin.collections.b.h(nestedMaps, linkedHashMap), 16);
    }
}
