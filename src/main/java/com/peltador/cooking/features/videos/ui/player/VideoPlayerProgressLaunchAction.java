/*
 * A no-argument callback that launches the player progress task in the stored scope. It passes the
 * task the player state holder, the enter and exit animations, the player config, the video aspect
 * ratio and the scope itself. invoke returns Unit immediately, and the task runs asynchronously.
 */
package com.peltador.cooking.features.videos.ui.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import unnamed.CoroutineUtils;
import unnamed.PlayerConfig;
import unnamed.PlayerStateHolder;

public final class VideoPlayerProgressLaunchAction implements Function0 {
    public final androidx.compose.animation.core.a $enterAnimation;
    public final androidx.compose.animation.core.a $exitAnimation;
    public final PlayerConfig $playerView;
    public final PlayerStateHolder $state;
    /**
     * Holds the coroutine scope given as the constructor's first argument. That scope is used both
     * to launch the task and as one of the task's arguments.
     */
    public final CoroutineScope $this_launch;
    public final float $videoAspectRatio;

    public VideoPlayerProgressLaunchAction(CoroutineScope scope, PlayerStateHolder state, androidx.compose.animation.core.a enterAnimation, PlayerConfig playerView, float videoAspectRatio, androidx.compose.animation.core.a exitAnimation) {
        this.$this_launch = scope;
        this.$state = state;
        this.$enterAnimation = enterAnimation;
        this.$playerView = playerView;
        this.$videoAspectRatio = videoAspectRatio;
        this.$exitAnimation = exitAnimation;
    }

    @Override
    public final Object invoke() {
        PlayerStateHolder playerStateHolder = this.$state;
        androidx.compose.animation.core.a enterAnimation = this.$enterAnimation;
        PlayerConfig playerConfig = this.$playerView;
        // The aspect ratio is captured when the object is built, so a launch uses that value even
        // if the video's ratio changes later.
        float videoAspectRatio = this.$videoAspectRatio;
        androidx.compose.animation.core.a exitAnimation = this.$exitAnimation;
        CoroutineScope coroutineScope = this.$this_launch;
        // Each call starts a separate coroutine, and nothing here cancels one that is still
        // running.
        CoroutineUtils.launch(this.$this_launch, null, null, new VideoPlayerKt$VideoPlayer$17$1$1$1(playerStateHolder, enterAnimation, playerConfig, videoAspectRatio, exitAnimation, coroutineScope, null), 3);
        return Unit.INSTANCE;
    }
}
