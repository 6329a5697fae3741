/*
 * Declares three binder calls that may throw RemoteException: a no-argument boolean, a boolean
 * check of a zzt with a wrapped object, and a zzp-to-zzr lookup.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.zzp;
import com.google.android.gms.common.zzr;
import com.google.android.gms.common.zzt;

public interface ICertificateService extends IInterface {
    boolean isReady() throws RemoteException;

    boolean verifyAccess(zzt request, WrappedObject context) throws RemoteException;

    zzr getServiceInfo(zzp request) throws RemoteException;
}
