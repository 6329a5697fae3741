/*
 * Static factories for OpenHashMap: one shared empty map created with size 0, fresh empty maps,
 * and a new map prefilled with three integer-keyed entries.
 */
package unnamed;

public final class DkFactories {
    public static final OpenHashMap EMPTY_DK;

    static {
        final OpenHashMap openHashMap = new OpenHashMap<>(0);
        EMPTY_DK = openHashMap;
    }

    public static final OpenHashMap getEmpty() {
        final OpenHashMap sEmptyCachedDk = EMPTY_DK;
        return sEmptyCachedDk;
    }

    /**
     * This returns the same shared EMPTY_DK instance as getEmpty, not a new map. A change made
     * through it is seen by every other holder.
     */
    public static final OpenHashMap getEmptyCopy() {
        final OpenHashMap sEmptyCachedDk = DkFactories.EMPTY_DK;
        return sEmptyCachedDk;
    }

    public static final <V> OpenHashMap<V> create() {
        return new OpenHashMap<>();
    }

    /**
     * Entries are inserted in argument order, n first and n3 last, into a map of default capacity.
     */
    public static final OpenHashMap createWith(final int n, final ValueEntry first, final int n2, final ValueHandler second, final int n3, final ValueHandler third) {
        final OpenHashMap openHashMap = new OpenHashMap<>();
        openHashMap.put(n, first);
        openHashMap.put(n2, second);
        openHashMap.put(n3, third);
        return openHashMap;
    }
}
