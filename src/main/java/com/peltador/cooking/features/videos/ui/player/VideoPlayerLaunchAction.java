package com.peltador.cooking.features.videos.ui.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.BaseCarouselItem;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CoroutineUtils;
import unnamed.PlayerStateHolder;

/**
 * A no-argument callback that launches the player task in the stored scope. It passes the task the
 * player state holder, the scope itself, the enter and exit animations and the controller. invoke
 * returns Unit without waiting for the task to finish.
 */
public final class VideoPlayerLaunchAction implements Function0 {
    public final BaseCarouselItem $controller;
    public final androidx.compose.animation.core.a $enterAnimation;
    public final androidx.compose.animation.core.a $exitAnimation;
    public final PlayerStateHolder $player;
    public final CoroutineScope $scope;

    public VideoPlayerLaunchAction(CoroutineScope scope, PlayerStateHolder player, androidx.compose.animation.core.a enterAnimation, androidx.compose.animation.core.a exitAnimation, BaseCarouselItem controller) {
        this.$scope = scope;
        this.$player = player;
        this.$enterAnimation = enterAnimation;
        this.$exitAnimation = exitAnimation;
        this.$controller = controller;
    }

    @Override
    public final Object invoke() {
        // The captured values are copied into locals first and then passed to the task's
        // constructor.
        PlayerStateHolder playerStateHolder = this.$player;
        CoroutineScope coroutineScope = this.$scope;
        androidx.compose.animation.core.a enterAnimation = this.$enterAnimation;
        androidx.compose.animation.core.a exitAnimation = this.$exitAnimation;
        BaseCarouselItem controller = this.$controller;
        // The same scope is both the place where the coroutine is launched and an argument to the
        // task. Every call starts a separate coroutine.
        CoroutineUtils.launch(this.$scope, null, null, new VideoPlayerKt$VideoPlayer$18$7$1$1$1(playerStateHolder, coroutineScope, enterAnimation, exitAnimation, controller, null), 3);
        return Unit.INSTANCE;
    }
}
