/*
 * Stores an ad result into one of two fields of the given scope, chosen by mode: 0 writes c0, and
 * any other value writes a0.
 */
package unnamed;

public final class RumCallbackBinder implements Callback {
    public final int mode;
    public final com.datadog.android.rum.internal.domain.scope.h scope;

    public RumCallbackBinder(com.datadog.android.rum.internal.domain.scope.h scope, int mode) {
        this.mode = mode;
        this.scope = scope;
    }

    @Override
    public final void onResult(AdResult adResult) {
        com.datadog.android.rum.internal.domain.scope.h scope = this.scope;
        switch (this.mode) {
            case 0:
                scope.c0 = adResult;
                return;
            default:
                scope.a0 = adResult;
                // Throws NullPointerException if scope.v is null, after a0 has already been
                // written.
                scope.v.getClass();
                return;
        }
    }
}
