/*
 * Abstract Sentinel base that passes null to the BinderStub constructor.
 */
package unnamed;

public abstract class BaseSentinel extends BinderStub implements Sentinel {
    public static final int DEFAULT_VALUE = 0;

    protected BaseSentinel() {
        super(null);
    }
}
