/*
 * A two-argument handler that receives a PlaybackEvent and a PlaybackState. It marks the event as
 * consumed, then launches a task in the stored scope with the enter animation, the state and the
 * exit animation. It returns Unit without waiting for that task.
 */
package com.peltador.cooking.features.videos.ui.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import unnamed.CoroutineUtils;
import unnamed.PlaybackEvent;
import unnamed.PlaybackState;

public final class VideoPlayerStateChangeHandler implements Function2 {
    public final androidx.compose.animation.core.a $enterAnimation;
    public final androidx.compose.animation.core.a $exitAnimation;
    public final CoroutineScope $scope;

    public VideoPlayerStateChangeHandler(CoroutineScope scope, androidx.compose.animation.core.a enterAnimation, androidx.compose.animation.core.a exitAnimation) {
        this.$scope = scope;
        this.$enterAnimation = enterAnimation;
        this.$exitAnimation = exitAnimation;
    }

    @Override
    public final Object invoke(Object event, Object state) {
        // Both arguments are cast directly. A value of any other type throws ClassCastException
        // before any work is done.
        PlaybackEvent playbackEvent = (PlaybackEvent) event;
        PlaybackState playbackState = (PlaybackState) state;
        playbackEvent.getClass();
        // The event is consumed synchronously, before the coroutine starts. It therefore stays
        // consumed even if the launched task never runs or is cancelled.
        playbackEvent.consume();
        CoroutineUtils.launch(this.$scope, null, null, new VideoPlayerKt$VideoPlayer$17$1$2$1(this.$enterAnimation, playbackState, this.$exitAnimation, null), 3);
        return Unit.INSTANCE;
    }
}
