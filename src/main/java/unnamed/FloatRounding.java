/*
 * Rounds a float up to the next whole number as an int: 2.1 gives 3, -2.5 gives -2.
 */
package unnamed;

public final class FloatRounding {
    public static final int roundUpToInt(float value) {
        return Math.round((float) Math.ceil(value));
    }
}
