/*
 * Wraps a call to FranchiseLandingScreen in a two-argument function so it can be run later with
 * only a composer. The constructor stores twenty-one screen arguments in final fields. invoke
 * passes them back in the same order, with the composer and a flags value added at the end.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import com.peltador.cooking.features.franchise.ui.FranchiseLandingScreenKt;
import com.peltador.cooking.features.franchise.viewmodel.FranchiseLandingState;
import com.peltador.cooking.features.videos.viewmodel.player.PlayerEvent;
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel;
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Field types do not always match their names: franchiseViewModel is a FranchiseLandingState and
 * controlsViewModel is a PlayerEvent. The call passes them by position, so only their order
 * matters.
 */
public final class ReelVideoPlayerContent3 implements Function2 {
    public final FranchiseLandingState franchiseViewModel;
    public final Function2 content;
    public final boolean autoPlay;
    public final VideoPlaybackState playerState;
    public final ExoPlayer exoPlayer;
    public final VideoPlayerViewModel playbackViewModel;
    public final PlayerEvent controlsViewModel;
    public final ReelVideoViewModel reelViewModel;
    public final boolean muted;
    public final Function0 onTap;
    public final Function1 onPlayPause;
    public final Function1 onSeek;
    public final Function1 onMute;
    public final Function1 onError;
    public final Function1 onReady;
    public final Function1 onEnded;
    public final Function0 onRetry;
    public final Function1 onClose;
    public final Function1 onShare;
    public final Function0 onBack;
    public final Function0 onDismiss;

    /**
     * Each parameter is stored in the field at the same position; swapping two parameters of the
     * same type, such as the Function1 callbacks, would still compile but would call the screen
     * with those callbacks swapped.
     */
    public ReelVideoPlayerContent3(final FranchiseLandingState franchiseViewModel2, final Function2 content2, final boolean autoPlay2, final VideoPlaybackState playerState2, final ExoPlayer exoPlayer2, final VideoPlayerViewModel playbackViewModel2, final PlayerEvent controlsViewModel2, final ReelVideoViewModel reelViewModel2, final boolean muted2, final Function0 onTap2, final Function1 onPlayPause2, final Function1 onSeek2, final Function1 onMute2, final Function1 onError2, final Function1 onReady2, final Function1 onEnded2, final Function0 onRetry2, final Function1 onClose2, final Function1 onShare2, final Function0 onBack2, final Function0 onDismiss2, final int n) {
        this.franchiseViewModel = franchiseViewModel2;
        this.content = content2;
        this.autoPlay = autoPlay2;
        this.playerState = playerState2;
        this.exoPlayer = exoPlayer2;
        this.playbackViewModel = playbackViewModel2;
        this.controlsViewModel = controlsViewModel2;
        this.reelViewModel = reelViewModel2;
        this.muted = muted2;
        this.onTap = onTap2;
        this.onPlayPause = onPlayPause2;
        this.onSeek = onSeek2;
        this.onMute = onMute2;
        this.onError = onError2;
        this.onReady = onReady2;
        this.onEnded = onEnded2;
        this.onRetry = onRetry2;
        this.onClose = onClose2;
        this.onShare = onShare2;
        this.onBack = onBack2;
        this.onDismiss = onDismiss2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be a composer and the second an Integer; any other type fails
        // with a cast exception, and a null second argument fails on getClass.
        final androidx.compose.runtime.a composer = (androidx.compose.runtime.a)o;
        ((Integer)o2).getClass();
        // The flags come from the fixed constant through updateChangedFlags on every invoke, not
        // from the incoming Integer.
        final int l = ComposeUtils.updateChangedFlags(17043465);
        // The composer and the flags follow the twenty-one stored values, in the order the
        // constructor received them.
        FranchiseLandingScreenKt.FranchiseLandingScreen(this.franchiseViewModel, this.content, this.autoPlay, this.playerState, this.exoPlayer, this.playbackViewModel, this.controlsViewModel, this.reelViewModel, this.muted, this.onTap, this.onPlayPause, this.onSeek, this.onMute, this.onError, this.onReady, this.onEnded, this.onRetry, this.onClose, this.onShare, this.onBack, this.onDismiss, composer, l);
        // Unit.INSTANCE is the function's result whatever the screen call does.
        return Unit.INSTANCE;
    }
}
