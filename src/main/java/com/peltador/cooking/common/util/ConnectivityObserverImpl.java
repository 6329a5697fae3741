/*
 * Keeps a boolean state flow that says whether the device has a network with the internet
 * capability. The constructor seeds the flow once, and a registered network callback then reports
 * changes through handleAvailability. When a network is gained, the state becomes true at once and
 * any pending job in connectivityJob is cancelled. When one is lost, the state is not touched
 * directly: a publish coroutine is launched on the background scope, but only if no job is pending
 * and the state still reads true.
 */
package com.peltador.cooking.common.util;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import kotlinx.coroutines.flow.b0;

import unnamed.AppDispatchers;
import unnamed.CancellableTask;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeCompat;
import unnamed.ConnectivityObserver;
import unnamed.ContentHelper;
import unnamed.ContextTaskScope;
import unnamed.CoroutineUtils;
import unnamed.NetworkCallbackAdapter;
import unnamed.TaskHandle;
import unnamed.TaskScope;

public final class ConnectivityObserverImpl implements ConnectivityObserver {
    public final ConnectivityManager connectivityManager;
    public final TaskScope scope;
    public final long timeoutMillis;

    public final b0 isConnectedState;
    public final b0 isConnected;
    /**
     * Volatile so that a job set or cleared by one handleAvailability call is seen by the next
     * call, whichever thread runs it.
     */
    public volatile TaskHandle connectivityJob;

    public ConnectivityObserverImpl(ConnectivityManager connectivityManager) {
        ContextTaskScope coroutineScope = ContentHelper.createScope(AppDispatchers.background.plus(ComposeCompat.newParentJob()));
        this.connectivityManager = connectivityManager;
        this.scope = coroutineScope;
        this.timeoutMillis = 5000L;
        this.isConnectedState = ComposableLambdaFactory.newState(Boolean.TRUE);
        // Both fields refer to the same flow object, so a write through either name is seen
        // through the other.
        this.isConnected = this.isConnectedState;
        NetworkCallbackAdapter callback = new NetworkCallbackAdapter(0, this);
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), callback);
        Network activeNetwork = connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities = activeNetwork != null ? connectivityManager.getNetworkCapabilities(activeNetwork) : null;
        b0 stateFlow = this.isConnected;
        // Capability 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET. When there is no active
        // network, or the active one lacks it, any other network that has it still counts as
        // connected.
        boolean value = capabilities != null ? capabilities.hasCapability(12) || hasInternetNetwork() : hasInternetNetwork();
        stateFlow.l(null, value);

    }

    public static final void handleAvailability(ConnectivityObserverImpl observer, boolean value) {
        CancellableTask job = observer.connectivityJob;
        if (value) {
            if (job != null) {
                job.cancel(null);
            }
            observer.connectivityJob = null;
            b0 state = observer.isConnectedState;
            Boolean bool = Boolean.TRUE;
            state.getClass();
            state.l(null, bool);
        } else if (job == null && (((Boolean)observer.isConnectedState.getValue())).booleanValue()) {
            // Requiring no pending job keeps a second publish coroutine from being started, and
            // when the state already reads false nothing is launched.
            observer.connectivityJob = CoroutineUtils.launch(observer.scope, null, null, new ConnectivityObserverImpl$publish$1(observer, null), 3);
        }
    }

    public boolean hasInternetNetwork() {
        // Returns true at the first network with capability 12. An empty network list, or networks
        // whose capabilities are null, give false.
        for (Network network : this.connectivityManager.getAllNetworks()) {
            NetworkCapabilities capabilities = this.connectivityManager.getNetworkCapabilities(network);
            if (capabilities != null && capabilities.hasCapability(12)) {
                return true;
            }
        }
        return false;
    }
}
