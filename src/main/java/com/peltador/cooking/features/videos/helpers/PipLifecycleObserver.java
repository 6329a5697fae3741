package com.peltador.cooking.features.videos.helpers;

import android.app.PictureInPictureParams;
import android.util.Rational;

import androidx.compose.animation.core.Animatable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.m;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.c;

import com.peltador.cooking.features.videos.viewmodel.player.PlayerAction;

import kotlin.jvm.functions.Function1;

import unnamed.CoroutineScopeOwner;
import unnamed.CoroutineUtilsKt;
import unnamed.DensityRounder;
import androidx.lifecycle.LifecycleOwner;
import unnamed.PauseHandler;
import unnamed.ResumeHandler;
import unnamed.VideoPlayerState;

/**
 * A lifecycle observer for handling Picture-in-Picture (PiP) mode.
 *
 * On pause it runs the pause callback and, when PiP is enabled, animates the controls,
 * hides the player controller and hands freshly built PiP parameters to the caller.
 * On resume it runs the resume callback.
 *
 * @param onPause Callback invoked when the lifecycle is paused.
 * @param pipEnabled Whether PiP mode is enabled.
 * @param scope The scope used for launching the controls animation.
 * @param videoDimensions The dimensions of the video, used to calculate the PiP aspect ratio.
 * @param playerView The player view whose controller is hidden before entering PiP.
 * @param onPipParamsChanged Receives the PiP parameters built on pause.
 * @param onPlayerAction Optional handler for player actions, notified about the external PiP transition.
 * @param onResume Callback invoked when the lifecycle is resumed.
 * @param controlsAlpha An [Animatable] for the alpha of the player controls.
 * @param controlsOffset An [Animatable] for the offset of the player controls.
 */
public final class PipLifecycleObserver implements m {
    /**
     * These fields are set once in the constructor and never reassigned, so every lifecycle event
     * uses the same callbacks, view and animatables.
     */
    public final PauseHandler onPause;
    public final boolean pipEnabled;
    public final CoroutineScopeOwner scope;
    public final VideoPlayerState videoDimensions;
    public final PlayerView playerView;
    public final Function1 onPipParamsChanged;
    public final Function1 onPlayerAction;
    public final ResumeHandler onResume;
    public final Animatable controlsAlpha;
    public final Animatable controlsOffset;

    public PipLifecycleObserver(
            PauseHandler onPause,
            boolean pipEnabled,
            CoroutineScopeOwner scope,
            VideoPlayerState videoDimensions,
            PlayerView playerView,
            Function1 onPipParamsChanged,
            Function1 onPlayerAction,
            ResumeHandler onResume,
            Animatable controlsAlpha,
            Animatable controlsOffset) {
        this.onPause = onPause;
        this.pipEnabled = pipEnabled;
        this.scope = scope;
        this.videoDimensions = videoDimensions;
        this.playerView = playerView;
        this.onPipParamsChanged = onPipParamsChanged;
        this.onPlayerAction = onPlayerAction;
        this.onResume = onResume;
        this.controlsAlpha = controlsAlpha;
        this.controlsOffset = controlsOffset;
    }

    /**
     * Only ON_PAUSE and ON_RESUME are acted on; every other lifecycle event is ignored.
     */
    @Override
    public final void U(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        ResumeHandler resumeHandler = this.onResume;
        PauseHandler pauseHandler = this.onPause;
        if (event == Lifecycle.Event.ON_PAUSE) {
            // The pause callback runs on every pause, whether or not PiP is enabled, and before
            // any PiP work.
            pauseHandler.invoke();
            if (this.pipEnabled) {
                // The controls animation is launched and not awaited, so the PiP parameters below
                // are delivered while it may still be running.
                CoroutineUtilsKt.launchInContextDefaults$default(this.scope, null, null,
                        new ViewHelperImpl$createLifecycleObserver$1$1(this.controlsAlpha, this.controlsOffset, null), 3);
                // The aspect ratio comes from the rounded PiP player size. For example, 1280 by
                // 720 gives a ratio equal to 16:9.
                Rational rational = new Rational(DensityRounder.round(this.videoDimensions.pipPlayerWidth),
                        DensityRounder.round(this.videoDimensions.pipPlayerHeight));
                // The controller can be null when the view has none. Hiding it keeps the controls
                // out of the PiP window.
                c controller = this.playerView.U;
                if (controller != null) {
                    controller.g();
                }
                PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
                builder.setAspectRatio(rational);
                PictureInPictureParams pictureInPictureParams = builder.build();
                this.onPipParamsChanged.invoke(pictureInPictureParams);
                // The player action handler is optional. Returning here or falling through to the
                // next return ends the method the same way.
                Function1 playerActionHandler = this.onPlayerAction;
                if (playerActionHandler != null) {
                    playerActionHandler.invoke(PlayerAction.ExternalPIP.INSTANCE);
                    return;
                }
            }
            return;
        }
        // Resume only runs the callback. Controller visibility and the controls animation are not
        // restored here.
        if (event == Lifecycle.Event.ON_RESUME) {
            resumeHandler.invoke();
        }
    }
}
