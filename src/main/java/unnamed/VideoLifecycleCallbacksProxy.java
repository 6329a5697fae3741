/*
 * Binder client proxy that sends video lifecycle events to a remote callback under one interface
 * token. Each event uses its own transaction code: start 1, end 2, pause 3, play 4, and mute
 * change 5.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class VideoLifecycleCallbacksProxy extends AbstractBinderProxy implements VideoLifecycleCallbacks {
    public VideoLifecycleCallbacksProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    @Override
    public final void onVideoMuteChanged(boolean muted) throws RemoteException {
        Parcel data = obtainData();
        ClassLoader classLoader = ParcelUtils.classLoader;
        // The boolean is sent as an int: 1 when muted, 0 when not.
        data.writeInt(muted ? 1 : 0);
        transact(data, 5);
    }

    @Override
    public final void onVideoStart() throws RemoteException {
        transact(obtainData(), 1);
    }

    @Override
    public final void onVideoEnd() throws RemoteException {
        transact(obtainData(), 2);
    }

    @Override
    public final void onVideoPause() throws RemoteException {
        transact(obtainData(), 3);
    }

    @Override
    public final void onVideoPlay() throws RemoteException {
        transact(obtainData(), 4);
    }
}
