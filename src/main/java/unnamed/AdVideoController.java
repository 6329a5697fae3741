/*
 * Binder interface that reports a muted flag and accepts a zzt options value; either call can
 * throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzt;

public interface AdVideoController extends IInterface {
    boolean isMuted() throws RemoteException;

    void setVideoOptions(zzt videoOptions) throws RemoteException;
}
