/*
 * Handles the outcome of an interstitial load for an InterstitialAdLoader. Success clears the
 * pending load, attaches the loader's listener and extras when a flag is on, and passes the ad to
 * the signal sink. Failure turns the throwable into an ad error and notifies listeners. Both paths
 * hold the loader's lock and record the outcome, either on the session listener or through the
 * loader's outcome reporter.
 */
package unnamed;

public final class InterstitialAdLoaderCallback implements ResultListener {
    public final ResultCallback8 signalSink;
    public final SessionState2 listener;
    public final AdRequestBuilder loadParams;
    public final AdLoaderComponent errorReporter;
    public final InterstitialAdLoader loader;

    public InterstitialAdLoaderCallback(InterstitialAdLoader loader, ResultCallback8 signalSink, SessionState2 listener, AdRequestBuilder loadParams, AdLoaderComponent errorReporter) {
        this.signalSink = signalSink;
        this.listener = listener;
        this.loadParams = loadParams;
        this.errorReporter = errorReporter;
        this.loader = loader;
    }

    @Override
    public final void onSuccess(Object obj) {
        InterstitialAdLoader loader = this.loader;
        LoadedAd loadedAd = (LoadedInterstitialAd) obj;
        synchronized (loader) {
            if (loadedAd != null) {
                loadedAd.onLoaded();
            }
            // pendingLoad is cleared under the loader's lock before the sink or any listener sees
            // the ad.
            loader.pendingLoad = null;
            FlagKey flag = ExperimentFlags.interstitialEventsEnabled;
            Settings2 settings = Settings2.instance;
            if ((Boolean) settings.flagStore.get(flag)) {
                // Both this block and the executor tasks below are guarded by the same flag key,
                // so they switch on together.
                AdConfiguration configuration = loadedAd.adSettings.configuration;
                AdListenerProxy eventListener = loader.eventListener;
                AdOptions options = (AdOptions) configuration.options;
                options.listener = eventListener;
                options.extras = loader.extras;
            }
            // Delivery comes after the options are set, so the sink sees the ad with its listener
            // and extras in place.
            this.signalSink.deliver(loadedAd);
            if ((Boolean) settings.flagStore.get(flag)) {
                loader.executor.execute(new TaskRunner3(3, this));
                loader.executor.execute(new SuccessDispatchTask(3, this));
            }
            SessionState2 listener;
            // The session-listener path needs both the outcome flag on and a listener present. For
            // example, with the flag on but the listener null, the result goes to
            // loader.outcomeReporter instead.
            if ((Boolean) OutcomeFlags.enabled.get() && (listener = this.listener) != null) {
                listener.setAdapterName(loadedAd.adapterInfo.adapterName);
                listener.setResponseId(loadedAd.responseInfo.responseId);
                AdRequestBuilder loadParams = this.loadParams;
                loadParams.setEnabled(true);
                listener.addEvent(loadParams);
                listener.finish();
            } else {
                com.google.android.gms.internal.ads.z6 sender = loader.outcomeReporter;
                AdRequestBuilder loadParams = this.loadParams;
                loadParams.setListener(loadedAd.adapterInfo.adapterName);
                loadParams.setValue(loadedAd.responseInfo.responseId);
                loadParams.setEnabled(true);
                sender.b(loadParams.getResult());
            }
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Logging depends only on its own flag and is independent of the handling that follows.
        FlagKey logFlag = ExperimentFlags.logInterstitialFailures;
        Settings2 settings = Settings2.instance;
        if ((Boolean) settings.flagStore.get(logFlag)) {
            Logger2.warn("Interstitial ad failed to load", throwable);
        }
        AdLoaderComponent errorReporter = this.errorReporter;
        // The error is built before taking the lock, using the request id from the reporter's
        // configuration.
        com.google.android.gms.ads.internal.client.zze error = AdErrors.toAdError(throwable, errorReporter.getConfiguration().requestId);
        InterstitialAdLoader loader = this.loader;
        synchronized (loader) {
            // Listeners are notified while the loader lock is held, right after pendingLoad is
            // cleared.
            loader.pendingLoad = null;
            ((AdListenerDispatcher) errorReporter.listenerProvider.get()).notifyFailure(error);
            FlagKey flag = ExperimentFlags.interstitialEventsEnabled;
            if ((Boolean) settings.flagStore.get(flag)) {
                loader.executor.execute(new FailureTask(1, this, error));
                loader.executor.execute(new FailureDispatchTask(1, this, error));
            }
            // Reports the error's zza value with a fixed site name, then flushes diagnostics,
            // still under the lock.
            FailureReporter.report(error.zza, "InterstitialAdLoader.onFailure", throwable);
            Diagnostics.flush();
            SessionState2 listener;
            // Same choice as on success: the session listener gets the error and the failed
            // params, and otherwise the reporter gets params carrying the error and throwable.
            if ((Boolean) OutcomeFlags.enabled.get() && (listener = this.listener) != null) {
                listener.setError(error);
                AdRequestBuilder loadParams = this.loadParams;
                loadParams.setError(throwable);
                loadParams.setEnabled(false);
                listener.addEvent(loadParams);
                listener.finish();
            } else {
                com.google.android.gms.internal.ads.z6 adsService = loader.outcomeReporter;
                AdRequestBuilder loadParams = this.loadParams;
                loadParams.setOptions(error);
                loadParams.setError(throwable);
                loadParams.setEnabled(false);
                adsService.b(loadParams.getResult());
            }
        }
    }
}
