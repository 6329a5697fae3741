/*
 * Bridges a video controller's lifecycle callbacks to a VideoAdHolder, and all five forward to the
 * holder's optional videoHandler. Play, pause and end first publish the matching VideoEvent2
 * singleton on the holder's event channel. Play launches a progress-timer coroutine when needed,
 * while pause and end call h(null) on the stored loader and clear the field, so the three
 * callbacks keep that shared field in step.
 */
package com.peltador.android.ads.core.data.models.adview;

import com.peltador.android.ads.core.analytics.VideoLifecycleEventHandler;
import com.peltador.android.ads.core.data.models.VideoEvent2;

import kotlinx.coroutines.k;

import unnamed.CoroutineUtilsKt;
import unnamed.VideoAdHolder;
import unnamed.VideoControllerWrapper;

public final class BannerVideoListener extends VideoControllerWrapper.VideoLifecycleCallbacks {
    /**
     * Shared holder whose eventChannel, loader, scope and videoHandler these callbacks read and
     * write.
     */
    public final VideoAdHolder adView;

    public BannerVideoListener(VideoAdHolder holder) {
        this.adView = holder;
    }


    @Override
    public final void onVideoStart() {
        VideoLifecycleEventHandler handler = adView.videoHandler;
        if (handler != null) {
            handler.onVideoStart();
        }
    }

    @Override
    public final void onVideoEnd() {
        VideoAdHolder adView = this.adView;
        adView.eventChannel.publish(VideoEvent2.CompleteEvent.instance);

        k job = adView.loader;
        if (job != null) {
            job.h(null);
        }

        // Clearing the field lets the next onVideoPlay see null and launch a fresh timer.
        adView.loader = null;
        VideoLifecycleEventHandler handler = adView.videoHandler;
        if (handler != null) {
            handler.onVideoEnd();
        }
    }

    @Override
    public final void onMuteChanged(boolean isMuted) {
        VideoLifecycleEventHandler handler = adView.videoHandler;
        if (handler != null) {
            handler.onVideoMute(isMuted);
        }
    }

    @Override
    public final void onVideoPause() {
        VideoAdHolder adView = this.adView;
        adView.eventChannel.publish(VideoEvent2.PauseEvent.instance);

        k job = adView.loader;
        if (job != null) {
            job.h(null);
        }

        adView.loader = null;
        VideoLifecycleEventHandler handler = adView.videoHandler;
        if (handler != null) {
            handler.onVideoPause();
        }
    }

    @Override
    public final void onVideoPlay() {
        VideoAdHolder adView = this.adView;
        adView.eventChannel.publish(VideoEvent2.PlayingEvent.instance);

        k loader2 = adView.loader;
        // A new timer is launched only when no loader is stored or a() on it returns false, so a
        // repeated play callback keeps the stored one instead of starting another.
        if (loader2 == null || !loader2.a()) {
            adView.loader = CoroutineUtilsKt.launch(adView.scope, null, null, new BannerAdView$startVideoProgressTimer$1(adView, null), 3);
        }
        VideoLifecycleEventHandler handler = adView.videoHandler;
        if (handler != null) {
            handler.onVideoPlay();
        }
    }
}
