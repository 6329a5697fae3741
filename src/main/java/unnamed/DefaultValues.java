/*
 * When the class loads, DEFAULT_VALUE is set to 0 and ConstraintsBuilder.build is called once.
 */
package unnamed;

public abstract class DefaultValues {
    static {
        DEFAULT_VALUE = 0;
        ConstraintsBuilder.build(0, 0, 0, 0, 5);
    }

    public static final int DEFAULT_VALUE;
}
