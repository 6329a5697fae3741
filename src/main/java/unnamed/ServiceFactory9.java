/*
 * Builds a new source on each call: variant 0 wraps a shared executor after a null check, and any
 * other variant returns a DefaultSource.
 */
package unnamed;

public final class ServiceFactory9 implements TypedSource2 {
    public final int variant;

    public ServiceFactory9(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                SharedExecutor executor = com.google.android.gms.internal.ads.q4.a;
                Providers.checkNotNull(executor);
                return new ExecutorBackedSource(executor);
            default:
                return new DefaultSource();
        }
    }
}
