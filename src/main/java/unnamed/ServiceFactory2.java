/*
 * A single Supplier that builds one of many ad-related objects, chosen by the selector fixed at
 * construction. Each get() call switches on selector and casts the three providers to the module
 * types that case expects. The providers given to the constructor must therefore match the
 * selector, or a ClassCastException is thrown. Their roles also vary by case; for example,
 * executorProvider supplies a Context in cases 4 and 7. Most cases build a new object on each
 * call, many share the DelegatingExecutorService read from s2.a, and cases 9, 15, 16 and 28 go
 * through the helper methods.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.i2;
import com.google.android.gms.internal.ads.q2;
import com.google.android.gms.internal.ads.s2;
import com.google.android.gms.internal.ads.x3;
import com.google.android.gms.internal.ads.zzbzu;
import com.google.android.gms.internal.ads.zzccb;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;
import com.google.common.base.Supplier;

public final class ServiceFactory2 implements Supplier {
    /**
     * Selects the branch of get(): values 0 to 28 each have a case, and any other value takes the
     * default branch.
     */
    public final int selector;
    public final Provider2 executorProvider, contextProvider, settingsProvider;

    /**
     * The arguments come in a different order from the fields: the selector is passed last.
     */
    public ServiceFactory2(Provider2 ep, Provider2 cp, Provider2 sp, int i) {
        this.selector = i;
        this.executorProvider = ep;
        this.contextProvider = cp;
        this.settingsProvider = sp;
    }

    /**
     * Reached through selector 15. It takes a ScheduledExecutorService from executorProvider and a
     * Context through contextProvider's ContextModule. It hands settingsProvider to
     * MemoizedProvider.of instead of calling its get(), then combines all of these with the
     * executors from s2.a and s2.b.
     */
    public CommentsRepository createCache() {
        ScheduledExecutorService service = (ScheduledExecutorService) this.executorProvider.get();
        DelegatingExecutorService executor = s2.a;
        BundleArgs2.requireNonNullReturn(executor);
        DelegatingExecutorService secondaryExecutor = s2.b;
        BundleArgs2.requireNonNullReturn(secondaryExecutor);
        Context context = ((ContextModule) ((ContextHolder) this.contextProvider).contextModule).getContext();
        BundleArgs2.requireNonNullReturn(executor);
        ContextJob job = new ContextJob(context, executor, 1);
        LazyValue lazySettings = MemoizedProvider.of((LazySource) this.settingsProvider);
        return new CommentsRepository(service, executor, secondaryExecutor, job, lazySettings, 17);
    }

    /**
     * Reached through selector 9. It uses two RequestHandlers: one from executorProvider for the
     * ResponseHandler itself, and one from the PipelineFactory in contextProvider for the inner
     * PipelineStage. The stage takes its config from the pipeline, and the handler takes its own
     * from settingsProvider.
     */
    public ResponseHandler createScheduler() {
        DelegatingExecutorService executor = s2.a;
        BundleArgs2.requireNonNullReturn(executor);
        RequestHandler handler = ((HandlerFactory) this.executorProvider).get();
        PipelineFactory pipeline = (PipelineFactory) this.contextProvider;
        BundleArgs2.requireNonNullReturn(executor);
        RequestHandler stageHandler = ((HandlerFactory) pipeline.handlerFactory).get();
        RequestConfig stageConfig = (RequestConfig) ((MemoizedProvider) pipeline.configProvider).get();
        PipelineStage stage = new PipelineStage(executor, stageHandler, stageConfig, 12);
        RequestConfig config = (RequestConfig) ((MemoizedProvider) this.settingsProvider).get();
        return new ResponseHandler(executor, handler, stage, config, 10);
    }

    @Override
    public final Object get() {
        int i = this.selector;
        switch (i) {
            case 0: {
                TimeSource timeSource = (TimeSource) ((InstanceHolder) this.executorProvider).instance;
                TargetReference target = (TargetReference) ((InstanceHolder) this.contextProvider).instance;
                LoaderOptions options = (LoaderOptions) ((InstanceHolder) this.settingsProvider).instance;
                // Only the TargetReference from contextProvider's InstanceHolder goes into the
                // LoaderFactory.
                return new LoaderFactory(target);
            }
            case 1: {
                // The pool is built only when the poolEnabled flag is true; otherwise get()
                // returns null, so selector 1 can yield null. poolSize is checked and unboxed
                // first, so a null size throws even when pooling is off.
                BooleanFlag poolSizeFlag = FlagKeys.poolSize;
                FlagProvider flags = FlagProvider.instance;
                Integer poolSize = (Integer) flags.values.read(poolSizeFlag);
                poolSize.getClass();
                int size = poolSize;
                ScheduledExecutorService service = (ScheduledExecutorService) ((MemoizedProvider) this.executorProvider).get();
                PoolConfig config = ((PoolModule) this.contextProvider).getPoolConfig();
                TimeSource timeSource = (TimeSource) ((MemoizedProvider) this.settingsProvider).get();
                BooleanFlag poolEnabledFlag = FlagKeys.poolEnabled;
                Boolean enabled = (Boolean) flags.values.read(poolEnabledFlag);
                if (enabled.booleanValue()) {
                    return new PreloadPool(size, service, config, timeSource);
                }
                return null;
            }
            case 2: {
                VersionInfoParcel versionInfo = ((VersionInfoModule) this.executorProvider).getVersionInfo();
                JSONObject json = (JSONObject) ((MemoizedProvider) this.contextProvider).get();
                String format = (String) ((Supplier) this.settingsProvider).get();
                // "native".equals returns false for a null format instead of throwing; any format
                // other than exactly native gives false.
                boolean isNative = "native".equals(format);
                DebugDialogHelper dialogHelper = AdsServices.instance.debugDialogHelper;
                // A new random UUID is made on each call, so two AdRequestInfo objects from the
                // same supplier carry different ids.
                String requestId = UUID.randomUUID().toString();
                return new AdRequestInfo(requestId, versionInfo, format, json, isNative);
            }
            case 3: {
                // The AdController is reached through the ControllerModule's parent rather than
                // through a provider's get(); the reporter comes from contextProvider.get().
                AdController adController = (AdController) ((ControllerModule) this.executorProvider).parent.controller;
                SignalReporter reporter = (SignalReporter) this.contextProvider.get();
                x3 response = ((ResponseModule) this.settingsProvider).getResponse();
                return new ControllerBinding(adController, reporter, response);
            }
            case 4: {
                Context context = (Context) this.executorProvider.get();
                VersionInfoParcel versionInfo = ((VersionInfoModule) this.contextProvider).getVersionInfo();
                x3 response = ((ResponseModule) this.settingsProvider).getResponse();
                zzccb adInfo = response.A;
                // Returns null when response.A is null. The response id from response.s stays null
                // when that part is absent.
                if (adInfo == null) {
                    return null;
                }
                AdResponseData adResponseData = response.s;
                String str = null;
                if (adResponseData != null) {
                    str = adResponseData.responseId;
                }
                return new q2(context, versionInfo, adInfo, str);
            }
            case 5: {
                // Listeners from executorProvider are wrapped in an AdListenerSubscriber. The
                // second set, from contextProvider, is passed unwrapped together with the shared
                // executor and a scheduler from settingsProvider.
                Set listeners = (Set) ((ListenerModule) this.executorProvider).listenersProvider.get();
                AdListenerSubscriber subscriber = new AdListenerSubscriber(listeners);
                Set extraListeners = (Set) ((SetProvider) this.contextProvider).get();
                DelegatingExecutorService executor = s2.a;
                BundleArgs2.requireNonNullReturn(executor);
                ScheduledExecutorService scheduler = (ScheduledExecutorService) this.settingsProvider.get();
                return new ListenerDispatcher(subscriber, extraListeners, executor, scheduler);
            }
            case 6: {
                Set listeners = (Set) ((SetProvider) this.executorProvider).get();
                x3 response = ((ResponseModule) this.contextProvider).getResponse();
                // Both contextProvider and settingsProvider are cast to ResponseModule here: the
                // first supplies the response and the second the response details.
                ResponseDetails details = ((ResponseModule) this.settingsProvider).getResponseDetails();
                return new ResponseListenerSet(listeners, response, details);
            }
            case 7: {
                // Compared with case 6, the providers shift: the Context comes from
                // executorProvider, the listeners from contextProvider and the response from
                // settingsProvider.
                Context context = (Context) this.executorProvider.get();
                Set listeners = (Set) ((SetProvider) this.contextProvider).get();
                x3 response = ((ResponseModule) this.settingsProvider).getResponse();
                return new ContextListenerSet(context, listeners, response);
            }
            case 8: {
                LoadCoordinator coordinator = ((ViewModule) this.executorProvider).getCoordinator();
                // The config is read through LoaderModule's own configProvider. Two executors are
                // passed: the one from settingsProvider and the one in s2.a.
                LoaderConfig config = (LoaderConfig) ((LoaderModule) this.contextProvider).configProvider.get();
                BundleArgs2.requireNonNullReturn(config);
                Executor executor = (Executor) this.settingsProvider.get();
                DelegatingExecutorService backgroundExecutor = s2.a;
                BundleArgs2.requireNonNullReturn(backgroundExecutor);
                return new LoaderTask(coordinator, config, executor, backgroundExecutor);
            }
            case 9:
                return createScheduler();
            case 10: {
                // formatType picks the factory. 0 throws NullPointerException through throw null.
                // 1 becomes 0 after the pre-decrement and uses executorProvider. 2 becomes 1 and
                // uses contextProvider, as does any other value.
                int formatType = ((RequestModule) this.settingsProvider).getRequest().format.type;
                if (formatType == 0) {
                    throw null;
                }
                return --formatType != 0
                        ? ((FormatProvider) this.contextProvider).create()
                        : ((FormatProvider) this.executorProvider).create();
            }
            case 11: {
                String sdkVersion = ((zzbzu) ((SdkModule) this.executorProvider).holder.sdkInfo).zzh;
                BundleArgs2.requireNonNullReturn(sdkVersion);
                Context context = ((ContextModule) this.contextProvider).getContext();
                DelegatingExecutorService executor = s2.a;
                BundleArgs2.requireNonNullReturn(executor);
                Map map = (Map) ((MapProvider) this.settingsProvider).get();
                // With the logging flag on, the result is a one-element set holding a
                // LoggingListener on the shared executor; with it off, the result is the immutable
                // empty set.
                BooleanFlag loggingFlag = FlagKeys.clearcutLoggingEnabled;
                Set set;
                if ((Boolean) FlagProvider.instance.values.read(loggingFlag)) {
                    ContextBinding binding = new ContextBinding(context, 11);
                    AdEventLogger logger = new AdEventLogger(binding);
                    // The builder is touched only while holding the logger's lock and only when
                    // logger.enabled is true. A NullPointerException there is reported to
                    // errorReporter and swallowed, so the listener set is still built.
                    synchronized (logger) {
                        if (logger.enabled) {
                            try {
                                AdRequestBase builder = logger.builder;
                                builder.prepare();
                                ((i2) builder.instance).A(sdkVersion);
                            } catch (NullPointerException e) {
                                AdsServices.instance.errorReporter.report("AdMobClearcutLogger.modify", e);
                            }
                        }
                    }
                    LoggingListener listener = new LoggingListener(logger, map);
                    set = Collections.singleton(new ListenerHolder(listener, executor));
                } else {
                    set = Collections.EMPTY_SET;
                }
                BundleArgs2.requireNonNullReturn(set);
                return set;
            }
            case 12: {
                // All three values go to SignalCollector unchanged: the config through the
                // MemoizedProvider in executorProvider, the listeners from contextProvider, and
                // the time source from settingsProvider.
                RequestConfig config = (RequestConfig) ((MemoizedProvider) this.executorProvider).get();
                Set listeners = (Set) ((SetProvider) this.contextProvider).get();
                TimeSource timeSource = (TimeSource) this.settingsProvider.get();
                return new SignalCollector(config, listeners, timeSource);
            }
            case 13: {
                DelegatingExecutorService executor = s2.a;
                BundleArgs2.requireNonNullReturn(executor);
                BackgroundWorker worker = (BackgroundWorker) this.executorProvider.get();
                // contextProvider is a ParcelModule that supplies both the context and the version
                // info paired into a VersionedContext; the signal's own Context comes separately
                // from settingsProvider.
                ParcelModule parcelModule = (ParcelModule) this.contextProvider;
                Context context = (Context) parcelModule.contextProvider.get();
                VersionInfoParcel versionInfo = (VersionInfoParcel) parcelModule.versionInfoProvider.get();
                VersionedContext versionedContext = new VersionedContext(context, versionInfo);
                ModeSelector modeSelector = new ModeSelector(1);
                Context signalContext = ((ContextModule) this.settingsProvider).getContext();
                return new SignalSource(executor, worker, versionedContext, modeSelector, signalContext);
            }
            case 14: {
                Context context = ((ContextModule) this.executorProvider).getContext();
                // The WeakReference from the ActivityModule state is passed on as is; its get() is
                // not called here, so the referent is never read.
                WeakReference activityReference = ((ActivityModule) this.contextProvider).state.activityReference;
                BundleArgs2.requireNonNullReturn(activityReference);
                ViewConfig viewConfig = (ViewConfig) ((MemoizedProvider) this.settingsProvider).get();
                DelegatingExecutorService executor = s2.a;
                BundleArgs2.requireNonNullReturn(executor);
                return new ActivitySignal(context, activityReference, viewConfig, executor);
            }
            case 15:
                return createCache();
            case 16:
                return createBannerView();
            // Cases 17 to 27 share one shape. A signal is obtained from executorProvider's module,
            // a TimeSource from the MemoizedProvider in contextProvider and a SignalReporter from
            // the one in settingsProvider. These are wrapped, with the s2.a executor, in a
            // TimedSignal.
            case 17: {
                ContextSource contextSource = (ContextSource) this.executorProvider;
                DelegatingExecutorService executor = s2.a;
                BundleArgs2.requireNonNullReturn(executor);
                Context context = contextSource.contextModule.getContext();
                ContextSignal signal = new ContextSignal(executor, context, 2);
                TimeSource timeSource = (TimeSource) ((MemoizedProvider) this.contextProvider).get();
                BundleArgs2.requireNonNullReturn(executor);
                SignalReporter reporter = (SignalReporter) ((MemoizedProvider) this.settingsProvider).get();
                // The SignalTimeouts value is unboxed, so a null value throws
                // NullPointerException.
                long timeout = (Long) SignalTimeouts.contextTimeout.value();
                return new TimedSignal(signal, timeout, timeSource, executor, reporter);
            }
            case 18: {
                Context context = ((ContextSource) this.executorProvider).contextModule.getContext();
                DelegatingExecutorService executor = s2.a;
                BundleArgs2.requireNonNullReturn(executor);
                // This ContextSignal constructor takes the context before the executor, unlike the
                // one in case 17.
                ContextSignal signal = new ContextSignal(context, executor, 6);
                TimeSource timeSource = (TimeSource) ((MemoizedProvider) this.contextProvider).get();
                BundleArgs2.requireNonNullReturn(executor);
                SignalReporter reporter = (SignalReporter) ((MemoizedProvider) this.settingsProvider).get();
                // Cases 18, 20, 22 and 25 pass Integer.MAX_VALUE as the timeout; the other
                // TimedSignal cases read a SignalTimeouts entry.
                return new TimedSignal(signal, 2147483647L, timeSource, executor, reporter);
            }
            case 19: {
                PoolModule poolModule = (PoolModule) this.executorProvider;
                DelegatingExecutorService executor = s2.a;
                BundleArgs2.requireNonNullReturn(executor);
                Context context = poolModule.contextModule.getContext();
                // settingsSource is read from the same PoolModule as the context, not from
                // this.settingsProvider, which supplies the reporter here.
                SignalSettings signalSettings = (SignalSettings) poolModule.settingsSource.get();
                ConfigSignal signal = new ConfigSignal(executor, context, signalSettings, 4);
                TimeSource timeSource = (TimeSource) ((MemoizedProvider) this.contextProvider).get();
                BundleArgs2.requireNonNullReturn(executor);
                SignalReporter reporter = (SignalReporter) ((MemoizedProvider) this.settingsProvider).get();
                long timeout = (Long) SignalTimeouts.settingsTimeout.value();
                return new TimedSignal(signal, timeout, timeSource, executor, reporter);
            }
            case 20: {
                Context context = ((ContextModule) ((ContextHolderModule) this.executorProvider).contextModule).getContext();
                PackageSignal signal = new PackageSignal(0, context);
                TimeSource timeSource = (TimeSource) ((MemoizedProvider) this.contextProvider).get();
                DelegatingExecutorService executor = s2.a;
                BundleArgs2.requireNonNullReturn(executor);
                SignalReporter reporter = (SignalReporter) ((MemoizedProvider) this.settingsProvider).get();
                return new TimedSignal(signal, 2147483647L, timeSource, executor, reporter);
            }
            case 21: {
                SignalTask signal = ((NetworkSignalModule) this.executorProvider).get();
                TimeSource timeSource = (TimeSource) ((MemoizedProvider) this.contextProvider).get();
                DelegatingExecutorService executor = s2.a;
                BundleArgs2.requireNonNullReturn(executor);
                SignalReporter reporter = (SignalReporter) ((MemoizedProvider) this.settingsProvider).get();
                long timeout = (Long) SignalTimeouts.networkTimeout.value();
                return new TimedSignal(signal, timeout, timeSource, executor, reporter);
            }
            case 22: {
                SignalTask signal = ((StorageSignalModule) this.executorProvider).get();
                TimeSource timeSource = (TimeSource) ((MemoizedProvider) this.contextProvider).get();
                DelegatingExecutorService executor = s2.a;
                BundleArgs2.requireNonNullReturn(executor);
                SignalReporter reporter = (SignalReporter) ((MemoizedProvider) this.settingsProvider).get();
                return new TimedSignal(signal, 2147483647L, timeSource, executor, reporter);
            }
            case 23: {
                ContextSignal signal = ((DeviceSignalModule) this.executorProvider).get();
                TimeSource timeSource = (TimeSource) ((MemoizedProvider) this.contextProvider).get();
                DelegatingExecutorService executor = s2.a;
                BundleArgs2.requireNonNullReturn(executor);
                SignalReporter reporter = (SignalReporter) ((MemoizedProvider) this.settingsProvider).get();
                long timeout = (Long) SignalTimeouts.deviceTimeout.value();
                return new TimedSignal(signal, timeout, timeSource, executor, reporter);
            }
            case 24: {
                SignalTask signal = ((LocationSignalModule) this.executorProvider).get();
                TimeSource timeSource = (TimeSource) ((MemoizedProvider) this.contextProvider).get();
                DelegatingExecutorService executor = s2.a;
                BundleArgs2.requireNonNullReturn(executor);
                SignalReporter reporter = (SignalReporter) ((MemoizedProvider) this.settingsProvider).get();
                long timeout = (Long) SignalTimeouts.locationTimeout.value();
                return new TimedSignal(signal, timeout, timeSource, executor, reporter);
            }
            case 25: {
                ConfigSignal signal = ((ConfigSignalModule) this.executorProvider).get();
                TimeSource timeSource = (TimeSource) ((MemoizedProvider) this.contextProvider).get();
                DelegatingExecutorService executor = s2.a;
                BundleArgs2.requireNonNullReturn(executor);
                SignalReporter reporter = (SignalReporter) ((MemoizedProvider) this.settingsProvider).get();
                return new TimedSignal(signal, 2147483647L, timeSource, executor, reporter);
            }
            case 26: {
                ViewSignal signal = ((ViewSignalModule) this.executorProvider).get();
                TimeSource timeSource = (TimeSource) ((MemoizedProvider) this.contextProvider).get();
                DelegatingExecutorService executor = s2.a;
                BundleArgs2.requireNonNullReturn(executor);
                SignalReporter reporter = (SignalReporter) ((MemoizedProvider) this.settingsProvider).get();
                long timeout = (Long) SignalTimeouts.viewTimeout.value();
                return new TimedSignal(signal, timeout, timeSource, executor, reporter);
            }
            case 27: {
                ContextSignal signal = ((AppSignalModule) this.executorProvider).get();
                TimeSource timeSource = (TimeSource) ((MemoizedProvider) this.contextProvider).get();
                DelegatingExecutorService executor = s2.a;
                BundleArgs2.requireNonNullReturn(executor);
                SignalReporter reporter = (SignalReporter) ((MemoizedProvider) this.settingsProvider).get();
                long timeout = (Long) SignalTimeouts.appTimeout.value();
                return new TimedSignal(signal, timeout, timeSource, executor, reporter);
            }
            case 28:
                return createBannerViewWithSet();
            // Any selector outside 0 to 28 lands here, including negative values. It builds a
            // ConfigSignal from the cache config, the scheduler and the shared executor.
            default: {
                BundleArgs2.requireNonNullReturn(((zzbzu) ((SdkModule) this.executorProvider).holder.sdkInfo).zzd);
                CacheConfig config = (CacheConfig) this.contextProvider.get();
                ScheduledExecutorService scheduler = (ScheduledExecutorService) this.settingsProvider.get();
                DelegatingExecutorService executor = s2.a;
                BundleArgs2.requireNonNullReturn(executor);
                return new ConfigSignal(config, scheduler, executor);
            }
        }
    }

    /**
     * Reached through selector 16. The container is the value held in settingsProvider's
     * ViewModule, and the context and request params come from the other two providers.
     */
    public ViewSignal createBannerView() {
        DelegatingExecutorService executor = s2.a;
        BundleArgs2.requireNonNullReturn(executor);
        Context context = ((ContextModule) this.executorProvider).getContext();
        AdRequestParams requestParams = ((RequestModule) this.contextProvider).getRequest();
        ViewGroup container = (ViewGroup) ((ValueHolder) ((ViewModule) this.settingsProvider).viewHolder).value;
        return new ViewSignal(executor, context, requestParams, container, 0);
    }

    /**
     * Reached through selector 28. Here the ViewModule is executorProvider instead of
     * settingsProvider, and a listener set from settingsProvider takes the place of the request
     * params.
     */
    public ViewSignal createBannerViewWithSet() {
        DelegatingExecutorService executor = s2.a;
        BundleArgs2.requireNonNullReturn(executor);
        ViewGroup container = (ViewGroup) ((ValueHolder) ((ViewModule) this.executorProvider).viewHolder).value;
        Context context = (Context) ((MemoizedProvider) this.contextProvider).get();
        Set listeners = (Set) ((SetProvider) this.settingsProvider).get();
        return new ViewSignal(executor, container, context, listeners);
    }
}
