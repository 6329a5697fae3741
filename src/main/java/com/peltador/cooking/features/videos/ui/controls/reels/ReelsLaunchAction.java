/*
 * A no-argument callback that starts the reel-controllers coroutine in the stored scope. It hands
 * that task the video id, the video URL, the completion and back callbacks, the for-you flag and
 * the colors value. invoke returns Unit at once, and the task keeps running on its own afterwards.
 */
package com.peltador.cooking.features.videos.ui.controls.reels;

import androidx.compose.material3.p;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import unnamed.CoroutineUtils;

public final class ReelsLaunchAction implements Function0 {
    public final p $colors;
    public final boolean $isForYou;
    public final Function0 $onBack;
    public final Function0 $onComplete;
    public final CoroutineScope $scope;
    public final String $videoId;
    public final String $videoUrl;

    public ReelsLaunchAction(CoroutineScope scope, String videoId, String videoUrl, Function0 onComplete, p colors, boolean isForYou, Function0 onBack) {
        this.$scope = scope;
        this.$videoId = videoId;
        this.$videoUrl = videoUrl;
        this.$onComplete = onComplete;
        this.$colors = colors;
        this.$isForYou = isForYou;
        this.$onBack = onBack;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new task and launches it separately. Nothing here cancels an earlier
        // launch, so repeated calls can leave several tasks running at the same time.
        CoroutineUtils.launch(this.$scope, null, null, new VideosInReelControllersKt$VideosInReelControllers$3$1$3$1$1(this.$videoId, this.$videoUrl, this.$onComplete, this.$colors, this.$isForYou, this.$onBack, null), 3);
        return Unit.INSTANCE;
    }
}
