/*
 * Adds network signals to a caller's map: the last stored NetworkCapabilities goes under ntc and a
 * transport code under nt. The view and no-context collectors add nothing. getSource submits a
 * TaskRunner5 to the executor wrapped in a future and returns that future. lastNetworkCapabilities
 * is read under the object's lock.
 */
package unnamed;

import android.content.Context;
import android.net.NetworkCapabilities;
import android.view.View;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class NetworkSignalCollector implements SignalProvider, SourceProvider3 {
    public final Context context;
    public final ExecutorService executor;
    public NetworkCapabilities lastNetworkCapabilities = null;

    public NetworkSignalCollector(Context context, ExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }

    @Override
    public final BinderSubscription getSource() {
        TaskRunner5 callable = new TaskRunner5(8, this);
        // The same future object is both run by the executor and returned, so callers observe the
        // task's completion through it.
        com.google.android.gms.internal.ads.gb future = new com.google.android.gms.internal.ads.gb(Executors.callable(callable, null));
        this.executor.execute(future);
        return future;
    }

    @Override
    public final void collectViewSignals(HashMap map, Context context, View view) {
    }

    @Override
    public final void collectSignalsNoContext(HashMap map) {
    }

    @Override
    public final void addNetworkSignals(HashMap signals) {
        long networkTypeSignal;
        NetworkCapabilities networkCapabilities;
        // "nt" is derived from the same locked read as "ntc", so both describe the same
        // snapshot.
        synchronized (this) {
            networkCapabilities = this.lastNetworkCapabilities;
        }
        signals.put("ntc", networkCapabilities);
        synchronized (this) {
            if (networkCapabilities == null) {
                networkTypeSignal = -1;
            } else {
                // Transports are checked in the order VPN (4), Wi-Fi (1), cellular (0), giving 2,
                // 1 or 0, else -1; a VPN over Wi-Fi therefore reports 2.
                if (networkCapabilities.hasTransport(4)) {
                    networkTypeSignal = 2;
                } else if (networkCapabilities.hasTransport(1)) {
                    networkTypeSignal = 1;
                } else if (networkCapabilities.hasTransport(0)) {
                    networkTypeSignal = 0;
                } else {
                    networkTypeSignal = -1;
                }
            }
        }
        signals.put("nt", networkTypeSignal);
    }
}
