/*
 * Renders one page of a reel video pager by passing its stored settings to the reel video player
 * composable. For each page index it reads the subtitles flag and works out whether this page is
 * the active one. It then builds or reuses two callbacks through the composer before calling
 * videoInReelPlayer. The state callback is rebuilt when f returns true for the playing state, the
 * pager or the playback-end content, or when O yields the empty marker. The subtitle toggle is
 * built only on the empty marker.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import com.peltador.cooking.features.videos.ui.player.PlayerComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReelPlayerContent implements ComposableItemContent {
    public final androidx.compose.foundation.pager.d pagerState;
    public final boolean isActive;
    public final com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel videoPlayerState;
    public final boolean showControls;
    public final boolean showBadge;
    public final boolean muted;
    public final float cornerRadius;
    public final AudioFocusListener overlay;
    public final ComposableFunction32 content;
    public final Function0 onTap;
    public final MutableStateHolder isPlaying;
    public final ComposableItemContent onPlaybackEnd;
    public final RecipeScaleState playerParams;
    public final Function0 onRetry;
    public final Function2 onSwipe;
    public final PlayerStyle style;
    public final boolean isVisible;
    public final MutableStateHolder showSubtitles;

    public ReelPlayerContent(CountingPagerState pagerState, boolean isActive, com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel videoPlayerState, boolean showControls, boolean showBadge, boolean muted, float cornerRadius, AudioFocusListener overlay, ComposableFunction32 content, Function0 onTap, MutableStateHolder isPlaying, ComposableItemContent onPlaybackEnd, RecipeScaleState playerParams, Function0 onRetry, Function2 onSwipe, PlayerStyle style, boolean isVisible, MutableStateHolder showSubtitles) {
        this.pagerState = pagerState;
        this.isActive = isActive;
        this.videoPlayerState = videoPlayerState;
        this.showControls = showControls;
        this.showBadge = showBadge;
        this.muted = muted;
        this.cornerRadius = cornerRadius;
        this.overlay = overlay;
        this.content = content;
        this.onTap = onTap;
        this.isPlaying = isPlaying;
        this.onPlaybackEnd = onPlaybackEnd;
        this.playerParams = playerParams;
        this.onRetry = onRetry;
        this.onSwipe = onSwipe;
        this.style = style;
        this.isVisible = isVisible;
        this.showSubtitles = showSubtitles;
    }

    @Override
    public final Object invoke(Object itemScope, Object itemIndex, Object composer, Object changed) {
        PagerItemScope itemContentScope = (PagerItemScope) itemScope;
        // itemIndex must be an Integer; it is used for the active check and is also passed to the
        // player.
        int index = (Integer) itemIndex;
        ComposeContext composeContext = (ComposeContext) composer;
        int changedFlags = (Integer) changed;
        itemContentScope.getClass();
        FillModifier modifier = ModifierBuilder.fillAll;
        MutableStateHolder subtitlesState = this.showSubtitles;
        // Unboxing throws if the state holds null. The callbacks below receive the holder itself,
        // not this snapshot.
        boolean subtitlesVisible = (Boolean) subtitlesState.getValue();
        androidx.compose.foundation.pager.d pager = this.pagerState;
        // True only when pager.d.a() equals this page's index and isActive is set. For example,
        // pages 2 and 3 with a value of 3 give true only for page 3, and every page gets false
        // when isActive is false.
        boolean isActiveAndCurrent = pager.d.a() == index && this.isActive;
        GapComposer gapComposer = (GapComposer) composeContext;
        MutableStateHolder playingState = this.isPlaying;
        // The non-short-circuit | makes f run on all three objects every time, even after an
        // earlier one returned true.
        boolean statesChanged = gapComposer.f(playingState) | gapComposer.f(pager);
        ComposableItemContent playbackEnd = this.onPlaybackEnd;
        boolean anyChanged = statesChanged | gapComposer.f(playbackEnd);
        Object cachedCallback = gapComposer.O();
        EmptyMarker empty = ComposeDefaults2.empty;
        // When nothing changed and O returned a stored object, that object is reused as the state
        // callback instead of allocating a new one.
        if (anyChanged || cachedCallback == empty) {
            PlayerStateCallback callback = new PlayerStateCallback(pager, playbackEnd, subtitlesState, playingState, 1);
            gapComposer.k0(callback);
            cachedCallback = callback;
        }
        Function1 onStateChange = (Function1) cachedCallback;
        Object cachedToggle = gapComposer.O();
        // Unlike the state callback, no change check is done here, so the toggle built around
        // subtitlesState is replaced only when O yields the empty marker.
        if (cachedToggle == empty) {
            cachedToggle = new StateToggle(subtitlesState, 21);
            gapComposer.k0(cachedToggle);
        }
        Function0 onToggle = (Function0) cachedToggle;
        // changedFlags << 6 & 0x1c00 moves bits 4 to 6 of the incoming flags into bits 10 to 12.
        // For example, 0x70 becomes 0x1c00, and ORing with 0x30006 gives 0x31c06.
        PlayerComposablesKt.videoInReelPlayer(modifier, null, this.videoPlayerState, index, subtitlesVisible, true, this.showControls, isActiveAndCurrent, this.showBadge, this.muted, this.cornerRadius, this.overlay, this.content, this.onTap, onStateChange, onToggle, this.playerParams, null, null, this.onRetry, this.onSwipe, this.style, this.isVisible, gapComposer, changedFlags << 6 & 0x1c00 | 0x30006, 196608, 393218);
        return Unit.INSTANCE;
    }
}
