/*
 * Serves as a no-argument callback that launches VideoPlayerKt$VideoPlayer$16$1$1$1 in the stored
 * scope. It passes the controller, the fade animatable, the player state, a start offset, the
 * scale animatable and the scope. Every value is fixed when the action is built, and each invoke
 * starts a new coroutine and returns at once.
 */
package com.peltador.cooking.features.videos.ui.player;

import androidx.compose.animation.core.Animatable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CoroutineScopeOwner;
import unnamed.CoroutineUtilsKt;
import unnamed.OffsetsCalculator;
import unnamed.VideoPlayerState;

public final class VideoPlayerSeekAction implements Function0<Unit> {
    public final CoroutineScopeOwner scope;
    public final OffsetsCalculator playerController;
    public final Animatable fadeAnimatable;
    public final VideoPlayerState playerState;
    /**
     * A primitive copied at construction, so every invoke of one instance passes the same offset.
     */
    public final float startOffset;
    public final Animatable scaleAnimatable;

    public VideoPlayerSeekAction(CoroutineScopeOwner scope, OffsetsCalculator playerController, Animatable fadeAnimatable, VideoPlayerState playerState, float startOffset, Animatable scaleAnimatable) {
        this.scope = scope;
        this.playerController = playerController;
        this.fadeAnimatable = fadeAnimatable;
        this.playerState = playerState;
        this.startOffset = startOffset;
        this.scaleAnimatable = scaleAnimatable;
    }

    @Override
    public final Unit invoke() {
        // The mask 3 with the two nulls leaves the launch's first two optional parameters at their
        // defaults.
        CoroutineUtilsKt.launchInContextDefaults$default(this.scope, null, null, new VideoPlayerKt$VideoPlayer$16$1$1$1(this.playerController, this.fadeAnimatable, this.playerState, this.startOffset, this.scaleAnimatable, this.scope, null), 3);
        return Unit.INSTANCE;
    }
}
