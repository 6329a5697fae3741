/*
 * Assembles an AdsService on every get() call by pulling each dependency from its provider and
 * casting the untyped results to the types the service constructor expects. The background
 * executor service comes from a static constant rather than from a provider. Session state and
 * request config come from dedicated AdModuleProvider methods, and video settings are read
 * straight off a provider's component field. The argument order in the final constructor call has
 * to match the service's parameter list.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AdsServiceFactory implements Supplier {

    /**
     * The constructor accepts only an AppContextProvider here, which is what lets get() cast it
     * back; videoSettingsProvider and setProvider rely on the same pairing.
     */
    public final InstanceProvider contextProvider;
    public final InstanceProvider executorProvider;
    public final InstanceProvider scheduledExecutorProvider;
    public final AdModuleProvider sessionStateProvider;
    public final AdModuleProvider adRequestProvider;
    public final InstanceProvider timerProvider;
    public final MemoizedProvider responseStoreProvider;
    public final Supplier viewProvider;
    public final Supplier eventEmitterProvider;
    public final InstanceProvider clickHandlerProvider;
    public final InstanceProvider impressionHandlerProvider;
    public final InstanceProvider reporterProvider;
    public final InstanceProvider videoSettingsProvider;
    public final MemoizedProvider overlayHandlerProvider;
    public final MemoizedProvider metadataStoreProvider;
    public final InstanceProvider setProvider;

    /**
     * Each parameter is stored unchanged, and the narrower parameter types widen to the declared
     * field types on assignment.
     */
    public AdsServiceFactory(AppContextProvider contextProvider, MemoizedProvider executorProvider, MemoizedProvider scheduledExecutorProvider,
                             AdModuleProvider sessionStateProvider, AdModuleProvider adRequestProvider, MemoizedProvider timerProvider, MemoizedProvider responseStoreProvider,
                             Supplier viewProvider, Supplier eventEmitterProvider, MemoizedProvider clickHandlerProvider,
                             MemoizedProvider impressionHandlerProvider, MemoizedProvider reporterProvider, AdVideoSettingsProvider videoSettingsProvider, MemoizedProvider overlayHandlerProvider,
                             MemoizedProvider metadataStoreProvider, AdTrackerSetProvider setProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.adRequestProvider = adRequestProvider;
        this.timerProvider = timerProvider;
        this.responseStoreProvider = responseStoreProvider;
        this.viewProvider = viewProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.clickHandlerProvider = clickHandlerProvider;
        this.impressionHandlerProvider = impressionHandlerProvider;
        this.reporterProvider = reporterProvider;
        this.videoSettingsProvider = videoSettingsProvider;
        this.overlayHandlerProvider = overlayHandlerProvider;
        this.metadataStoreProvider = metadataStoreProvider;
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        // The context comes from getContext() on the concrete provider type rather than from a
        // generic get().
        Context context = ((AppContextProvider)this.contextProvider).getContext();
        // The shared static background executor goes through NullChecks before use, so a null
        // constant is caught here and not inside the service.
        DelegatingExecutorService executorService = com.google.android.gms.internal.ads.AdExecutors.BACKGROUND;
        NullChecks.requireNonNullReturn(executorService);

        // Each get() result is cast to the service's parameter type, so a provider returning
        // another type fails with ClassCastException on that line.
        Executor executor = (Executor)this.executorProvider.get();
        ScheduledExecutorService scheduledService = (ScheduledExecutorService)this.scheduledExecutorProvider.get();
        // Session state and request config use typed provider methods, so they need no cast.
        AdSessionState sessionState = this.sessionStateProvider.provideSessionState();
        com.google.android.gms.internal.ads.AdRequestConfig adRequest = this.adRequestProvider.provideRequestConfig();
        AdTimer timer = (AdTimer)this.timerProvider.get();
        AdResponseStore responseStore = (AdResponseStore)this.responseStoreProvider.get();
        View view = (View)this.viewProvider.get();
        AdEventEmitter eventEmitter = (AdEventEmitter)this.eventEmitterProvider.get();
        AdClickHandler clickHandler = (AdClickHandler)this.clickHandlerProvider.get();
        AdImpressionHandler impressionHandler = (AdImpressionHandler)this.impressionHandlerProvider.get();
        // Resolved but not passed to the service.
        AdReporter reporter = (AdReporter)this.reporterProvider.get();
        // Read directly from the provider's component field instead of through a get() call.
        AdVideoSettings videoSettings = ((AdVideoSettingsProvider)this.videoSettingsProvider).component.videoSettings;
        AdOverlayHandler overlayHandler = (AdOverlayHandler)this.overlayHandlerProvider.get();
        AdMetadataStore metadataStore = (AdMetadataStore)this.metadataStoreProvider.get();
        // The raw Set of trackers is passed to the service as-is.
        Set trackers = (Set)((AdTrackerSetProvider)this.setProvider).get();
        return new com.google.android.gms.internal.ads.AdsService(context, executorService, executor, scheduledService, sessionState, adRequest, timer, responseStore, view, eventEmitter, clickHandler, impressionHandler, videoSettings, overlayHandler, metadataStore, trackers);
    }
}
