/*
 * Runnable whose action is picked by an integer kind fixed at construction, with the stored target
 * cast to the type that kind expects.
 */
package unnamed;

import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 reports a CreateCredentialUnknownException to the callback. Kind 1 hands the
        // callback to a static helper of CredentialProviderPlayServicesImpl. Any other value
        // drains the target as a CallbackRunner. A target of the wrong type fails with
        // ClassCastException.
        switch (kind) {
            case 0:
                ((ResultCallback2) target).onError(new CreateCredentialUnknownException(null));
                return;
            case 1:
                CredentialProviderPlayServicesImpl.$r8$lambda$v5kLi_w59Ybz8Cu6DmJc3hm3YW4((ResultCallback2) target);
                return;
            default:
                CallbackRunner.drain((CallbackRunner) target);
                return;
        }
    }
}
