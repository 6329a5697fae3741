/*
 * Two signal tasks share one class, chosen by kind. Kind 0 checks whether the Context payload
 * holds the AD_ID permission; any other kind wraps a SignalInput payload in an InputSignal. Each
 * result is passed to ab.C.
 */
package unnamed;

import android.content.Context;

public final class PrioritizedCallable implements Sourced {

    public final int kind;
    public final Object payload;

    public PrioritizedCallable(int ordinal, Object arg) {
        kind = ordinal;
        payload = arg;
    }

    @Override
    public final int getPriority() {
        // Kind 0 gets priority 2, all others 25.
        switch (kind) {
            case 0:
                return 2;
            default:
                return 25;
        }
    }

    @Override
    public final BinderSubscription call() {
        Object callable = payload;
        switch (kind) {
            case 0: {
                Context context = (Context) callable;
                // A checkSelfPermission result of 0 counts as granted; any other value gives
                // false.
                boolean granted = ContextCompatHelper.checkSelfPermission(context, "com.google.android.gms.permission.AD_ID") == 0;
                return com.google.android.gms.internal.ads.ab.C(new AdIdPermissionSignal(granted));
            }
            default: {
                // A payload of the wrong type for its kind fails here or in case 0 with
                // ClassCastException.
                SignalInput input = (SignalInput) callable;
                return com.google.android.gms.internal.ads.ab.C(new InputSignal(input));
            }
        }
    }
}
