/*
 * Holds one constant, VALUE, which is set to 0 in a static initializer.
 */
package unnamed;

public final class Constants {
    public static final int VALUE;

    static {
        VALUE = 0;
        int defaultFlags = MemoryAccessConstants.DEFAULT_FLAGS;
    }
}
