/*
 * Tracks whether a network with capability 12 is available and exposes the answer as a boolean
 * state flow. The constructor registers a NetworkStateCallback for such networks. It then seeds
 * the flow from the active network or from a scan of all networks. onConnectivityChanged sets true
 * at once when connectivity returns. On a loss it launches a publish job in the observer's own
 * scope, and publishJob is the state shared between those two branches. isConnected queries
 * ConnectivityManager directly and does not read the flow.
 */
package com.peltador.cooking.common.util;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import kotlinx.coroutines.d;
import kotlinx.coroutines.flow.StateFlowImpl;
import kotlinx.coroutines.k;

import unnamed.BooleanFlow;
import unnamed.CoroutineScopeOwner;
import unnamed.CoroutineUtils;
import unnamed.CoroutineUtilsKt;
import unnamed.DispatcherProvider;
import unnamed.LaunchedJob;
import unnamed.NetworkStateCallback;
import unnamed.StateFlowFactory;
import unnamed.SubscriptionRepository;

public final class NetworkConnectivityObserver implements SubscriptionRepository {
    public final ConnectivityManager connectivityManager;
    public final StateFlowImpl connectedState;
    public final StateFlowImpl connectedMutable;
    public final CoroutineScopeOwner scope;
    public final long debounceMillis;
    /**
     * Holds the pending publish job, or null. It is volatile so that a job stored by one call is
     * seen by a later call on another thread.
     */
    public volatile LaunchedJob publishJob;

    public NetworkConnectivityObserver(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
        scope = d.a(DispatcherProvider.dispatcher.plus(CoroutineUtils.newEmptyBuffer()));
        this.debounceMillis = 5 * 1000L;
        // Starts as true, so readers see connected until the constructor's last line writes the
        // real value.
        connectedMutable = StateFlowFactory.createStateFlow(true);
        connectedState = connectedMutable;
        NetworkStateCallback networkCallback = new NetworkStateCallback(this);
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder()
                .addCapability(12)
                .build(), networkCallback);

        // When the active network lacks internet capability, fall back to scanning all networks.
        Network activeNetwork = connectivityManager.getActiveNetwork();
        NetworkCapabilities networkCapabilities = activeNetwork != null ? connectivityManager.getNetworkCapabilities(activeNetwork) : null;
        // Unlike isConnected, this falls back to the scan even when an active network exists but
        // lacks capability 12, so any other network that has it counts as connected here.
        boolean connected = (networkCapabilities != null && networkCapabilities.hasCapability(12)) || hasValidatedNetwork();
        connectedState.k(null, connected);
    }

    // Reconnecting cancels any pending publish job and marks the state connected;
    // losing the connection launches a publish job if none is running.
    public static final void onConnectivityChanged(NetworkConnectivityObserver observer, boolean connected) {
        k job = observer.publishJob;
        if (connected) {
            if (job != null) {
                job.h(null);
            }
            observer.publishJob = null;
            observer.connectedMutable.k(null, true);
        } else if (job == null && (Boolean) observer.connectedMutable.getValue()) {
            observer.publishJob = CoroutineUtilsKt.launch(observer.scope, null, null,
                    new ConnectivityObserverImpl$publish$1(observer, null), 3);
        }
    }

    @Override
    public final boolean isConnected() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) {
            return hasValidatedNetwork();
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        // When an active network is present, only its capabilities decide. If it lacks capability
        // 12 the result is false, even if some other network has it.
        return networkCapabilities != null && networkCapabilities.hasCapability(12);
    }

    @Override
    public final BooleanFlow<Boolean> connectedFlow() {
        return connectedState;
    }

    /**
     * Checks every network ConnectivityManager reports and returns true at the first one whose
     * capabilities include 12. Returns false when the list is empty or none match.
     */
    public final boolean hasValidatedNetwork() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        for (Network network : connectivityManager.getAllNetworks()) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                return true;
            }
        }
        return false;
    }
}
