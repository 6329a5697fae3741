/*
 * Returns one of four fixed values chosen by kind. Kind 0 gives the empty set and kind 1 gives
 * null. Kind 2 gives a new WrappedExecutor around a static Executor2 on each call, and any other
 * kind gives a shared static instance. Each non-null result passes Checks.checkNotNull first.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class ConstantSupplier implements TypedSource2 {
    public final int kind;

    public ConstantSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object getValue() {
        switch (kind) {
            case 0: {
                Set set = Collections.EMPTY_SET;
                Checks.checkNotNull(set);
                return set;
            }
            case 1:
                return null;
            case 2:
                Executor2 executor2 = com.google.android.gms.internal.ads.q4.a;
                Checks.checkNotNull(executor2);
                return new WrappedExecutor(executor2);
            default:
                SharedInstance sharedInstance = com.google.android.gms.internal.ads.q4.e;
                Checks.checkNotNull(sharedInstance);
                return sharedInstance;
        }
    }
}
