/*
 * Back-press action for the video player. When invoked, it reads the current playback position
 * from the view model and passes three things to the controller's handleBack: the seek callback,
 * that position, and a reference to the PiP callbacks' onBackPressed.
 */
package com.peltador.cooking.features.videos.ui.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.PipCallbacks;
import unnamed.PlayerControls2;
import unnamed.ReadOnlyStateFlow;
import unnamed.VideoProgressState;

public final class VideoPlayerBackAction implements Function0 {
    public final PlayerControls2 controller;
    public final Function1 onSeek;
    public final com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel playerViewModel;
    public final PipCallbacks backHandler;

    public VideoPlayerBackAction(PlayerControls2 playerControls2, Function1 function1, com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel videoPlayerViewModel, PipCallbacks pipCallbacks) {
        this.controller = playerControls2;
        this.onSeek = function1;
        this.playerViewModel = videoPlayerViewModel;
        this.backHandler = pipCallbacks;
    }

    @Override
    public final Object invoke() {
        com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel videoPlayerViewModel = this.playerViewModel;
        ReadOnlyStateFlow readOnlyStateFlow;
        VideoProgressState videoProgressState;
        long currentTimeInMilis;
        // The position falls back to 0 when the view model, its playbackProgress flow or the
        // flow's current value is null.
        if (videoPlayerViewModel != null && (readOnlyStateFlow = videoPlayerViewModel.playbackProgress) != null && (videoProgressState = (VideoProgressState) readOnlyStateFlow.stateFlow.getValue()) != null) {
            currentTimeInMilis = videoProgressState.currentTimeInMilis;
        } else {
            currentTimeInMilis = 0L;
        }
        // A one-argument bound reference, so handleBack can call backHandler.onBackPressed with a
        // long; a new one is built on every invocation.
        VideoPlayerKt$VideoPlayer$10$1$1 onBackPressed = new VideoPlayerKt$VideoPlayer$10$1$1(1, this.backHandler, PipCallbacks.class, "onBackPressed", "onBackPressed(J)V", 0);
        this.controller.handleBack(this.onSeek, currentTimeInMilis, onBackPressed);
        return Unit.INSTANCE;
    }
}
