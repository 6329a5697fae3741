/*
 * Service connection that keeps a broker proxy in the client's w field and reports connection
 * changes to the client's Handler, tagged with this connection's id. On connect it stores the
 * proxy and posts message 7. On disconnect it clears the proxy and posts message 6. Both proxy
 * updates run while synchronized on the client's v field.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final int connectionId;
    public final com.google.android.gms.common.internal.a client;

    public GmsServiceConnection(com.google.android.gms.common.internal.a client, int connectionId) {
        this.client = client;
        this.connectionId = connectionId;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName name, IBinder service) {
        com.google.android.gms.common.internal.a gmsClient = this.client;
        // A null binder stores no proxy and posts no message. It only calls the client's A().
        if (service == null) {
            gmsClient.A();
            return;
        }
        synchronized (gmsClient.v) {
            // The local interface is reused only when it is already a ServiceBrokerProxy.
            // Otherwise the raw binder is wrapped in a new proxy.
            IInterface queryLocalInterface = service.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            gmsClient.w = queryLocalInterface != null && queryLocalInterface instanceof ServiceBrokerProxy
                    ? (ServiceBrokerProxy) queryLocalInterface
                    : new ServiceBrokerProxy(service);
        }
        com.google.android.gms.common.internal.a gmsClient2 = this.client;
        int i = this.connectionId;
        gmsClient2.getClass();
        ConnectionCallback callback = new ConnectionCallback(gmsClient2, 0, null);
        Handler handler = gmsClient2.i;
        // arg1 carries connectionId, arg2 is -1, and the callback travels as the message object.
        // The message is posted after the lock is released.
        handler.sendMessage(handler.obtainMessage(7, i, -1, callback));
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        com.google.android.gms.common.internal.a gmsClient = this.client;
        synchronized (gmsClient.v) {
            gmsClient.w = null;
        }
        com.google.android.gms.common.internal.a gmsClient2 = this.client;
        int i = this.connectionId;
        Handler handler = gmsClient2.i;
        // The proxy is cleared before this message is posted, in the same order as in
        // onServiceConnected. arg2 is 1 here.
        handler.sendMessage(handler.obtainMessage(6, i, 1));
    }
}
