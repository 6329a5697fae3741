/*
 * Class with one int constant, DEFAULT, set to 0 at class load.
 */
package unnamed;

@RuntimeTypeMarker
public final class FloatConstants {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        Float.floatToRawIntBits(Float.NaN);
        Float.floatToRawIntBits(Float.NaN);
    }
}
