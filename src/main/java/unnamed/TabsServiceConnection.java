package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class TabsServiceConnection implements ServiceConnection {
    /** Application context; it has to be set before the service connects. */
    public Context appContext;

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // Without an appContext, no session is ever created for this connection. The connection is
        // only logged.
        if (appContext != null) {
            int initToken = TabsService.Stub.initToken;
            TabsService client;
            // A null binder still produces a session, but its client is null.
            if (service == null) {
                client = null;
            } else {
                // Use the in-process implementation if there is one, otherwise wrap the binder.
                IInterface local = service.queryLocalInterface(TabsService.DESCRIPTOR);
                // The local instance is used directly. Any other binder is wrapped in a Proxy that
                // makes remote calls.
                if (local != null && local instanceof TabsService) {
                    client = (TabsService) local;
                } else {
                    TabsService.Stub.Proxy proxy = new TabsService.Stub.Proxy();
                    proxy.remote = service;
                    client = proxy;
                }
            }
            onSessionReady(new SessionConnection(client, name));
            return;
        }
        Logger3.log("Custom Tabs Service connected before an applicationcontext has been provided.");
    }

    /**
     * Called with the session created for the connected service.
     *
     * @param sessionConnection the new session
     */
    public abstract void onSessionReady(SessionConnection sessionConnection);
}
