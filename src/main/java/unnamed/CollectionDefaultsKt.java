/*
 * Sizing helpers for SwissHashMap, plus a single shared empty map. Doubling keeps a 2^n−1 capacity
 * in that form, for example 7 to 15.
 */
package unnamed;

public final class CollectionDefaultsKt {

   public static final long[] HASH_CONSTANTS = new long[]{-9187201950435737345L, -1L};
   public static final SwissHashMap EMPTY_MAP = new SwissHashMap<>(0);


   public static final SwissHashMap sharedEmptyMap() {
      return EMPTY_MAP;
   }


   public static final int loadThreshold(int capacity) {
      // For example, 15 gives 15 − 1 = 14, and 7 is special-cased to 6.
      return capacity == 7 ? 6 : capacity - capacity / 8;
   }


   public static final int growCapacity(int capacity) {
      // For example, 15 gives 15 + 14/7 = 17.
      return capacity == 7 ? 8 : capacity + ((capacity - 1) / 7);
   }


   public static final int doubleCapacity(int capacity) {
      return capacity == 0 ? 6 : capacity * 2 + 1;
   }


   public static final <K, V> SwissHashMap<K, V> newMap() {
      return new SwissHashMap<>(null);
   }


   // Smallest all-ones bit mask that covers the given capacity.
   public static final int normalizeCapacity(int capacity) {
      // For example, 10 has 28 leading zeros, giving 15, and zero or negative input gives 0.
      return capacity > 0 ? -1 >>> Integer.numberOfLeadingZeros(capacity) : 0;
   }

}
