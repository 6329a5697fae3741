/*
 * Abstract BinderStub that implements AdCallbackService, constructing its superclass with null.
 */
package unnamed;

public abstract class BaseHandlerConfig
extends BinderStub
implements AdCallbackService {
    public static final int DEFAULT_VALUE = 0;

    protected BaseHandlerConfig() {
        super(null);
    }
}
