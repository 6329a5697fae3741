/*
 * Returns a value chosen by kind: null for 0, a new DefaultInstance on every call for 1, and for
 * any other kind the static q4.f SharedExecutor after a not-null check.
 */
package unnamed;

public final class SingletonSupplier implements TypedSource2 {
    public final int kind;

    public SingletonSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                return new DefaultInstance();
            default: {
                SharedExecutor executorIdentity = com.google.android.gms.internal.ads.q4.f;
                Checks.checkNotNull(executorIdentity);
                return executorIdentity;
            }
        }
    }
}
