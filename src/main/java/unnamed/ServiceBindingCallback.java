/*
 * Watches a tabs service connection on behalf of a Session2 that it holds only weakly. On connect,
 * it stores the client and warms up the service. If a launch is pending, it builds a tabs intent
 * bound to a session, limits it to the package found by BrowserPackages, launches the URI, and
 * then unbinds and clears the session's client, tabs session and connection. On disconnect, it
 * clears the client and tabs session.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import java.lang.ref.WeakReference;

public final class ServiceBindingCallback extends TabServiceConnection
{
    /**
     * Because the reference is weak, this callback does not keep the session alive. Once the
     * session is collected, both callbacks do nothing.
     */
    public final WeakReference sessionRef;
    
    public ServiceBindingCallback(final Session2 session2) {
        this.sessionRef = new WeakReference<>(session2);
    }
    
    @Override
    public final void onClientConnected(final TabServiceConnection$Client customTabsClient) {
        final Session2 session2 = (Session2)this.sessionRef.get();
        if (session2 != null) {
            session2.client = customTabsClient;
            try {
                // A RemoteException from warm-up is swallowed, and the launch still goes ahead.
                customTabsClient.service.warmUp();
            }
            catch (RemoteException ex) {}
            final LaunchParams launchParams = session2.launchParams;
            if (launchParams != null) {
                // From here on, every step uses the session stored in the launch params, which
                // need not be the session held by this callback.
                final Session2 session3 = launchParams.session;
                final TabsClient client = session3.client;
                // Without a client, the tabs session is cleared, so the builder gets null. With a
                // client, an existing tabs session is reused and only a missing one is created.
                if (client == null) {
                    session3.tabsSession = null;
                }
                else if (session3.tabsSession == null) {
                    session3.tabsSession = client.newSession(null);
                }
                final TabsSession tabsSession = session3.tabsSession;
                final TabsIntent.Builder builder = new TabsIntent.Builder(tabsSession);
                IntentExtras.apply(builder, launchParams.extras);
                final TabsIntent tabsIntent = builder.build();
                final Intent intent = tabsIntent.intent;
                final Context context = launchParams.context;
                intent.setPackage(BrowserPackages.find(context));
                tabsIntent.launchUrl(context, launchParams.uri);
                // The launch context must be an Activity, because unbinding goes through this cast
                // after the URL has been launched.
                final Context activity = (Activity)context;
                final ServiceBindingCallback connection = session3.connection;
                // The connection is unbound at most once, and all three fields are cleared so the
                // session stops referring to the closed binding.
                if (connection != null) {
                    activity.unbindService(connection);
                    session3.client = null;
                    session3.tabsSession = null;
                    session3.connection = null;
                }
            }
        }
    }
    
    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {
        final Session2 session2 = (Session2)this.sessionRef.get();
        if (session2 != null) {
            session2.client = null;
            session2.tabsSession = null;
        }
    }
}
