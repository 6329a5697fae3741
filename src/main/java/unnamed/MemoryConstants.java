package unnamed;

import libcore.io.Memory;

public final class MemoryConstants {
  /**
   * Always 0. It is assigned in the static block next to the Memory reference.
   */
  public static final int INIT_VALUE;

  static {
    INIT_VALUE = 0;
    // References libcore.io.Memory so it is resolved together with this class.
    Class<Memory> memoryClass = Memory.class;
  }
}
