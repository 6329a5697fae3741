/*
 * Exposes two nullable longs through buildMap, with first under key 0 and second under key 1.
 */
package unnamed;

import java.util.HashMap;

public final class LongPair extends SerializedMap {
   public Long first;
   public Long second;
   @Override
   public HashMap buildMap() {
      // A null first or second is stored as a null value; the key is still present.
      HashMap result = new HashMap();
      result.put(Integer.valueOf(0), this.first);
      result.put(Integer.valueOf(1), this.second);
      return result;
   }
   public LongPair(int i) {
      super(i);
   }
}
