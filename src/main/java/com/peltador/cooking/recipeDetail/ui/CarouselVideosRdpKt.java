/*
 * Composes the recipe detail image-and-video carousel from two video player view models, their
 * ExoPlayers and an action view model. Each argument adds bits to dirty or dirty1, which feed the
 * check passed to composer.o; its result selects between building the carousel and calling
 * composer.C. When building, it checks that both ExoPlayers exist, sets up listeners and
 * submitAction wrappers for the current video, the next video and the carousel, and reads player
 * events and carousel state. It then hands all of this to RecipeDetailImageAndVideoCarousel.
 * Afterwards a CarouselVideosRdpRestart holding every argument is attached to the scope from
 * composer.V.
 */
package com.peltador.cooking.recipeDetail.ui;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.g;
import androidx.compose.runtime.n;
import androidx.media3.exoplayer.ExoPlayer;

import com.peltador.cooking.features.videos.viewmodel.player.PlayerEvent;
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ActionViewModel;
import unnamed.AnalyticsTracker;
import unnamed.CarouselVideosRdpMissingPlayersRestart;
import unnamed.CarouselVideosRdpRestart;
import unnamed.ErrorLogger;
import unnamed.PlaybackCallback;
import unnamed.RecipeDetailCarouselState;
import unnamed.RecipeDetailUi;
import unnamed.RecipeImage;
import unnamed.ScreenRenderCallback;
import unnamed.SizeModifiers;
import unnamed.VideoPlaybackListener;
import unnamed.VideoPlaybackState;
import unnamed.VideoPlayerState;

