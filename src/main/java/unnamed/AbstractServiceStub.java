/*
 * Abstract base that extends the measurement h0 type, implements ResultProvider, and gives
 * subclasses a shared serviceHandle field.
 */
package unnamed;

public abstract class AbstractServiceStub extends com.google.android.gms.internal.measurement.h0 implements ResultProvider {
    protected ServiceHandle serviceHandle;

    public AbstractServiceStub() {
        int version = ServiceHandle.VERSION;
        throw null;
    }
}
