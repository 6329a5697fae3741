/*
 * Captures every argument of one VideosInReelControllers call and replays it when invoked with a
 * Composer. invoke passes the stored values in their original order together with the given
 * composer. The three change masks go through ComposeUtilsKt.interleaveBits first, and only the
 * first mask has bit 0 set before that.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.peltador.cooking.features.videos.ui.controls.reels.VideosInReelControllersKt;
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * No field changes after construction, so each invoke repeats the identical call apart from the
 * composer.
 */
public final class ReelControlsLambda implements Function2 {
    public final Modifier modifier;
    public final int index;
    public final boolean isActive;
    public final VideoPlayerState playerState;
    public final ReelControlsState controlsState;
    public final ReelVideoViewModel viewModel;
    public final boolean isMuted;
    public final boolean isPlaying;
    public final boolean isSaved;
    public final boolean showCaptions;
    public final boolean isFullScreen;
    public final long durationMs;
    public final Function0 onPlayPause;
    public final Function0 onMuteToggle;
    public final Function0 onSaveClick;
    public final Function0 onShareClick;
    public final Function0 onRecipeClick;
    public final Function2 onSeek;
    public final Function0 onCaptionsToggle;
    public final Function1 onProgressChange;
    public final Function0 onBack;
    public final Function1 onEvent;
    /**
     * Handed on to VideosInReelControllers unchanged, never invoked here.
     */
    public final ComposableFunction3 overlayContent;
    public final Function0 onNext;
    public final Function0 onPrevious;
    public final Function0 onDismiss;
    public final SaveState saveState;
    /**
     * Masks passed on to VideosInReelControllers: changed is sent as changed | 1, so 6 becomes 7,
     * while changed1 and changed2 go into interleaveBits unaltered.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Stores each argument as given with no checks, so null callbacks or state reach
     * VideosInReelControllers unchanged.
     */
    public ReelControlsLambda(Modifier modifier, int index, boolean isActive, VideoPlayerState playerState, ReelControlsState controlsState, ReelVideoViewModel viewModel, boolean isMuted, boolean isPlaying, boolean isSaved, boolean showCaptions, boolean isFullScreen, long durationMs, Function0 onPlayPause, Function0 onMuteToggle, Function0 onSaveClick, Function0 onShareClick, Function0 onRecipeClick, Function2 onSeek, Function0 onCaptionsToggle, Function1 onProgressChange, Function0 onBack, Function1 onEvent, ComposableFunction3 overlayContent, Function0 onNext, Function0 onPrevious, Function0 onDismiss, SaveState saveState, int changed, int changed1, int changed2) {
        this.modifier = modifier;
        this.index = index;
        this.isActive = isActive;
        this.playerState = playerState;
        this.controlsState = controlsState;
        this.viewModel = viewModel;
        this.isMuted = isMuted;
        this.isPlaying = isPlaying;
        this.isSaved = isSaved;
        this.showCaptions = showCaptions;
        this.isFullScreen = isFullScreen;
        this.durationMs = durationMs;
        this.onPlayPause = onPlayPause;
        this.onMuteToggle = onMuteToggle;
        this.onSaveClick = onSaveClick;
        this.onShareClick = onShareClick;
        this.onRecipeClick = onRecipeClick;
        this.onSeek = onSeek;
        this.onCaptionsToggle = onCaptionsToggle;
        this.onProgressChange = onProgressChange;
        this.onBack = onBack;
        this.onEvent = onEvent;
        this.overlayContent = overlayContent;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onDismiss = onDismiss;
        this.saveState = saveState;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a non-null Number, or the casts
        // throw.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Argument order must match the VideosInReelControllers signature exactly, with the
        // composer after saveState and the three masks last.
        VideosInReelControllersKt.VideosInReelControllers(this.modifier, this.index, this.isActive, this.playerState, this.controlsState, this.viewModel, this.isMuted, this.isPlaying, this.isSaved, this.showCaptions, this.isFullScreen, this.durationMs, this.onPlayPause, this.onMuteToggle, this.onSaveClick, this.onShareClick, this.onRecipeClick, this.onSeek, this.onCaptionsToggle, this.onProgressChange, this.onBack, this.onEvent, this.overlayContent, this.onNext, this.onPrevious, this.onDismiss, this.saveState, composer, ComposeUtilsKt.interleaveBits(this.changed | 1), ComposeUtilsKt.interleaveBits(this.changed1), ComposeUtilsKt.interleaveBits(this.changed2));
        return Unit.INSTANCE;
    }
}
