/*
 * Abstract remote stub base whose constructor always hands null to its parent.
 */
package unnamed;

public abstract class AbstractFlagHolder extends RemoteStubBase implements AdsRemoteInterface {
    public static final int DEFAULT_FLAG = 0;

    protected AbstractFlagHolder() {
        super(null);
    }
}
