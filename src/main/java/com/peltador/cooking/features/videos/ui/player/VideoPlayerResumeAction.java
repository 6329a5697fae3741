/*
 * Serves as a no-argument resume callback. Each invoke launches one coroutine in the stored scope
 * that runs VideoPlayerKt$VideoPlayer$17$7$1$1$1 with the OffsetsCalculator, the scope, both
 * animatables and the pip callbacks. It returns as soon as the launch is made, so repeated calls
 * start separate coroutines that can overlap.
 */
package com.peltador.cooking.features.videos.ui.player;

import androidx.compose.animation.core.Animatable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CoroutineScopeOwner;
import unnamed.CoroutineUtilsKt;
import unnamed.OffsetsCalculator;
import unnamed.PipCallbacks;

public final class VideoPlayerResumeAction implements Function0<Unit> {
    public final CoroutineScopeOwner scope;
    public final OffsetsCalculator playerController;
    public final Animatable fadeAnimatable;
    public final Animatable scaleAnimatable;
    public final PipCallbacks pipCallbacks;

    public VideoPlayerResumeAction(CoroutineScopeOwner scope, OffsetsCalculator playerController, Animatable fadeAnimatable, Animatable scaleAnimatable, PipCallbacks pipCallbacks) {
        this.scope = scope;
        this.playerController = playerController;
        this.fadeAnimatable = fadeAnimatable;
        this.scaleAnimatable = scaleAnimatable;
        this.pipCallbacks = pipCallbacks;
    }

    @Override
    public final Unit invoke() {
        // The scope both launches the block and is handed to it as an argument; the null, null, 3
        // arguments leave the launch's first two optional parameters at their defaults.
        CoroutineUtilsKt.launchInContextDefaults$default(this.scope, null, null, new VideoPlayerKt$VideoPlayer$17$7$1$1$1(this.playerController, this.scope, this.fadeAnimatable, this.scaleAnimatable, this.pipCallbacks, null), 3);
        return Unit.INSTANCE;
    }
}