public final class CarouselVideosRdpKt {
    /**
     * Both ExoPlayer arguments may be null, which is handled below; changed carries bits supplied
     * by the caller and is ORed only into dirty.
     */
    public static final void CarouselVideosRdp(RecipeDetailUi recipeDetailUi, VideoPlayerViewModel currentRppVideoInstance,
            VideoPlayerViewModel nextRppVideoInstance, AnalyticsTracker recipeTracker, VideoPlayerState videoForExtras,
            float avHeight, float imageAndVideoHeightDp, float paddingDp, ActionViewModel actionViewModel,
            VideoPlaybackState videoPlaybackState, ExoPlayer currentRppExoPlayer, ExoPlayer nextRppExoPlayer,
            Function2 onVideoTextTapped, Function0 onDismiss, Function1 onTimeUpdated,
            androidx.compose.runtime.a parentComposer, int changed) {
        GapComposer composer = parentComposer.h(-2075668094);
        // Each argument takes its own 3-bit slot, with one of two bits depending on composer.w:
        // recipeDetailUi sets 4 or 2, currentRppVideoInstance 32 or 16, and each later argument's
        // pair is eight times the one before.
        int dirtyRecipe = changed | (composer.w(recipeDetailUi) ? 4 : 2);
        int dirtyCurrent = dirtyRecipe | (composer.w(currentRppVideoInstance) ? 32 : 16);
        int dirtyNext = dirtyCurrent | (composer.w(nextRppVideoInstance) ? 256 : 128);
        int dirtyTracker = dirtyNext | (composer.w(recipeTracker) ? 2048 : 1024);
        int dirty = dirtyTracker | (composer.w(videoForExtras) ? 16384 : 8192) | (composer.c(avHeight) ? 131072 : 65536)
                | (composer.c(imageAndVideoHeightDp) ? 1048576 : 524288) | (composer.c(paddingDp) ? 8388608 : 4194304)
                | (composer.w(actionViewModel) ? 67108864 : 33554432)
                | (composer.w(videoPlaybackState) ? 536870912 : 268435456);
        // The negated first test still yields 4 when composer.w is true and 2 otherwise, matching
        // the other slots; changed is not ORed into this second set.
        int dirty1 = (!composer.w(currentRppExoPlayer) ? 2 : 4) | (composer.w(nextRppExoPlayer) ? 32 : 16)
                | (composer.w(onVideoTextTapped) ? 256 : 128) | (composer.w(onDismiss) ? 2048 : 1024)
                | (composer.w(onTimeUpdated) ? 16384 : 8192);
        if (composer.o(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362)) {
            // With either player missing, the error is logged and the method returns before the
            // normal restart at the end is registered; only the missing-players restart is
            // attached, and only if composer.V returns a scope.
            if (currentRppExoPlayer == null || nextRppExoPlayer == null) {
                ErrorLogger.logError("CarouselVideosRdp composed before its ExoPlayers were created");
                g earlyScope = composer.V();
                if (earlyScope != null) {
                    earlyScope.d = new CarouselVideosRdpMissingPlayersRestart(recipeDetailUi, currentRppVideoInstance,
                            nextRppVideoInstance, recipeTracker, videoForExtras, avHeight, imageAndVideoHeightDp,
                            paddingDp, actionViewModel, videoPlaybackState, currentRppExoPlayer, nextRppExoPlayer,
                            onVideoTextTapped, onDismiss, onTimeUpdated, changed);
                    return;
                }
                return;
            }
            // Only the next-video listener receives this count of 2 or 1; the current-video
            // listener is always given 1.
            int videoCount = videoForExtras != null ? 2 : 1;
            // The carousel fills the available size at fraction 1.0, then its height is set from
            // paddingDp, not from avHeight.
            androidx.compose.ui.b carouselModifier = SizeModifiers.height(SizeModifiers.fillMaxSize(androidx.compose.ui.b.a.b, 1.0F), paddingDp);
            // The carousel state is read from actionViewModel.carouselState through n.b with the
            // composer, then cast.
            RecipeDetailCarouselState carouselState = (RecipeDetailCarouselState) n.b(actionViewModel.carouselState, composer).getValue();
            RecipeImage image = recipeDetailUi.image;
            String imageUrl = image != null ? image.url : null;
            // This is 1 when the slot bits in dirty are exactly 32 or composer.w reports the
            // instance; otherwise 0.
            int currentInstanceChanged = (dirty & 0x70) != 32 && !composer.w(currentRppVideoInstance) ? 0 : 1;
            Object currentSubmit = composer.v();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // A new submitAction wrapper is built and passed to composer.p only when the flag is
            // set or composer.v returned the empty marker; otherwise the object from composer.v is
            // reused.
            if (currentInstanceChanged != 0 || currentSubmit == empty) {
                CarouselVideosRdpKt$CarouselVideosRdp$2$1 newCurrentSubmit = new CarouselVideosRdpKt$CarouselVideosRdp$2$1(1,
                        currentRppVideoInstance, VideoPlayerViewModel.class, "submitAction",
                        "submitAction(Lcom/peltador/cooking/coreui/arch/Action;)V", 0);
                composer.p(newCurrentSubmit);
                currentSubmit = newCurrentSubmit;
            }
            // Both event reads pass OnCurrentTimeUpdated(0L) to n.a alongside each view model's
            // playerEvents.
            PlayerEvent currentEvent = (PlayerEvent) n.a(currentRppVideoInstance.playerEvents,
                    new PlayerEvent.OnCurrentTimeUpdated(0L), null, composer, 0, 2).getValue();
            PlayerEvent nextEvent = (PlayerEvent) n.a(nextRppVideoInstance.playerEvents,
                    new PlayerEvent.OnCurrentTimeUpdated(0L), null, composer, 0, 2).getValue();
            // This check mirrors the one for the current instance, using the next instance's slot,
            // where 256 is the bit tested.
            int nextInstanceChanged = (dirty & 0x380) != 256 && !composer.w(nextRppVideoInstance) ? 0 : 1;
            Object nextSubmit = composer.v();
            if (nextInstanceChanged != 0 || nextSubmit == empty) {
                CarouselVideosRdpKt$CarouselVideosRdp$3$1 newNextSubmit = new CarouselVideosRdpKt$CarouselVideosRdp$3$1(1,
                        nextRppVideoInstance, VideoPlayerViewModel.class, "submitAction",
                        "submitAction(Lcom/peltador/cooking/coreui/arch/Action;)V", 0);
                composer.p(newNextSubmit);
                nextSubmit = newNextSubmit;
            }
            // Neither listener goes through composer.v, so both are rebuilt on every pass through
            // this branch; the first argument is false for the next video and true for the current
            // one.
            VideoPlaybackListener nextListener = new VideoPlaybackListener(false, recipeTracker, recipeDetailUi.recipeId,
                    actionViewModel, nextRppVideoInstance.playerState, nextRppVideoInstance.videoInfo,
                    recipeDetailUi.name, videoCount, onVideoTextTapped, onDismiss);
            VideoPlaybackListener currentListener = new VideoPlaybackListener(true, recipeTracker, recipeDetailUi.recipeId,
                    actionViewModel, currentRppVideoInstance.playerState, currentRppVideoInstance.videoInfo,
                    recipeDetailUi.name, 1, onVideoTextTapped, onDismiss);
            // Here the carousel wrapper is keyed to actionViewModel's slot, using bit 67108864.
            int actionViewModelChanged = (dirty & 0xe000000) != 67108864 && !composer.w(actionViewModel) ? 0 : 1;
            Object carouselSubmit = composer.v();
            if (actionViewModelChanged != 0 || carouselSubmit == empty) {
                carouselSubmit = new CarouselVideosRdpKt$CarouselVideosRdp$4$1(1, actionViewModel, ActionViewModel.class,
                        "submitAction", "submitAction(Lcom/peltador/cooking/coreui/arch/Action;)V", 0);
                composer.p(carouselSubmit);
            }
            Function1 onCurrentVideoAction = (Function1) currentSubmit;
            Function1 onNextVideoAction = (Function1) nextSubmit;
            Function1 onCarouselAction = (Function1) carouselSubmit;
            // The non-short-circuit | makes composer.w run for both values every time, even when
            // the first already reports a change.
            boolean renderInputsChanged = composer.w(recipeTracker) | composer.w(recipeDetailUi);
            Object renderCallback = composer.v();
            if (renderInputsChanged || renderCallback == empty) {
                renderCallback = new ScreenRenderCallback(1, recipeTracker, recipeDetailUi);
                composer.p(renderCallback);
            }
            Function0 screenRenderCallback = (Function0) renderCallback;
            // The playback callback depends only on recipeTracker, so only that argument is
            // checked here.
            boolean trackerChanged = composer.w(recipeTracker);
            Object playbackCallback = composer.v();
            if (trackerChanged || playbackCallback == empty) {
                playbackCallback = new PlaybackCallback(1, recipeTracker);
                composer.p(playbackCallback);
            }
            Function2 onPlaybackCallback = (Function2) playbackCallback;
            // Shifting by 3 moves each slot down one position, turning nextRppVideoInstance's 256
            // into 32 and currentRppVideoInstance's 32 into 4; these are the values that masks
            // 0x70 and 0xe keep in the last argument.
            int shiftedDirty = dirty >> 3;
            RecipeDetailImageAndVideoCarouselKt.RecipeDetailImageAndVideoCarousel(carouselModifier, avHeight,
                    imageAndVideoHeightDp, imageUrl, carouselState, videoPlaybackState, nextListener, currentListener,
                    nextRppExoPlayer, currentRppExoPlayer, currentRppVideoInstance, nextRppVideoInstance, currentEvent,
                    onTimeUpdated, onCurrentVideoAction, onNextVideoAction, nextEvent, onCarouselAction,
                    screenRenderCallback, onPlaybackCallback, composer,
                    dirty >> 12 & 0x703f0 | dirty1 << 21 & 0xe000000 | dirty1 << 27 & 0x70000000,
                    shiftedDirty & 0x70 | (shiftedDirty & 0xe | 0x48) | dirty1 >> 3 & 0x1c00);
        } else {
            // On this path nothing is built, and the method goes on to register the normal
            // restart.
            composer.C();
        }
        // This runs after either branch but not after the early return, and it stores the original
        // changed value rather than the computed dirty bits.
        g scope = composer.V();
        if (scope != null) {
            scope.d = new CarouselVideosRdpRestart(recipeDetailUi, currentRppVideoInstance, nextRppVideoInstance,
                    recipeTracker, videoForExtras, avHeight, imageAndVideoHeightDp, paddingDp, actionViewModel,
                    videoPlaybackState, currentRppExoPlayer, nextRppExoPlayer, onVideoTextTapped, onDismiss,
                    onTimeUpdated, changed);
        }
    }
}
