/*
 * Gathers ad signals for a request through a chain built from adapter names listed in a
 * comma-separated flag value. The request is recorded first. The chain starts from k.s applied to
 * zzecr(3) and passes through k.T once for each listed name found in the adapters map, with a
 * ProviderCallable for that adapter and request and with the executor. Names that have no adapter
 * are skipped. A listener is attached to the final future before it is returned.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbzu;
import com.google.android.gms.internal.ads.zzecr;

import java.util.Map;

public final class SignalCollector implements SignalSource {
    public final Map adapters;
    public final DelegatingExecutorService executor;
    public final SignalStore collector;

    public SignalCollector(Map map, DelegatingExecutorService executor, SignalStore collector) {
        this.adapters = map;
        this.executor = executor;
        this.collector = collector;
    }

    @Override
    public SignalFuture collectSignals(zzbzu request) {
        this.collector.record(request);
        SignalFuture enabled = com.google.android.gms.internal.ads.k.s(new zzecr(3));

        // Each name is trimmed before the lookup, so the value "a, b" looks up "a" and "b".
        String[] arr = ((String)FlagProvider.flagsConfig.flagsSource.getValue(FlagKeys.SIGNAL_FLAG)).split(",");
        int i = 0;
        while(i < arr.length) {
            SignalAdapter source = (SignalAdapter)this.adapters.get(arr[i].trim());
            if(source != null) {
                // enabled is replaced on each match, so the returned future is the last link of a
                // chain built in the flag's listed order.
                enabled = com.google.android.gms.internal.ads.k.T(enabled, zzecr.class, new ProviderCallable(8, source, request), this.executor);
                ++i;
                continue;
            }

            ++i;
        }


        enabled.addListener(new DebugRunnable2(0, enabled, new DispatchCallback(2, this)), com.google.android.gms.internal.ads.s2.g);
        return enabled;
    }
}
