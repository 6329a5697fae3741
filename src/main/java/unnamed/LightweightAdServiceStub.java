/*
 * Implements the ad service contract with almost no behaviour. Setters ignore their arguments
 * except setAdListener, which stores the listener. Getters return null, false or 0, while
 * getAdMetadata returns a new empty Bundle. The only active method is loadAdFallback: it logs that
 * Google Play services is missing or outdated, posts a task holding this instance to the UI thread
 * handler, and reports false.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzga;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.ads.internal.client.zzx;

public final class LightweightAdServiceStub extends AdServiceBase {
    /**
     * The only state the stub holds. The task posted from loadAdFallback receives this instance,
     * so it can reach this public field.
     */
    public AdListenerInterface2 listener;

    @Override
    public final void setAdSize(zzr adSize) {
    }

    @Override
    public final void setAdListener(AdListenerInterface2 adListenerInterface2) {
        this.listener = adListenerInterface2;
    }

    @Override
    public final void setOnPaidEventListener(PaidEventListener paidEventListener) {
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final String getAdUnitId() {
        return null;
    }

    @Override
    public final AdListenerInterface2 getAdListener() {
        return null;
    }

    @Override
    public final Bundle getAdMetadata() {
        // A fresh empty Bundle on each call, so callers get a non-null container they may change
        // without affecting later calls.
        return new Bundle();
    }

    @Override
    public final zzr getAdSize() {
        return null;
    }

    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }

    @Override
    public final String getResponseId() {
        return null;
    }

    @Override
    public final PaidEventListener getPaidEventListener() {
        return null;
    }

    @Override
    public final VideoRenderer getVideoRenderer() {
        return null;
    }

    @Override
    public final VideoController getVideoController() {
        return null;
    }

    @Override
    public final VideoControllerHandle getWrappedView() {
        return null;
    }

    @Override
    public final boolean isLoading() {
        // isLoading, isReady and isPaused all report false, so the stub never presents itself as
        // loading, loaded or paused.
        return false;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final boolean isPaused() {
        return false;
    }

    @Override
    public final void loadAd(zzm request, AdEventListener2 listener) {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void setAdRequestInfo(AdRequestInfo callback) {
    }

    @Override
    public final void setAdSlotListener(InAppReviewCallback adSlotListener) {
    }

    @Override
    public final void setAutoRefreshInterval(long intervalInMs) {
    }

    @Override
    public final void setContextWrapper(VideoControllerHandle contextWrapper) {
    }

    @Override
    public final void setDeferredListener(AdVideoController listener) {
    }

    @Override
    public final void setFrameListener(AdCallbackInterface frameListener) {
    }

    @Override
    public final void setImmersiveMode(boolean isImmersive) {
    }

    @Override
    public final void setManualImpressionsEnabled(boolean manualImpressionsEnabled) {
    }

    @Override
    public final void setOnScrollListener(OnScrollListener singleTapListener) {
    }

    @Override
    public final void setPublisherListener(PublisherListener listener) {
    }

    @Override
    public final void setRequestConfiguration(zzx requestConfiguration) {
    }

    @Override
    public final void setUserId(String userId) {
    }

    @Override
    public final void setVideoListener(VideoEventListener eventListener) {
    }

    @Override
    public final void setVideoOptions(zzga videoOptions) {
    }

    @Override
    public final void showInterstitial() {
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void start() {
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final long getInterval() {
        // Zero interval, consistent with setAutoRefreshInterval ignoring its value.
        return 0L;
    }

    @Override
    public final void release() {
    }

    @Override
    public final boolean loadAdFallback(zzm request) {
        AdsLogger.logError("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The task is posted instead of run in place, so it executes later on the handler's thread
        // after this method has already returned false.
        UiThread.handler.post(new TaskRunner3(4, this));
        return false;
    }
}
