/*
 * Receives binder transactions for the billing override callback descriptor and forwards the one
 * call it recognizes to the wrapped service.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class BillingOverrideCallbackStub extends RemoteStubBase {

    public final com.google.android.gms.internal.play_billing.s service;

    public BillingOverrideCallbackStub(com.google.android.gms.internal.play_billing.s service) {
        super("com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback");
        this.service = service;
    }

    /**
     * Only transaction code 1 is handled: its single int is read, the parcel is checked for
     * leftover data, and the value goes to service.a. Any other code returns false, meaning it was
     * not handled.
     */
    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        boolean handled = true;
        if (code == 1) {
            int value = data.readInt();
            RemoteStubBase.enforceFullyConsumed(data);
            this.service.a(value);
            return handled;
        }

        handled = false;
        return handled;
    }
}
