/*
 * Abstract config source that builds its BinderStub with null; DEFAULT_FLAGS is zero.
 */
package unnamed;

public abstract class BaseConfig extends BinderStub implements ConfigSource {
    protected BaseConfig() {
        super(null);
    }

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
