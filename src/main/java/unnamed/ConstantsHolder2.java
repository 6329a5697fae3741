/*
 * Holds the constant ZERO; its static block calls getClassLoader and discards the result.
 */
package unnamed;

public final class ConstantsHolder2 {
    public static final int ZERO = 0;

    static {
        ConstantsHolder2.class.getClassLoader();
    }
}
