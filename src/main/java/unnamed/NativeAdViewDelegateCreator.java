/*
 * Turns the IBinder given to RemoteCreator into the native ad view delegate creator: null gives
 * null, a local object already implementing NativeAdViewDelegateCreatorService is returned as is,
 * and any other binder is wrapped in NativeAdViewDelegateCreatorProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.RemoteCreator;

public final class NativeAdViewDelegateCreator extends RemoteCreator {

    public NativeAdViewDelegateCreator(String str) {
        super(str);
    }

    @Override
    public final Object a(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
        if (queryLocalInterface instanceof NativeAdViewDelegateCreatorService) {
            return (NativeAdViewDelegateCreatorService) queryLocalInterface;
        }
        return new NativeAdViewDelegateCreatorProxy(iBinder);
    }
}
