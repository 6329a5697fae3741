/*
 * Gives access to the platform's libcore.io.Memory class, with mode fixed at 0.
 */
package unnamed;

import libcore.io.Memory;

public final class MemoryAccess {
   public static final int mode;

   static {
      mode = 0;
      Class<Memory> memoryType = Memory.class;
   }

   public static Class memoryClass() {
      return Memory.class;
   }
}
