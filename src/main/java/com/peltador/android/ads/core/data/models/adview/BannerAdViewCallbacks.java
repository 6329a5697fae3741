/*
 * Relays video playback events from a banner ad to its BannerAdView. Play, pause and end are
 * emitted on the view's eventSink and drive the view's shared progressJob: play starts the
 * progress timer, while pause and end cancel it. Every callback then forwards the event to the
 * view's videoEventHandler when one is set.
 */
package com.peltador.android.ads.core.data.models.adview;

import com.peltador.android.ads.core.analytics.VideoLifecycleEventHandler;

import unnamed.BannerAdView;
import unnamed.BaseAdViewCallbacks;
import unnamed.CoroutineJob;
import unnamed.CoroutineUtils;
import unnamed.VideoEvent;

public final class BannerAdViewCallbacks extends BaseAdViewCallbacks {
    public final BannerAdView adView;

    public BannerAdViewCallbacks(BannerAdView adView) {
        this.adView = adView;
    }

    @Override
    public final void onVideoPlay() {
        BannerAdView adView = this.adView;
        adView.eventSink.emit(VideoEvent.PLAY);
        CoroutineJob job = adView.progressJob;
        // A timer is started only when none is running, so repeated play events don't stack
        // progress coroutines; a finished or cancelled job counts as not running.
        if (job == null || !job.isActive()) {
            adView.progressJob = CoroutineUtils.launch(adView.scope, null, null, new BannerAdView$startVideoProgressTimer$1(adView, null), 3);
        }
        VideoLifecycleEventHandler handler = adView.videoEventHandler;
        if (handler != null) {
            handler.onVideoPlay();
        }
    }

    @Override
    public final void onVideoPause() {
        BannerAdView adView = this.adView;
        adView.eventSink.emit(VideoEvent.PAUSE);
        CoroutineJob job = adView.progressJob;
        if (job != null) {
            job.cancel(null);
        }
        // The field is cleared after cancelling, so the next onVideoPlay finds no job and starts a
        // new timer.
        adView.progressJob = null;
        VideoLifecycleEventHandler handler = adView.videoEventHandler;
        if (handler != null) {
            handler.onVideoPause();
        }
    }

    @Override
    public final void onVideoEnd() {
        BannerAdView adView = this.adView;
        adView.eventSink.emit(VideoEvent.END);
        CoroutineJob job = adView.progressJob;
        if (job != null) {
            job.cancel(null);
        }
        adView.progressJob = null;
        VideoLifecycleEventHandler handler = adView.videoEventHandler;
        if (handler != null) {
            handler.onVideoEnd();
        }
    }

    /**
     * Mute changes are not emitted on eventSink and leave the timer untouched; they are only
     * forwarded.
     */
    @Override
    public final void onVideoMute(boolean muted) {
        VideoLifecycleEventHandler handler = adView.videoEventHandler;
        if (handler != null) {
            handler.onVideoMute(muted);
        }
    }

    /**
     * Start is also only forwarded; the timer begins on play, not here.
     */
    @Override
    public final void onVideoStart() {
        BannerAdView adView = this.adView;
        VideoLifecycleEventHandler handler = adView.videoEventHandler;
        if (handler != null) {
            handler.onVideoStart();
        }
    }
}
