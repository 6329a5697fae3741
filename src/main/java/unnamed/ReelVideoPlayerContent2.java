/*
 * Holds every argument of a ReelVideoPlayer call inside a two-argument function that repeats the
 * call with a given composer. invoke unboxes the incoming change value but does not use it. It
 * computes two flag words from the stored ones through interleaveBits. It then passes the stored
 * arguments, the composer and those words to ReelVideoPlayerScreens.ReelVideoPlayer, and returns
 * Unit.
 */
package unnamed;

import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReelVideoPlayerContent2 implements Function2 {
    public final androidx.compose.ui.b modifier;
    public final int index;
    public final boolean isActive;
    public final FullScreenVideoRecipeCard reel;
    public final ReelVideoViewModel viewModel;
    public final VideoPlayerState playerState;
    public final ReelControls controls;
    public final boolean isMuted;
    public final long startPosition;
    public final long duration;
    public final Function0 onPlay;
    public final Function0 onPause;
    public final Function0 onSeek;
    public final Function0 onEnded;
    public final Function0 onError;
    public final Function1 onProgress;
    public final Function0 onClick;
    public final Function1 onClose;
    /**
     * These stored flag words are transformed inside invoke before every call rather than passed
     * on as stored.
     */
    public final int flags;
    public final int changedFlags;

    public ReelVideoPlayerContent2(androidx.compose.ui.b modifier, int index, boolean isActive, FullScreenVideoRecipeCard reel, ReelVideoViewModel viewModel, VideoPlayerState playerState, ReelControls controls, boolean isMuted, long startPosition, long duration, Function0 onPlay, Function0 onPause, Function0 onSeek, Function0 onEnded, Function0 onError, Function1 onProgress, Function0 onClick, Function1 onClose, int flags, int changedFlags) {
        this.modifier = modifier;
        this.index = index;
        this.isActive = isActive;
        this.reel = reel;
        this.viewModel = viewModel;
        this.playerState = playerState;
        this.controls = controls;
        this.isMuted = isMuted;
        this.startPosition = startPosition;
        this.duration = duration;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onSeek = onSeek;
        this.onEnded = onEnded;
        this.onError = onError;
        this.onProgress = onProgress;
        this.onClick = onClick;
        this.onClose = onClose;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedBits;
        int changed;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit is forced on before interleaveBits: flags 6 becomes 7, and flags 7 stays
        // 7.
        changedBits = ComposeUtilsKt.interleaveBits(this.flags | 1);
        // changedFlags goes through interleaveBits without that extra bit.
        changed = ComposeUtilsKt.interleaveBits(this.changedFlags);
        // Arguments go out in the same order the constructor took them, followed by the composer
        // and the two computed words.
        ReelVideoPlayerScreens.ReelVideoPlayer(this.modifier, this.index, this.isActive, this.reel, this.viewModel, this.playerState, this.controls, this.isMuted, this.startPosition, this.duration, this.onPlay, this.onPause, this.onSeek, this.onEnded, this.onError, this.onProgress, this.onClick, this.onClose, composer, changedBits, changed);
        // Unit is returned whatever ReelVideoPlayer does, so callers get no result from the call
        // itself.
        return Unit.INSTANCE;
    }

}
