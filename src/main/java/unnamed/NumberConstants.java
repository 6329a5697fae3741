/*
 * Exposes a single int constant, zero, assigned in the static initializer.
 */
package unnamed;

public abstract class NumberConstants {
    public static final int zero;

    static {
        zero = 0;
        Float.floatToRawIntBits(Float.NaN);
        Float.floatToRawIntBits(Float.NaN);
    }
}
