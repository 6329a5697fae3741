/*
 * Exposes a constant default value of zero; loading the class also calls getClassLoader once and
 * discards the result.
 */
package unnamed;

public final class ClassLoaderInit {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        ClassLoaderInit.class.getClassLoader();
    }
}
