/*
 * Holds every input of a video player view. When invoked with a composer, it draws that view by
 * forwarding all of them unchanged to VideoCoverFlowKt.access$InternalPlayerView. Invoking it has
 * no other effect and returns Unit, so calling it again repeats the same call with the same
 * captured values. The fields are set once in the constructor and never change.
 */
package unnamed;

import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoPlayerContent2 implements Function2 {
    public final androidx.compose.ui.b $modifier;
    public final boolean $visible;
    public final VideoPlayerViewModel $viewModel;
    public final VisibilityState $visibilityState;
    public final ControlsUiConfig $controlsUiConfig;
    public final VideoConfig $videoConfig;
    public final VideoPlayerController $videoPlayerController;
    public final Function1 $onBufferingStart;
    public final Function1 $onBufferingStop;
    public final Function2 $onError;
    public final Function2 $onIsPlayingStateChange;
    public final Function1 $onLeaveScreen;
    public final Function2 $onPlaybackStateChange;
    public final Function1 $onRatingDrawerStateChange;
    public final Function1 $onSettingsTap;
    public final Function0 $onVideoEnd;
    public final Function0 $onVideoReset;

    /**
     * The trailing flags argument is not stored; the bits passed on at invoke time come from a
     * fixed constant instead.
     */
    public VideoPlayerContent2(androidx.compose.ui.b modifier, VisibilityState visibilityState, boolean visible, ControlsUiConfig controlsUiConfig, VideoConfig videoConfig, VideoPlayerController videoPlayerController, VideoPlayerViewModel viewModel, Function1 onBufferingStart, Function1 onBufferingStop, Function2 onError, Function2 onIsPlayingStateChange, Function1 onLeaveScreen, Function2 onPlaybackStateChange, Function1 onRatingDrawerStateChange, Function1 onSettingsTap, Function0 onVideoEnd, Function0 onVideoReset, int flags) {
        this.$modifier = modifier;
        this.$visibilityState = visibilityState;
        this.$visible = visible;
        this.$controlsUiConfig = controlsUiConfig;
        this.$videoConfig = videoConfig;
        this.$videoPlayerController = videoPlayerController;
        this.$viewModel = viewModel;
        this.$onBufferingStart = onBufferingStart;
        this.$onBufferingStop = onBufferingStop;
        this.$onError = onError;
        this.$onIsPlayingStateChange = onIsPlayingStateChange;
        this.$onLeaveScreen = onLeaveScreen;
        this.$onPlaybackStateChange = onPlaybackStateChange;
        this.$onRatingDrawerStateChange = onRatingDrawerStateChange;
        this.$onSettingsTap = onSettingsTap;
        this.$onVideoEnd = onVideoEnd;
        this.$onVideoReset = onVideoReset;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        // The second argument must be a non-null Integer, but its value is ignored. The int handed
        // on is always ComposeUtilsKt.interleaveBits of the same constant.
        int interleaveBits = ComposeUtilsKt.interleaveBits(2129927);
        // Arguments follow the constructor's parameter order, with visibilityState before visible
        // rather than the field declaration order, and the composer and computed bits go last.
        VideoCoverFlowKt.access$InternalPlayerView(this.$modifier, this.$visibilityState, this.$visible, this.$controlsUiConfig, this.$videoConfig, this.$videoPlayerController, this.$viewModel, this.$onBufferingStart, this.$onBufferingStop, this.$onError, this.$onIsPlayingStateChange, this.$onLeaveScreen, this.$onPlaybackStateChange, this.$onRatingDrawerStateChange, this.$onSettingsTap, this.$onVideoEnd, this.$onVideoReset, composer, interleaveBits);
        return Unit.INSTANCE;
    }
}
