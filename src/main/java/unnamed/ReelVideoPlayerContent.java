/*
 * Renders one page of a reel pager as a video player; the pager invokes it with an item scope, a
 * page index, a composer and change flags. It works out whether the page is the current one and
 * whether the tab is active. It keeps three callbacks in the composer's remembered slots so they
 * outlive recomposition. It then passes these, together with the captured view model, flags and
 * handlers, to VideoInReelPlayer. Every page rendered by one instance reads and writes the same
 * captured playing and visible values.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import com.peltador.cooking.features.videos.ui.player.VideoInReelPlayerKt;
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReelVideoPlayerContent implements QuadFunction {
    public final InspirationTabUiState playerState;
    public final androidx.compose.foundation.pager.f pagerState;
    public final ReelVideoViewModel viewModel;
    public final boolean autoPlay;
    public final boolean muted;
    public final VideoPlaybackState playerParams;
    public final Callback controls;
    public final Function0 onTap;
    public final MutableValue isVisibleState;
    public final QuadFunction itemContent;
    public final SaveState modifier;
    public final Function0 onVideoEnded;
    public final Function0 onVideoError;
    public final Function2 onPlayerEvent;
    public final AnalyticsEventForwarder pagerScope;
    public final MutableValue playingState;
    public final MutableValue visibleState;

    public ReelVideoPlayerContent(InspirationTabUiState playerState, ReelPagerState pagerState, ReelVideoViewModel viewModel, boolean autoPlay, boolean muted, VideoPlaybackState playerParams, Callback controls, Function0 onTap, MutableValue isVisibleState, QuadFunction itemContent, SaveState modifier, Function0 onVideoEnded, Function0 onVideoError, Function2 onPlayerEvent, AnalyticsEventForwarder pagerScope, MutableValue playingState, MutableValue visibleState) {
        this.playerState = playerState;
        this.pagerState = pagerState;
        this.viewModel = viewModel;
        this.autoPlay = autoPlay;
        this.muted = muted;
        this.playerParams = playerParams;
        this.controls = controls;
        this.onTap = onTap;
        this.isVisibleState = isVisibleState;
        this.itemContent = itemContent;
        this.modifier = modifier;
        this.onVideoEnded = onVideoEnded;
        this.onVideoError = onVideoError;
        this.onPlayerEvent = onPlayerEvent;
        this.pagerScope = pagerScope;
        this.playingState = playingState;
        this.visibleState = visibleState;
    }

    @Override // unnamed.QuadFunction
    public final Object apply(Object o, Object o2, Object obj, Object obj2) {
        PagerItemScope itemScope = (PagerItemScope) o;
        int page = (Integer) o2;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int changedFlags = (Integer) obj2;
        // Throws NullPointerException if the pager passes a null item scope.
        itemScope.getClass();
        ContentSurface contentSurface = SizeModifiers.fullSize;
        MutableValue playing = this.playingState;
        boolean isPlaying = (Boolean) playing.getValue();
        InspirationTabUiState state = this.playerState;
        state.getClass();
        androidx.compose.foundation.pager.f pager = this.pagerState;
        // Example: when pager.k() returns 2, page 2 gets isCurrentPage true, while pages 1 and 3
        // get false.
        boolean isCurrentPage = pager.k() == page;
        boolean isActive = state.isActive;
        MutableValue visible = this.isVisibleState;
        boolean changed = composer.I(visible) | composer.I(pager);
        QuadFunction content = this.itemContent;
        boolean contentChanged = changed | composer.I(content);
        Object remembered = composer.v();
        a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
        // The select listener is rebuilt when the visible state, the pager or the item content has
        // changed, or when the slot holds the empty marker; otherwise the stored listener is
        // reused.
        if (contentChanged || remembered == empty) {
            remembered = new PagerItemSelectListener(pager, content, playing, visible);
            composer.p(remembered);
        }
        Function1 onPageSelected = (Function1) remembered;
        Object rememberedToggle = composer.v();
        // The toggle is created only while its slot holds the empty marker and is never replaced
        // afterward, so it stays bound to the first playing value it captured.
        if (rememberedToggle == empty) {
            rememberedToggle = new IndexedStateAction(playing, 1);
            composer.p(rememberedToggle);
        }
        Function0 onToggle = (Function0) rememberedToggle;
        Object rememberedSetter = composer.v();
        if (rememberedSetter == empty) {
            // Bound to visibleState, which is a separate value from the isVisibleState captured by
            // the select listener.
            rememberedSetter = new MutableValueSetter(this.visibleState, 0);
            composer.p(rememberedSetter);
        }
        Function1 onVisibilityChange = (Function1) rememberedSetter;
        // The first flag word is 0x30206 combined with changedFlags shifted left by 6 and masked
        // to 0x1c00; for example, changedFlags 0x70 shifts to 0x1c00, which gives 0x31e06.
        VideoInReelPlayerKt.VideoInReelPlayer(contentSurface, null, this.viewModel, page, isPlaying, false, this.autoPlay, isCurrentPage, isActive, this.muted, 0.0F,
                this.playerParams, this.controls, this.onTap, onPageSelected, onToggle, this.modifier, onVisibilityChange, this.onVideoEnded, this.onVideoError, this.onPlayerEvent, this.pagerScope, true, composer, 0x30206 | changedFlags << 6 & 0x1c00,
                12779520, 2);
        return Unit.INSTANCE;
    }
}
