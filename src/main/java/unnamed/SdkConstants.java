package unnamed;

/**
 * Only holds DEFAULT_FLAGS, which is always 0.
 */
public final class SdkConstants {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
      // reading the field makes sure MemoryAccessConstants is initialized
      int unused = MemoryAccessConstants.DEFAULT_FLAGS;
   }
}
