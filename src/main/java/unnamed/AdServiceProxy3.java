/*
 * Sends ad lifecycle calls across a binder: each method takes a fresh data parcel from obtainData,
 * writes its arguments, and hands it to the inherited transact with a fixed code. The codes are 1
 * initialize, 2 pause, 3 setCallback, 4 setOrientation, 5 loadAd, 6 destroy and 7 stop.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdServiceProxy3 extends AbstractBinderProxy implements AdService {

    @Override
    public void setOrientation(int orientation) throws RemoteException {
        Parcel parcel = obtainData();
        parcel.writeInt(orientation);
        // The code number is what identifies the method to the receiving side, so changing or
        // swapping any of these codes breaks compatibility with it.
        this.transact(parcel, 4);
    }

    @Override
    public void initialize() throws RemoteException {
        this.transact(obtainData(), 1);
    }

    @Override
    public void loadAd(com.google.android.gms.ads.internal.client.zze request) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, request);
        this.transact(parcel, 5);
    }

    @Override
    public void pause() throws RemoteException {
        this.transact(obtainData(), 2);
    }

    @Override
    public void setCallback(RemoteVersionService callback) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelHelper.writeInterface(parcel, callback);
        this.transact(parcel, 3);
    }

    @Override
    public void destroy() throws RemoteException {
        this.transact(obtainData(), 6);
    }

    @Override
    public void stop() throws RemoteException {
        this.transact(obtainData(), 7);
    }

    public AdServiceProxy3(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

}
