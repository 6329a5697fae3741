/*
 * Binder stub registered under the sign-in revocation service descriptor. It holds the bound
 * service and checks that the calling UID belongs to Google Play services.
 */
package unnamed;

import android.os.Binder;

import com.google.android.gms.auth.api.signin.RevocationBoundService;

public final class RevocationService extends ServiceBinderBase {
    public final RevocationBoundService service;

    public RevocationService(RevocationBoundService revocationBoundService) {
        super("com.google.android.gms.auth.api.signin.internal.IRevocationService");
        this.service = revocationBoundService;
    }

    public final void checkCallerIsGooglePlay() {
        int callingUid = Binder.getCallingUid();
        if (UidVerifier.isGooglePlayServicesUid(this.service, callingUid)) {
            return;
        }
        // Any other caller gets a SecurityException naming its UID, which is read from Binder
        // again for the message.
        throw new SecurityException(UidMessages.format(Binder.getCallingUid(), "Calling UID ", " is not Google Play services."));
    }
}
