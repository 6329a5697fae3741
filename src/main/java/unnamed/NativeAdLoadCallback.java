/*
 * Receives the outcome of a native ad load. On success, while holding the loader's monitor, it
 * applies the loader's config to the request's handler and stores the result in adRequest. It then
 * queues a callback on the loader's executor and reports the ad unit id and ad data, either
 * through the session state or through the loader's adService. On failure it maps the throwable to
 * one error object and notifies the failure listener. It then queues a failure runnable, logs,
 * cancels adRequest and reports the error through the same two paths with the builder disabled.
 */
package unnamed;

public final class NativeAdLoadCallback implements ResultListener {
    public final TaskResult adRequest;
    public final AdRequestBuilder requestBuilder;
    public final SessionState2 nativeCallback;
    public final NativeAdLoader adLoader;
    public final ServiceContainer2 loaderParams;

    public NativeAdLoadCallback(NativeAdLoader nativeAdLoader, TaskResult taskResult, SessionState2 sessionState2, AdRequestBuilder adRequestBuilder, ServiceContainer2 serviceContainer2) {
        this.adRequest = taskResult;
        this.nativeCallback = sessionState2;
        this.requestBuilder = adRequestBuilder;
        this.loaderParams = serviceContainer2;
        this.adLoader = nativeAdLoader;
    }

    @Override
    public final void onSuccess(Object obj) {
        NativeAdLoader nativeAdLoader = this.adLoader;
        ResultData resultData = (ResultData) obj;
        // Everything that follows runs under the loader's monitor, so it is serialized with any
        // other code that synchronizes on the same loader.
        synchronized (nativeAdLoader) {
            if (resultData != null) {
                resultData.release();
            }
            AdRequestState state = resultData.goal.state;
            AdConfig config = nativeAdLoader.settings.config;
            ((ConfigurableHandler) state.handler).config = config;
            this.adRequest.set(resultData);
            nativeAdLoader.services.executor().execute(new AdCallbackRunnable(7, this));
            SessionState2 sessionState2;
            // The session path needs both the nativeEnabled flag to be true and a non-null
            // nativeCallback. If either is missing, the result goes to adService instead.
            if ((Boolean) ClientFlags.nativeEnabled.get() && (sessionState2 = this.nativeCallback) != null) {
                sessionState2.setAdUnitId(resultData.gadNative.adUnitId);
                sessionState2.setPayload(resultData.fcfAdData.adDataJson);
                AdRequestBuilder requestBuilder = this.requestBuilder;
                // Enabled is set to true only on success. Both failure paths set it to false.
                requestBuilder.setEnabled(true);
                sessionState2.attach(requestBuilder);
                sessionState2.submit();
            } else {
                com.google.android.gms.internal.ads.z6 z6Var = nativeAdLoader.adService;
                AdRequestBuilder requestBuilder = this.requestBuilder;
                requestBuilder.setListener(resultData.gadNative.adUnitId);
                requestBuilder.setValue(resultData.fcfAdData.adDataJson);
                requestBuilder.setEnabled(true);
                z6Var.b(requestBuilder.getResult());
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        FlagKey flagKey = ExperimentFlags.NATIVE_AD_LOGGING;
        // The failure is logged verbosely only when NATIVE_AD_LOGGING is on. The error reporting
        // below runs either way.
        if ((Boolean) Settings2.instance.flags.get(flagKey)) {
            AdsLogger.logVerbose("Native ad failed to load", th);
        }
        ServiceContainer2 loaderParams = this.loaderParams;
        // A single mapped error, built from the throwable and the renderer's request info, is
        // shared by the listener, the queued runnable, the error log and the reporting branches
        // below.
        com.google.android.gms.ads.internal.client.zze failure = ErrorMapper.map(th, loaderParams.getRenderer().requestInfo);
        ((AdFailureListener) loaderParams.viewProvider.get()).onAdFailed(failure);
        NativeAdLoader nativeAdLoader = this.adLoader;
        nativeAdLoader.services.executor().execute(new FailureRunnable(1, this, failure));
        ErrorLogger.log(failure.zza, "NativeAdLoader.onFailure", th);
        this.adRequest.cancel();
        boolean nativeEnabled = (Boolean) ClientFlags.nativeEnabled.get();
        AdRequestBuilder requestBuilder = this.requestBuilder;
        // The session branch returns early, so adService is not also called. When the flag is on
        // but nativeCallback is null, control falls through to the adService branch.
        if (nativeEnabled) {
            SessionState2 sessionState2 = this.nativeCallback;
            if (sessionState2 != null) {
                sessionState2.setFailure(failure);
                requestBuilder.setError(th);
                requestBuilder.setEnabled(false);
                sessionState2.attach(requestBuilder);
                sessionState2.submit();
                return;
            }
        }
        com.google.android.gms.internal.ads.z6 z6Var = nativeAdLoader.adService;
        // Only the adService branch stores the error through setOptions. The session branch passes
        // it with setFailure instead.
        requestBuilder.setOptions(failure);
        requestBuilder.setError(th);
        requestBuilder.setEnabled(false);
        z6Var.b(requestBuilder.getResult());
    }
}
