/*
 * Handles a back press from the video player. It reads the current playback position from the
 * optional view model and tells the optional onBack callback to switch to the carousel player
 * type. It then passes the position to the controller's onBackPressed. The work runs synchronously
 * on the calling thread.
 */
package com.peltador.cooking.features.videos.ui.player;

import com.peltador.cooking.features.videos.helpers.ControlsHelperImpl;
import com.peltador.cooking.features.videos.util.VideoPlayerType;
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.BaseCarouselItem;
import unnamed.PlaybackHelper;
import unnamed.PlaybackStateHolder;
import unnamed.PlayerState;
import unnamed.VideoPlayerTypeChange;

public final class VideoBackPressedAction implements Function0 {
    public final BaseCarouselItem $controller;
    public final Function1 $onBack;
    public final PlaybackHelper $playbackHelper;
    public final VideoPlayerViewModel $player;

    public VideoBackPressedAction(PlaybackHelper playbackHelper, Function1 onBack, VideoPlayerViewModel player, BaseCarouselItem controller) {
        this.$playbackHelper = playbackHelper;
        this.$onBack = onBack;
        this.$player = player;
        this.$controller = controller;
    }

    @Override
    public final Object invoke() {
        // The position falls back to 0 when the view model, its playback state holder or the
        // current state value is null. For example, with no view model at all, the controller
        // receives onBackPressed(0).
        VideoPlayerViewModel videoPlayerViewModel = this.$player;
        PlaybackStateHolder playbackStateHolder;
        PlayerState value;
        long position;
        if (videoPlayerViewModel != null && (playbackStateHolder = videoPlayerViewModel.playbackState) != null && (value = (PlayerState) playbackStateHolder.state.getValue()) != null) {
            position = value.position;
        } else {
            position = 0L;
        }
        // A one-argument function reference that calls the controller's onBackPressed(long).
        // Calling it later with the position is the same as calling the method directly.
        VideoPlayerKt$VideoPlayer$10$1$1 onBackPressed = new VideoPlayerKt$VideoPlayer$10$1$1(1, this.$controller, BaseCarouselItem.class, "onBackPressed", "onBackPressed(J)V", 0);
        ((ControlsHelperImpl) this.$playbackHelper).getClass();
        Function1 onBack = this.$onBack;
        // onBack may be null, and then no player-type change is sent. When it is set, the change
        // to VIDEO_IN_CAROUSEL is dispatched before the controller hears about the back press.
        if (onBack != null) {
            onBack.invoke(new VideoPlayerTypeChange(VideoPlayerType.VIDEO_IN_CAROUSEL));
        }
        onBackPressed.invoke(position);
        return Unit.INSTANCE;
    }
}
