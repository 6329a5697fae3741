/*
 * A no-argument callback that launches the reel toggle task in the stored scope. It passes the
 * task the video id, the colors value, the for-you flag and the click callback. invoke returns
 * Unit right away, without waiting for the coroutine.
 */
package com.peltador.cooking.features.videos.ui.controls.reels;

import androidx.compose.material3.p;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import unnamed.CoroutineUtils;

public final class ReelsToggleLaunchAction implements Function0 {
    public final p $colors;
    public final boolean $isForYou;
    public final Function0 $onClick;
    public final CoroutineScope $scope;
    public final String $videoId;

    public ReelsToggleLaunchAction(CoroutineScope scope, String videoId, p colors, boolean isForYou, Function0 onClick) {
        this.$scope = scope;
        this.$videoId = videoId;
        this.$colors = colors;
        this.$isForYou = isForYou;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke() {
        // A new task is built on every call, and nothing here cancels a launch that is still
        // running. The click callback is handed to the task rather than called here, so it can run
        // only after this method has returned.
        CoroutineUtils.launch(this.$scope, null, null, new VideosInReelControllersKt$VideosInReelControllers$3$1$5$1$1(this.$videoId, this.$colors, this.$isForYou, this.$onClick, null), 3);
        return Unit.INSTANCE;
    }
}
