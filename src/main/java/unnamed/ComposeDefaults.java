/*
 * Defines the integer constant SUCCESS, set to zero in a static initializer.
 */
package unnamed;

public abstract class ComposeDefaults extends BaseDefaults {
    public static final int SUCCESS;

    static {
        SUCCESS = 0;
    }
}
