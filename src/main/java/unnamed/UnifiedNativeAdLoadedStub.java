/*
 * Answers binder transactions for a native-ad-loaded listener. Code 1 unwraps the ad binder, calls
 * onUnifiedNativeAdLoaded and writes a no-exception reply, and any other code returns false as
 * unhandled.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class UnifiedNativeAdLoadedStub extends BinderStub implements UnifiedNativeAdLoadedListener
{
    public UnifiedNativeAdLoadedStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    }

    @Override
    public final boolean handleTransaction(final int n, final Parcel parcel, final Parcel parcel2) throws RemoteException {
        if (n != 1) {
            return false;
        }
        // A binder from the same process yields its local interface and any other binder is
        // wrapped in a proxy. A null binder is passed on to the listener as null.
        final IBinder strongBinder = parcel.readStrongBinder();
        ReviewService reviewService;
        if (strongBinder == null) {
            reviewService = null;
        }
        else {
            final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
            if (queryLocalInterface instanceof ReviewService) {
                reviewService = (ReviewService)queryLocalInterface;
            }
            else {
                reviewService = new NativeAdProxy(strongBinder, "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
            }
        }
        ParcelUtils.enforceInterface(parcel);
        this.onUnifiedNativeAdLoaded(reviewService);
        parcel2.writeNoException();
        return true;
    }
}
