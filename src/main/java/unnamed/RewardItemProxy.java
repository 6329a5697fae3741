/*
 * Calls a remote reward item over its binder. Transaction code 1 returns a string and code 2 an
 * int, each read from the reply parcel, which is then recycled.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardItemProxy extends BinderInterfaceProxy implements RemoteVersionService {
    public RewardItemProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
    }

    @Override
    public final String getToken() throws RemoteException {
        Parcel reply = transactWithReply(obtainParcel(), 1);
        String string = reply.readString();
        // The value is read before recycling, because a recycled parcel must not be read again.
        reply.recycle();
        return string;
    }

    @Override
    public final int getVersionCode() throws RemoteException {
        Parcel reply = transactWithReply(obtainParcel(), 2);
        int i = reply.readInt();
        reply.recycle();
        return i;
    }
}
