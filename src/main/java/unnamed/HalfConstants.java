package unnamed;

/**
 * Holds one shared float constant, set once at class initialization.
 */
public final class HalfConstants {
   // Raw IEEE 754 bits of 0.5f
   public static final float half = Float.intBitsToFloat(1056964608);
}
