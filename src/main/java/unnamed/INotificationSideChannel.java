/*
 * Binder interface for passing a notification to another process. Stub.Proxy2 writes a
 * sendNotification call into a Parcel and hands it to the remote IBinder. The descriptor is built
 * when the class loads by turning each '$' into '.', and it is written first as the interface
 * token so the receiving side can check that the call is meant for this interface.
 */
package unnamed;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface INotificationSideChannel extends IInterface {
    public static final String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    void sendNotification(String packageName, int id, Notification notification) throws RemoteException;

    public abstract class Stub extends Binder implements INotificationSideChannel {
        public static final int NO_TRANSACTION = 0;

        public static final class Proxy2 implements INotificationSideChannel {
            /**
             * Must be set before any call, because sendNotification and asBinder use it directly.
             */
            public IBinder remote;

            @Override // unnamed.INotificationSideChannel
            public final void sendNotification(String packageName, int id, Notification notification) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken(INotificationSideChannel.DESCRIPTOR);
                    parcelObtain.writeString(packageName);
                    parcelObtain.writeInt(id);
                    // The write order sets the wire layout: package name, id, a null string, then
                    // the notification. A receiver must read the values in this same order.
                    parcelObtain.writeString(null);
                    parcelObtain.writeTypedObject(notification, 0);
                    // Transaction code 1, one-way: the call does not wait and takes no reply
                    // parcel.
                    this.remote.transact(1, parcelObtain, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the Parcel to the pool even when transact
                    // throws RemoteException.
                    parcelObtain.recycle();
                }
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
