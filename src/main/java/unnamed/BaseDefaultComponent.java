/*
 * Abstract ComponentBase and RemoteShareService whose constructor always passes null to
 * ComponentBase.
 */
package unnamed;

public abstract class BaseDefaultComponent extends ComponentBase implements RemoteShareService {
    public static final int NONE = 0;

    protected BaseDefaultComponent() {
        super(null);
    }
}
