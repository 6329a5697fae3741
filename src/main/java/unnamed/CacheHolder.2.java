/*
 * Holds a flags constant fixed at zero by a static initializer.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheHolder {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
      new ConcurrentHashMap<>();
   }
}
