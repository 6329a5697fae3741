/*
 * Privileged action whose run returns the result of play_billing's k.h() and passes on any
 * exception it throws.
 */
package unnamed;

import java.security.PrivilegedExceptionAction;

public final class ResourceAccessAction implements PrivilegedExceptionAction {
    @Override // java.security.PrivilegedExceptionAction
    public final Object run() throws Exception {
        return com.google.android.gms.internal.play_billing.k.h();
    }
}
