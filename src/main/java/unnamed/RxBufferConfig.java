package unnamed;

public final class RxBufferConfig {
   // Reads the configured buffer size; the result is not kept.
   static {
      // Values below 1, including zero and negative settings, are raised to 1. An unset property
      // gives 128.
      Math.max(1, Integer.getInteger("rx2.buffer-size", 128).intValue());
   }
}
