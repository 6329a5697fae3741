/*
 * Collects timing signals under this object's lock. recordEndTime stamps endTime while isRunning
 * is set, and addTimingSignals writes the elapsed time as "vs" and a one-shot pending value as
 * "vf". getSource runs a DispatchRunnable on the supplied executor and returns the wrapping gb
 * object as the SignalFuture.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class VpnSignalCollector implements SignalProvider, SignalSourceProvider
{
    public static final String[] VPN_PERMISSIONS;
    public final Context context;
    public long endTime;
    public final ExecutorService executor;
    public boolean isRunning;
    public long pendingValue;
    public long startTime;
    
    static {
        VPN_PERMISSIONS = new String[] { "android:establish_vpn_service", "android:establish_vpn_manager" };
    }
    
    /**
     * The permissions argument is not stored; pendingValue starts at -1 and both times at 0.
     */
    public VpnSignalCollector(final Context context, final ExecutorService executor, final String[] permissions) {
        this.startTime = 0L;
        this.endTime = 0L;
        this.pendingValue = -1L;
        this.isRunning = false;
        this.context = context;
        this.executor = executor;
    }
    
    public void recordEndTime() {
        synchronized (this) {
            if (this.isRunning) {
                this.endTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public void addSignals(HashMap hashMap)
    {
        this.recordEndTime();
    }

    @Override
    public void addSignalsWithView(HashMap map, Context context, View view)
    {
        this.recordEndTime();
    }

    @Override
    public void addTimingSignals(HashMap hashMap)
    {
        long pending;
        this.recordEndTime();
        long duration;
        synchronized (this) {
            if (this.isRunning) {
                // Elapsed time is endTime minus startTime, e.g. 1000 and 1250 give 250; when not
                // running, -1 is reported.
                duration = this.endTime - this.startTime;
            } else {
                duration = -1L;
            }
        }

        hashMap.put("vs", duration);
        synchronized (this)
        {
            // pendingValue is read and reset to -1 in one locked step, so each value is reported
            // once and later calls get -1 until it is set again.
            pending = this.pendingValue;
            this.pendingValue = -1L;
        }
        hashMap.put("vf", pending);
    }

    @Override
    public SignalFuture getSource() {
        DispatchRunnable dispatchRunnable = new DispatchRunnable(7, this);
        // The runnable is adapted to a Callable that returns null, wrapped in gb and started on
        // the executor; the wrapper is then returned.
        Callable callable = Executors.callable(dispatchRunnable, (Object)null);
        com.google.android.gms.internal.ads.gb gbVar = new com.google.android.gms.internal.ads.gb(callable);
        this.executor.execute(gbVar);
        return gbVar;
    }
}
