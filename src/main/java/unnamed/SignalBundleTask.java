/*
 * Maps an input to a BinderSubscription in one of two ways chosen by kind, reading the untyped
 * first and second fields as different types in each. Kind 0 takes first as an AdsHolder and
 * second as a zzbzu, and builds ten signal sources from the holder's container and state, calling
 * executorProvider.get() for each scheduled one. It passes those sources, with the context, the
 * shared executor, a session and a logger, to a new s6, whose a receives the converted bundle. Any
 * other kind takes first as a d9 and second as an f8, and returns task.a.b(request) after handing
 * it to task.d.e.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbzu;
import com.google.android.gms.internal.ads.zzgup;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;

public final class SignalBundleTask implements Mapper2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SignalBundleTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final BinderSubscription map(Object input) throws JSONException {
        switch (kind) {
            case 0:
                {
                    // Builds every signal source and collects them for the given bundle.
                    Bundle bundle = (Bundle) input;
                    // In this branch first must be an AdsHolder; its container supplies params and
                    // modes, and its state supplies the context and providers.
                    AdsHolder holder = (AdsHolder) first;
                    DependencyContainer container = holder.container;
                    InstanceState adsState = holder.state;
                    Context context = adsState.contextHolder.context;
                    Checks.checkNotNull(context);
                    // This one executor is shared by the collector, executor, config, asset,
                    // config-fetcher and network sources, and by s6.
                    BackgroundExecutor executor = com.google.android.gms.internal.ads.q4.a;
                    Checks.checkNotNull(executor);
                    new Limiter(6);
                    zzbzu params = (zzbzu) container.params;
                    Checks.checkNotNull(params.zzd);
                    com.google.android.gms.internal.ads.t6 firstSource = new com.google.android.gms.internal.ads.t6();
                    DependencyProvider executorProvider = adsState.executorProvider;
                    // executorProvider.get() is called anew for every task and source below
                    // instead of once.
                    ScheduledExecutorService firstService = (ScheduledExecutorService) executorProvider.get();
                    // The long argument is 0 here and for the collector and executor-source tasks;
                    // only the fetcher task gets a flag-driven value.
                    DelayedTask firstTask = new DelayedTask(firstSource, 0L, firstService);
                    new CursorUtil(15);
                    ScheduledExecutorService fetcherService = (ScheduledExecutorService) executorProvider.get();
                    ContextHolder contextHolder = adsState.contextHolder;
                    Checks.checkNotNull(contextHolder.context);
                    SignalFetcher fetcher = new SignalFetcher(fetcherService);
                    ScheduledExecutorService fetcherTaskService = (ScheduledExecutorService) executorProvider.get();
                    ExperimentFlag timeoutFlag = ExperimentFlags.fetcherTimeout;
                    // The timeout is read from the flag store on every call, and a null or
                    // non-Long value fails the unboxing cast.
                    long timeout = (Long) Settings2.instance.flagStore.read(timeoutFlag);
                    DelayedTask fetcherTask = new DelayedTask(fetcher, timeout, fetcherTaskService);
                    SignalsBuilder signalsBuilder = new SignalsBuilder();
                    Context collectorContext = contextHolder.context;
                    Checks.checkNotNull(collectorContext);
                    ScheduledExecutorService collectorService = (ScheduledExecutorService) executorProvider.get();
                    int mode = container.mode;
                    boolean zzl = params.zzl;
                    boolean zzk = params.zzk;
                    // The collector takes container.mode as stored, whereas NetworkSource below
                    // gets container.resolveMode().
                    SignalsCollector collector = new SignalsCollector(signalsBuilder, collectorContext, collectorService,
                            executor, mode, zzl, zzk);
                    ScheduledExecutorService collectorTaskService = (ScheduledExecutorService) executorProvider.get();
                    DelayedTask collectorTask = new DelayedTask(collector, 0L, collectorTaskService);
                    ExecutorSource executorSource = new ExecutorSource(executor);
                    ScheduledExecutorService executorSourceService = (ScheduledExecutorService) executorProvider.get();
                    DelayedTask executorSourceTask = new DelayedTask(executorSource, 0L, executorSourceService);
                    new ProtoKeyHelper(21);
                    ConfigSource configSource = new ConfigSource(executor);
                    new ReaderUtils(27, (byte) 0);
                    Checks.checkNotNull(executor);
                    // This is the same list as params.zze, since params is this same
                    // container.params cast to zzbzu.
                    List zze = ((zzbzu) container.params).zze;
                    Checks.checkNotNull(zze);
                    AssetSource assetSource = new AssetSource(executor, zze);
                    AdSignalSource adSignalSource = holder.adSignalSource();
                    Sourced appEventsSource = (Sourced) adsState.appEvents.get();
                    DependencyProvider networkProvider = adsState.networkProvider;
                    Checks.checkNotNull(params.zzd);
                    new Counter(3);
                    NetworkState networkState = (NetworkState) networkProvider.get();
                    ScheduledExecutorService configFetcherService = (ScheduledExecutorService) executorProvider.get();
                    TimedConfigFetcher configFetcher = new TimedConfigFetcher(networkState, configFetcherService, executor);
                    // networkProvider.get() is called twice, once for the config fetcher and once
                    // for NetworkSource.
                    NetworkState sourceNetworkState = (NetworkState) networkProvider.get();
                    boolean networkZzk = params.zzk;
                    new Mp3Tables(22);
                    Checks.checkNotNull(params.zzd);
                    ScheduledExecutorService networkService = (ScheduledExecutorService) executorProvider.get();
                    int resolvedMode = container.resolveMode();
                    int zzo = params.zzo;
                    // The ten sources go in this order: four DelayedTasks, the config and asset
                    // sources, then the ad-signal, app-event, config-fetcher and network sources
                    // in the trailing array.
                    zzgup sources = zzgup.r(firstTask, fetcherTask, collectorTask, executorSourceTask, configSource,
                            assetSource,
                            new Sourced[]{adSignalSource, appEventsSource, configFetcher,
                                    new NetworkSource(sourceNetworkState, networkZzk, executor, networkService,
                                            resolvedMode, zzo)});
                    SessionState2 session = (SessionState2) holder.sessionProvider.get();
                    ParamLogger logger = (ParamLogger) adsState.loggerProvider.get();
                    // second is read as a zzbzu only here, for its zzm.
                    return new com.google.android.gms.internal.ads.s6(context, executor, sources, session, logger)
                            .a(ClientContext.shared.helper.convertBundle(bundle), ((zzbzu) second).zzm, false);
                }
            default:
                {
                    // In this branch first must be a d9 and second an f8.
                    com.google.android.gms.internal.ads.d9 task = (com.google.android.gms.internal.ads.d9) first;
                    com.google.android.gms.internal.ads.f8 request = (com.google.android.gms.internal.ads.f8) second;
                    List results = (List) input;
                    com.google.android.gms.internal.ads.gb result = task.a.b(request);
                    // The same result object goes to task.d.e with code 20303 and is then
                    // returned.
                    task.d.e(20303, result);
                    return result;
                }
        }
    }
}
