/*
 * Wraps the click on a preparation video as a Kotlin no-argument function that returns Unit.
 */
package unnamed;

import com.peltador.cooking.features.videos.util.VideoPlayerType;
import com.peltador.cooking.features.videos.viewmodel.player.PlayerAction;
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Reports the current playback position of the video to the listener and, unless the view state
 * is locked, switches a miniature preparation video to the inline preparation player.
 */
public final class PreparationVideoAction implements Function0 {
    public final VideoPreparationListener listener;
    public final VideoPlayerState videoState;
    public final VideoPlayerViewModel viewModel;
    public final ViewState viewState;

    public PreparationVideoAction(VideoPreparationListener listener, VideoPlayerState videoState, VideoPlayerViewModel viewModel, ViewState viewState) {
        this.listener = listener;
        this.videoState = videoState;
        this.viewModel = viewModel;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        Long longOrNull = StringsKt.toLongOrNull(videoState.videoId);
        // A non-numeric id is reported as -1. For example, "abc" gives -1 and "42" gives 42.
        long longValue = (longOrNull != null) ? longOrNull.longValue() : -1L;
        // The position is read from the view model's progress state when the action runs, so every
        // invocation reports the time at that moment.
        long currentTimeInMilis = ((VideoProgressState) viewModel.videoProgress.state.getValue()).currentTimeInMilis;
        listener.onVideoSelected(longValue, currentTimeInMilis, videoState.videoUrl);
        // Only the miniature type is changed. Inline or other player types are left untouched, and
        // a locked view state keeps the miniature as it is.
        if (!viewState.locked && videoState.videoPlayerType == VideoPlayerType.PREPARATION_VIDEO_MINIATURE)
            viewModel.onAction(new PlayerAction.UpdateVideoPlayerType(VideoPlayerType.INLINE_PREPARATION_VIDEO));

        return Unit.INSTANCE;
    }
}
