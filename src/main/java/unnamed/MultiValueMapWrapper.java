package unnamed;

/**
 * A map that can contain multiple values for each key.
 *
 * <p>This class maintains that for each key:
 *
 * <ul>
 *   <li>Keys with only one value store that value directly.
 *   <li>Keys with more than one value store them as a list.
 *   <li>There will be no keys with no value, i.e. the key should not exist (null) if there are no values.
 * </ul>
 */
public final class MultiValueMapWrapper {
    public final KeyValueStore map;

    public MultiValueMapWrapper(KeyValueStore map) {
        this.map = map;
    }

    /**
     * Removes the last value stored under the null key.
     *
     * <p>If the removed value was the only value, we remove the entry from the map.
     *
     * @return the removed value, or null if the null key does not exist in the map.
     */
    public static final Object pop(KeyValueStore map) {
        // Only the null key is read. A missing entry and a stored null both return null.
        Object instance = map.get(null);
        if (instance == null) {
            return null;
        } else if (instance instanceof ValueList) {
            // The map entry is a list. Remove and return the last value in the list.
            ValueList valueList = (ValueList) instance;
            // A stored list should never be empty, because keys with no values are removed. This
            // branch reports that broken state and returns null without changing the map.
            if (valueList.isEmpty()) {
                Checks.fail("List is empty.");
                return null;
            }
            int lastIdx = valueList.size() - 1;
            Object val = valueList.get(lastIdx);
            valueList.removeAt(lastIdx);
            // If the list is empty, we remove the key from the map. If the list only contains one value, we replace the
            // list with the value.
            if (valueList.isEmpty()) {
                map.remove(null);
            }
            // Keeps the single-value rule. For example, popping from [a, b] returns b and leaves
            // one value, so the entry becomes a itself rather than [a].
            if (valueList.size() == 1) {
                map.set(null, valueList.first());
            }
            return val;
        } else {
            // The map entry is one value. Remove the key-value pair from the map and return the value.
            map.remove(null);
            return instance;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hash both delegate to the wrapped map, so wrappers over equal maps are
        // equal and hash alike.
        return (other instanceof MultiValueMapWrapper) && map.equals(((MultiValueMapWrapper) other).map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map=" + this.map + ")";
    }
}
