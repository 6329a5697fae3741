/*
 * Assembles an AdsEngine on demand. Each call to get() reads the session held in sessionHolder,
 * the context from contextHolder and a static Executor2, and asks each injected provider for one
 * dependency. The gathered objects go into the AdsEngine constructor in the order they were
 * fetched, so every call builds a new engine. The holders and providers are final and stay fixed
 * for the factory's lifetime. Nothing is cached here, so any reuse depends on what the providers
 * themselves return.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.ScheduledExecutorService;
import com.google.android.gms.fido.fido2.api.common.RequestOptions;

public final class AdsEngineFactory implements TypedSource2 {
    public final NullableHolder sessionHolder;
    public final ContextHolder contextHolder;
    public final DependencyProvider requestOptionsProvider;
    public final DependencyProvider taskSchedulerProvider;
    public final DependencyProvider executorProvider;
    public final DependencyProvider prefetchTaskProvider;
    public final DependencyProvider eventReporterProvider;
    public final VersionInfoProvider versionInfoProvider;
    public final AdFormatConfigProvider adFormatConfigProvider;
    public final DependencyProvider signalCollectorProvider;
    public final DependencyProvider timeSourceProvider;
    public final DependencyProvider appSignalGeneratorProvider;

    public AdsEngineFactory(NullableHolder sessionHolder, ContextHolder contextHolder, DependencyProvider requestOptionsProvider, DependencyProvider taskSchedulerProvider, DependencyProvider executorProvider, DependencyProvider prefetchTaskProvider, DependencyProvider eventReporterProvider, VersionInfoProvider versionInfoProvider, AdFormatConfigProvider adFormatConfigProvider, DependencyProvider signalCollectorProvider, DependencyProvider timeSourceProvider, DependencyProvider appSignalGeneratorProvider) {
        this.sessionHolder = sessionHolder;
        this.contextHolder = contextHolder;
        this.requestOptionsProvider = requestOptionsProvider;
        this.taskSchedulerProvider = taskSchedulerProvider;
        this.executorProvider = executorProvider;
        this.prefetchTaskProvider = prefetchTaskProvider;
        this.eventReporterProvider = eventReporterProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.adFormatConfigProvider = adFormatConfigProvider;
        this.signalCollectorProvider = signalCollectorProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.appSignalGeneratorProvider = appSignalGeneratorProvider;
    }

    @Override
    public final Object get() {
        // The session is read through the holder's value field rather than a getter, so get() sees
        // whatever the holder contains at call time.
        AdSession session = (AdSession) this.sessionHolder.value;
        Context contextA = this.contextHolder.get();
        // The untyped providers return Object, so each result is cast to the type the AdsEngine
        // constructor expects; a provider bound to the wrong type fails here with
        // ClassCastException.
        RequestOptions requestOptions = (RequestOptions) this.requestOptionsProvider.get();
        TaskScheduler taskScheduler = (TaskScheduler) this.taskSchedulerProvider.get();
        // The executor is not injected but taken from a static field, and it passes through
        // Checks.checkNotNull before any of the later providers are queried.
        Executor2 executor2 = com.google.android.gms.internal.ads.q4.a;
        Checks.checkNotNull(executor2);
        ScheduledExecutorService service = (ScheduledExecutorService) this.executorProvider.get();
        PrefetchTask prefetchTask = (PrefetchTask) this.prefetchTaskProvider.get();
        EventReporter eventReporter = (EventReporter) this.eventReporterProvider.get();
        VersionInfoParcel parcel = this.versionInfoProvider.get();
        AdFormatConfig adFormatConfig = this.adFormatConfigProvider.get();
        SignalCollector signalCollector = (SignalCollector) this.signalCollectorProvider.get();
        TimeSource timeSource = (TimeSource) this.timeSourceProvider.get();
        AppSignalGenerator appSignalGenerator = (AppSignalGenerator) this.appSignalGeneratorProvider.get();
        return new AdsEngine(session, contextA, requestOptions, taskScheduler, executor2, service, prefetchTask, eventReporter, parcel, adFormatConfig, signalCollector, timeSource, appSignalGenerator);
    }
}
