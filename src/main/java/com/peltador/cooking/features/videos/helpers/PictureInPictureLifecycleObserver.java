/*
 * Reacts to lifecycle events of a video screen. On pause it runs the pause action, and when
 * picture-in-picture is enabled it launches a coroutine over the two offset objects, releases any
 * existing controller and builds PictureInPictureParams with the player's aspect ratio. It passes
 * those params to the params callback and then reports PipEntered to the optional onPipExit
 * callback. On resume it only runs the resume action; every other event is ignored.
 */
package com.peltador.cooking.features.videos.helpers;

import android.app.PictureInPictureParams;
import android.util.Rational;

import androidx.lifecycle.Lifecycle$Event;

import kotlin.jvm.functions.Function1;

import unnamed.Action;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CoroutineUtils;
import unnamed.LifecycleObserver3;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MathUtils;
import unnamed.PipController;
import unnamed.PipEntered;
import unnamed.PipHost;
import unnamed.PlayerConfig;

public final class PictureInPictureLifecycleObserver implements LifecycleObserver3 {
    public final Action onPause;

    public final boolean pipEnabled;

    public final CoroutineScope scope;

    public final androidx.compose.animation.core.a offsetX;

    public final androidx.compose.animation.core.a offsetY;

    public final Function1 onPipExit;
    public final Action onResume;
    public final Function1 onPipParamsChanged;
    public final PipHost pipHost;
    public final PlayerConfig player;

    public PictureInPictureLifecycleObserver(Action function0, boolean v, CoroutineScope coroutineScope, PlayerConfig struetlMappingLinkSnapshot, PipHost pipHost2, Function1 function12, Function1 function13, Action function02, androidx.compose.animation.core.a animatable, androidx.compose.animation.core.a animatable2) {
        this.onPause = function0;
        this.pipEnabled = v;
        this.scope = coroutineScope;
        this.player = struetlMappingLinkSnapshot;
        this.pipHost = pipHost2;
        this.onPipParamsChanged = function12;
        this.onPipExit = function13;
        this.onResume = function02;
        this.offsetX = animatable;
        this.offsetY = animatable2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle$Event event) {
        if (event == Lifecycle$Event.ON_PAUSE) {
            // The pause action runs first, whether or not picture-in-picture is enabled.
            onPause.invoke();

            if (pipEnabled) {
                CoroutineUtils.launch(scope, null, null, new ViewHelperImpl$createLifecycleObserver$1$1(offsetX, offsetY, null), 3);

                PlayerConfig movement = player;

                // Width and height pass through MathUtils.roundToInt because Rational takes an int
                // numerator and denominator.
                Rational ratio = new Rational(MathUtils.roundToInt(movement.width), MathUtils.roundToInt(movement.height));

                // A controller left on the host is released before new params are built; a null
                // controller is skipped.
                PipController pipController = pipHost.controller;
                if (pipController != null) {
                    pipController.release();
                }

                PictureInPictureParams.Builder size = new PictureInPictureParams.Builder();

                size.setAspectRatio(ratio);

                PictureInPictureParams pipArgs = size.build();

                // Fails with a NullPointerException if build returned null, before either callback
                // runs.
                pipArgs.getClass();

                Function1 success = onPipParamsChanged;
                success.invoke(pipArgs);

                // onPipExit is optional; when it is set, it receives PipEntered after the params
                // callback has run.
                Function1 failure = onPipExit;
                if (failure != null) {
                    failure.invoke(PipEntered.INSTANCE);
                }
            }
        } else if (event == Lifecycle$Event.ON_RESUME) {
            onResume.invoke();
        }
    }
}
