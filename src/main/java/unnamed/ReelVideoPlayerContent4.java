/*
 * Captures every argument of a VideoInReelPlayer call, plus its change and default masks, so the
 * call can be replayed later as a function of a composer and an integer. invoke copies the
 * captured values into locals and calls VideoInReelPlayer with them in the same order. Only the
 * two change masks are adapted, through interleaveBits; defaults is passed unchanged. The integer
 * argument is only null-checked and plays no part in the call, and the result is always Unit.
 */
package unnamed;

import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReelVideoPlayerContent4 implements Function2 {
    /**
     * changed gets 1 ORed in before interleaving, while changed1 is interleaved as it is.
     */
    public final int changed;
    public final int changed1;
    /**
     * Passed unchanged to VideoInReelPlayer as its final argument.
     */
    public final int defaults;
    public final androidx.compose.ui.b modifier;
    public final MediaFactory mediaFactory;
    public final ReelVideoViewModel viewModel;
    public final int pageIndex;
    public final boolean isCurrentPage;
    public final boolean isMuted;
    public final boolean isPaused;
    public final boolean showControls;
    public final boolean showCaptions;
    public final boolean isSaved;
    public final float aspectRatio;
    public final VideoPlaybackState playbackState;
    public final ComposableFunction3 overlayContent;
    public final Function0 onTap;
    public final Function1 onMuteToggle;
    public final Function0 onShare;
    public final SaveState saveState;
    public final Function1 onSaveToggle;
    public final Function0 onDismiss;
    public final Function0 onReplay;
    public final Function2 header;
    public final ReelVideoPlayerListener listener;
    public final boolean autoPlay;

    /**
     * The three masks come last here, after autoPlay, matching their position at the end of the
     * VideoInReelPlayer call.
     */
    public ReelVideoPlayerContent4(androidx.compose.ui.b modifier, MediaFactory mediaFactory, ReelVideoViewModel viewModel, int pageIndex, boolean isCurrentPage, boolean isMuted, boolean isPaused, boolean showControls, boolean showCaptions, boolean isSaved, float aspectRatio, VideoPlaybackState playbackState, ComposableFunction3 overlayContent, Function0 onTap, Function1 onMuteToggle, Function0 onShare, SaveState saveState, Function1 onSaveToggle, Function0 onDismiss, Function0 onReplay, Function2 header, ReelVideoPlayerListener listener, boolean autoPlay, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.mediaFactory = mediaFactory;
        this.viewModel = viewModel;
        this.pageIndex = pageIndex;
        this.isCurrentPage = isCurrentPage;
        this.isMuted = isMuted;
        this.isPaused = isPaused;
        this.showControls = showControls;
        this.showCaptions = showCaptions;
        this.isSaved = isSaved;
        this.aspectRatio = aspectRatio;
        this.playbackState = playbackState;
        this.overlayContent = overlayContent;
        this.onTap = onTap;
        this.onMuteToggle = onMuteToggle;
        this.onShare = onShare;
        this.saveState = saveState;
        this.onSaveToggle = onSaveToggle;
        this.onDismiss = onDismiss;
        this.onReplay = onReplay;
        this.header = header;
        this.listener = listener;
        this.autoPlay = autoPlay;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        ((Integer) changedArg).getClass();
        // ORing in 1 sets the lowest bit of the captured mask before it reaches interleaveBits;
        // for example, a captured 0 becomes 1 first.
        int changedFlags = ComposeUtilsKt.interleaveBits(this.changed | 1);
        int changedFlags1 = ComposeUtilsKt.interleaveBits(this.changed1);
        // These locals follow the exact parameter order of VideoInReelPlayer. Swapping two
        // same-typed values, such as the boolean flags or the Function0 callbacks, would still
        // compile but would pass them to the wrong parameters.
        androidx.compose.ui.b modifier = this.modifier;
        MediaFactory mediaFactory = this.mediaFactory;
        ReelVideoViewModel viewModel = this.viewModel;
        int pageIndex = this.pageIndex;
        boolean isCurrentPage = this.isCurrentPage;
        boolean isMuted = this.isMuted;
        boolean isPaused = this.isPaused;
        boolean showControls = this.showControls;
        boolean showCaptions = this.showCaptions;
        boolean isSaved = this.isSaved;
        float aspectRatio = this.aspectRatio;
        VideoPlaybackState playbackState = this.playbackState;
        ComposableFunction3 overlayContent = this.overlayContent;
        Function0 onTap = this.onTap;
        Function1 onMuteToggle = this.onMuteToggle;
        Function0 onShare = this.onShare;
        SaveState saveState = this.saveState;
        Function1 onSaveToggle = this.onSaveToggle;
        Function0 onDismiss = this.onDismiss;
        Function0 onReplay = this.onReplay;
        Function2 header = this.header;
        ReelVideoPlayerListener listener = this.listener;
        boolean autoPlay = this.autoPlay;
        // The composer comes from the invoke argument rather than from captured state, so each
        // replay composes into whichever composer calls it.
        com.peltador.cooking.features.videos.ui.player.VideoInReelPlayerKt.VideoInReelPlayer(modifier, mediaFactory, viewModel, pageIndex, isCurrentPage, isMuted, isPaused, showControls, showCaptions, isSaved, aspectRatio, playbackState, overlayContent, onTap, onMuteToggle, onShare, saveState, onSaveToggle, onDismiss, onReplay, header, listener, autoPlay, composer, changedFlags, changedFlags1, this.defaults);
        return Unit.INSTANCE;
    }
}
