/*
 * Holds one integer constant, zero, set when the class loads.
 */
package unnamed;

public final class Defaults
{
    public static final int defaultValue;

    static {
        defaultValue = 0;
        Defaults.class.getClassLoader();
    }
}
