/*
 * Builds a new AdService on every get() from injected dependencies. The dependencies are read in a
 * fixed order: executor, context, the WebView weak reference, a static AdExecutor, clock,
 * scheduled executor, log settings, version info, a merged set wrapped in a ResultSet, and
 * settings. All are passed positionally to the AdService constructor. Every provider and module is
 * fixed at construction, and nothing is cached here, so any sharing of the returned parts depends
 * on the providers themselves.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AdServiceFactory2 implements ServiceSupplier {

    @Override
    public final Object get() {
        // Each provider result is cast to the type the AdService constructor expects. A provider
        // that returns another type fails here with ClassCastException.
        Executor executor = (Executor) this.executorProvider.get();
        Context context = this.contextModule.getContext();
        // The holder's source must be a WebViewRef. Its weak reference is passed on as is, and
        // checkNotNull rejects only a missing reference, not one whose target has been cleared.
        WeakReference reference = ((WebViewRef) this.webViewHolder.source).reference;
        ProviderChecks.checkNotNull(reference);
        // Taken from a static field rather than a provider, and checked before use so a missing
        // executor fails here instead of inside AdService.
        AdExecutor adExecutor = com.google.android.gms.internal.ads.q4.a;
        ProviderChecks.checkNotNull(adExecutor);
        Clock3 clock = (Clock3) this.clockProvider.get();
        ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) this.scheduledExecutorProvider.get();
        LogSettings logSettings = (LogSettings) this.logSettingsProvider.get();
        VersionInfoParcel versionInfo = this.versionModule.getVersionInfo();
        // The merged set provider is cast to SetFactoryProvider. The resulting set is wrapped in a
        // fresh ResultSet on each call.
        Set set = (Set) ((SetFactoryProvider) this.setProvider.mergedSetProvider).get();
        ResultSet resultSet = new ResultSet(set);
        com.google.android.gms.internal.ads.z6 settings = (com.google.android.gms.internal.ads.z6) this.settingsProvider.get();
        return new AdService(
                executor,
                context,
                reference,
                adExecutor,
                clock,
                scheduledExecutor,
                logSettings,
                versionInfo,
                resultSet,
                settings
        );
    }

    /**
     * Only stores the dependencies. The parameter named instance becomes webViewHolder, and none
     * of them is resolved until get().
     */
    public AdServiceFactory2(
            DependencyProvider executorProvider,
            ContextHolder contextModule,
            WebViewHolder instance,
            DependencyProvider clockProvider,
            DependencyProvider scheduledExecutorProvider,
            DependencyProvider logSettingsProvider,
            VersionModule versionModule,
            SetProvider setProvider,
            DependencyProvider settingsProvider
    ) {
        this.executorProvider = executorProvider;
        this.contextModule = contextModule;
        this.webViewHolder = instance;
        this.clockProvider = clockProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.logSettingsProvider = logSettingsProvider;
        this.versionModule = versionModule;
        this.setProvider = setProvider;
        this.settingsProvider = settingsProvider;
    }

    public final DependencyProvider executorProvider;

    public final ContextHolder contextModule;

    public final WebViewHolder webViewHolder;

    public final DependencyProvider clockProvider;

    public final DependencyProvider scheduledExecutorProvider;

    public final DependencyProvider logSettingsProvider;

    public final VersionModule versionModule;

    public final SetProvider setProvider;

    public final DependencyProvider settingsProvider;
}
