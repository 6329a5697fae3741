/*
 * Captures every argument of a ReelPager call and replays it when invoked as a two-argument
 * function with a Composer. The constructor stores each value in a field in parameter order, and
 * invoke passes those fields back to ReelPager in that same order, followed by the Composer and a
 * computed flags value. Adding or reordering a ReelPager parameter needs matching changes in the
 * fields, the constructor and the call.
 */
package unnamed;

import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReelVideoPlayerLambda implements Function2 {
    public final androidx.compose.ui.b modifier;

    public final ReelVideoViewModel viewModel;

    public final Function1 onVideoEvent;

    public final int playerIndex;

    public final float aspectRatio;

    public final VideoPlaybackState colors;

    public final AnalyticsSink dataSource;

    public final boolean showControls;

    public final boolean autoPlay;

    public final boolean looping;

    public final boolean muted;

    public final boolean enableGestures;

    public final ComposableFunction3 emptyContent;

    public final ComposableFunction3 loadingContent;

    public final Function0 onRetry;

    public final Function2 onPageChanged;

    public final Function0 onRefresh;

    public final ComposableFunction3 overlayContent;

    public final Function0 onBack;

    public final Function0 onShare;

    public final QuadFunction itemContent;

    public final Function2 onItemAction;

    public final SaveState saveState;

    /**
     * Each argument is stored once and never changed, so every invoke replays the same values;
     * only the Composer differs per call.
     */
    public ReelVideoPlayerLambda(androidx.compose.ui.b b, ReelVideoViewModel reelVideoViewModel,
            Function1 function1, int i, float f, VideoPlaybackState videoPlaybackState,
            AnalyticsSink analyticsSink, boolean z, boolean z2,
            boolean z3, boolean z4, boolean z5, ComposableFunction3
            composableFunction3, ComposableFunction3 composableFunction32,
            Function0 function0, Function2 function2, Function0
            function02, ComposableFunction3 composableFunction33, Function0
            function03, Function0 function04, QuadFunction quadFunction,
            Function2 function22, SaveState saveState, int flags) {
        this.modifier = b;
        this.viewModel = reelVideoViewModel;
        this.onVideoEvent = function1;
        this.playerIndex = i;
        this.aspectRatio = f;
        this.colors = videoPlaybackState;
        this.dataSource = analyticsSink;
        this.showControls = z;
        this.autoPlay = z2;
        this.looping = z3;
        this.muted = z4;
        this.enableGestures = z5;
        this.emptyContent = composableFunction3;
        this.loadingContent = composableFunction32;
        this.onRetry = function0;
        this.onPageChanged = function2;
        this.onRefresh = function02;
        this.overlayContent = composableFunction33;
        this.onBack = function03;
        this.onShare = function04;
        this.itemContent = quadFunction;
        this.onItemAction = function22;
        this.saveState = saveState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer. The second is unboxed as an Integer, so it must
        // be a non-null Integer, but its value plays no part in the flags.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The flags passed to ReelPager come from interleaveBits applied to a fixed constant, so
        // every invocation sends the same value.
        int changedFlags = ComposeUtilsKt.interleaveBits(262215);
        ReelPagerKt.ReelPager(this.modifier, this.viewModel, this.onVideoEvent,
                this.playerIndex, this.aspectRatio, this.colors, this.dataSource,
                this.showControls, this.autoPlay, this.looping, this.muted,
                this.enableGestures, this.emptyContent, this.loadingContent,
                this.onRetry, this.onPageChanged, this.onRefresh,
                this.overlayContent, this.onBack, this.onShare,
                this.itemContent, this.onItemAction, this.saveState, composer, changedFlags);
        // Returns Unit because Function2 needs an Object result and the call is made only for its
        // composition side effects.
        return Unit.INSTANCE;
    }
}
