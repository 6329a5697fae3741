/*
 * Builds a future for a zzbzu request. After recording the request, it starts from a future made
 * by ab.D from a zzecr. For each source key named in a comma-separated flag, it chains on that
 * key's handler through a SignalFallback. A completion listener is attached on a fixed executor
 * before the future is returned.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbzu;
import com.google.android.gms.internal.ads.zzecr;

import java.util.Map;

public final class SignalDispatcher implements ResultFactory {
    public final Map handlers;
    public final Executor2 executor;
    public final EventLogger eventLogger;

    public SignalDispatcher(Map map, Executor2 executor2, EventLogger eventLogger) {
        this.handlers = map;
        this.executor = executor2;
        this.eventLogger = eventLogger;
    }

    @Override
    public final BinderSubscription create(zzbzu zzbzu) {
        this.eventLogger.record(zzbzu);
        BinderSubscription future = com.google.android.gms.internal.ads.ab.D(new zzecr(3));
        ExperimentFlag experimentFlag = ExperimentFlags.signalSourceKeys;
        // Keys are trimmed before lookup, and keys with no handler are skipped. Handlers are
        // chained in the order the keys appear in the flag.
        for (String trim : ((String) Settings2.instance.flags.get(experimentFlag)).split(",")) {
            ValueProvider4 provider = (ValueProvider4) this.handlers.get(trim.trim());
            if (provider != null) {
                future = com.google.android.gms.internal.ads.ab.H(future, zzecr.class,
                        new SignalFallback(1, provider, zzbzu), this.executor);
            }
        }
        MapBuilder2 mapBuilder2 = new MapBuilder2(5, this);
        AdsExecutor callbackExecutor = com.google.android.gms.internal.ads.q4.g;
        future.addListener(new FutureCallbackTask(0, future, mapBuilder2), callbackExecutor);
        return future;
    }
}
