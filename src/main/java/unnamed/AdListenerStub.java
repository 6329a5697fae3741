/*
 * Receives ad-lifecycle calls through a binder and turns each transaction code into one callback
 * of AdListenerInterface2. handleTransaction reads any arguments from the incoming parcel, calls
 * checkFullyRead on it, runs the matching callback, then writes a no-exception reply. Unknown
 * codes return false and write nothing to the reply.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdListenerStub extends BinderStub implements AdListenerInterface2 {
    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            case 1:
                onAdImpression();
                break;
            case 2:
                int errorCode = data.readInt();
                ParcelUtils.checkFullyRead(data);
                onAdFailedToLoad(errorCode);
                break;
            // Code 3 reports a click.
            case 3:
                onAdClicked();
                break;
            case 4:
                onAdLoaded();
                break;
            case 5:
                onAdOpened();
                break;
            case 6:
                onAdClosed();
                break;
            case 7:
                onAppEvent();
                break;
            case 8:
                // Code 8 carries a typed error object read through its CREATOR instead of the bare
                // int of code 2.
                com.google.android.gms.ads.internal.client.zze error = (com.google.android.gms.ads.internal.client.zze) ParcelUtils.readTyped(data, com.google.android.gms.ads.internal.client.zze.CREATOR);
                ParcelUtils.checkFullyRead(data);
                onAdFailedToLoadWithError(error);
                break;
            case 9:
                onAdSwipeGestureClicked();
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
