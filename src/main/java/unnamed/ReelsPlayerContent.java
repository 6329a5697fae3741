/*
 * Composable content lambda that captures every argument that ComposeUtilsKt.HomeScreenContent
 * takes, apart from the composer and flags, and supplies them on invoke. The constructor only
 * copies its parameters into fields of the same names. Invoke casts its first argument to the
 * Composer and unboxes changed without using it. It computes flags with ComposeCompat.updateFlags
 * and passes the 44 captured values, the composer and the flags to HomeScreenContent in
 * constructor order. No field changes after construction, so each invocation renders from the same
 * captured inputs.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.media3.exoplayer.ExoPlayer;

import com.peltador.cooking.features.home.viewmodels.HomeViewModel;
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel;
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ReelsPlayerContent implements Function2 {
    /**
     * Lazy-list state of type b. It is passed first, and this class never reads it itself.
     */
    public final /* synthetic */ androidx.compose.foundation.lazy.b listState;
    /**
     * One of four Function2 fields, along with itemContent, headerContent and footerContent.
     * Because they share a type, swapping two of them in the constructor or the call still
     * compiles but renders the wrong slot.
     */
    public final /* synthetic */ Function2 content;
    /**
     * player, previousPlayer and nextPlayer are all ExoPlayer, so only their argument positions
     * tell HomeScreenContent which one is current and which are neighbors.
     */
    public final /* synthetic */ ExoPlayer player;
    /**
     * autoPlay, showControls, showOverlay and isFullscreen sit next to each other in both the
     * constructor and the call. A transposed pair compiles silently and changes behavior.
     */
    public final /* synthetic */ boolean autoPlay;
    public final /* synthetic */ boolean showControls;
    public final /* synthetic */ boolean showOverlay;
    public final /* synthetic */ boolean isFullscreen;
    public final /* synthetic */ CarouselSettings pageController;
    public final /* synthetic */ DurationFormatter gestureHandler;
    /**
     * sessionStore and analytics share the PlayerConfig type, so their order is the only thing
     * that tells them apart.
     */
    public final /* synthetic */ PlayerConfig sessionStore;
    public final /* synthetic */ PlayerConfig analytics;
    /**
     * Five VideoPlayerViewModel fields in a row. Reordering any of them still compiles but gives
     * HomeScreenContent the wrong model for each position.
     */
    public final /* synthetic */ VideoPlayerViewModel idleState;
    public final /* synthetic */ VideoPlayerViewModel loadingState;
    public final /* synthetic */ VideoPlayerViewModel playingState;
    public final /* synthetic */ VideoPlayerViewModel pausedState;
    public final /* synthetic */ VideoPlayerViewModel errorState;
    public final /* synthetic */ ReelVideoViewModel reelPlayerState;
    /**
     * Passed through as received. This class neither reads nor writes the preferences.
     */
    public final /* synthetic */ SharedPreferences preferences;
    /**
     * A separate boolean from the four earlier flags, placed between preferences and
     * previousPlayer in the call.
     */
    public final /* synthetic */ boolean hasSeenTutorial;
    public final /* synthetic */ ExoPlayer previousPlayer;
    public final /* synthetic */ ExoPlayer nextPlayer;
    /**
     * One of ten Function1 callbacks stored here. Their order in the constructor and in the
     * HomeScreenContent call has to match, because the compiler cannot catch a swap.
     */
    public final /* synthetic */ Function1 onPageSelected;
    public final /* synthetic */ Function1 onVideoEnded;
    public final /* synthetic */ Function1 onSwipe;
    public final /* synthetic */ Function1 onRetry;
    /**
     * One of four Function0 callbacks, along with onRefresh, onDismiss and onClose. The same
     * same-type ordering rule applies.
     */
    public final /* synthetic */ Function0 onBack;
    public final /* synthetic */ ContentMarker uiState;
    public final /* synthetic */ HomeViewModel homeViewModel;
    /**
     * itemProvider, trackedItems and pinnedItems are all VideoLoader values and are told apart
     * only by position.
     */
    public final /* synthetic */ VideoLoader itemProvider;
    public final /* synthetic */ AudioFocusListener timeSource;
    public final /* synthetic */ Function0 onRefresh;
    public final /* synthetic */ Function0 onDismiss;
    public final /* synthetic */ Function1 onItemClick;
    public final /* synthetic */ Function1 onLike;
    public final /* synthetic */ VideoLoader trackedItems;
    public final /* synthetic */ VideoLoader pinnedItems;
    public final /* synthetic */ Function2 itemContent;
    public final /* synthetic */ Function1 onShare;
    public final /* synthetic */ Function1 onSave;
    public final /* synthetic */ Function1 onReport;
    public final /* synthetic */ Function1 onOpen;
    public final /* synthetic */ Function0 onClose;
    public final /* synthetic */ Function2 headerContent;
    public final /* synthetic */ Function2 footerContent;

    public ReelsPlayerContent(final androidx.compose.foundation.lazy.b listState,
                                  final Function2 content,
                                  final ExoPlayer player,
                                  final boolean autoPlay,
                                  final boolean showControls,
                                  final boolean showOverlay,
                                  final boolean isFullscreen,
                                  final CarouselSettings pageController,
                                  final DurationFormatter gestureHandler,
                                  final PlayerConfig sessionStore,
                                  final PlayerConfig analytics,
                                  final VideoPlayerViewModel idleState,
                                  final VideoPlayerViewModel loadingState,
                                  final VideoPlayerViewModel playingState,
                                  final VideoPlayerViewModel pausedState,
                                  final VideoPlayerViewModel errorState,
                                  final ReelVideoViewModel reelPlayerState,
                                  final SharedPreferences preferences,
                                  final boolean hasSeenTutorial,
                                  final ExoPlayer previousPlayer,
                                  final ExoPlayer nextPlayer,
                                  final Function1 onPageSelected,
                                  final Function1 onVideoEnded,
                                  final Function1 onSwipe,
                                  final Function1 onRetry,
                                  final Function0 onBack,
                                  final ContentMarker uiState,
                                  final HomeViewModel homeViewModel,
                                  final VideoLoader itemProvider,
                                  final AudioFocusListener timeSource,
                                  final Function0 onRefresh,
                                  final Function0 onDismiss,
                                  final Function1 onItemClick,
                                  final Function1 onLike,
                                  final VideoLoader trackedItems,
                                  final VideoLoader pinnedItems,
                                  final Function2 itemContent,
                                  final Function1 onShare,
                                  final Function1 onSave,
                                  final Function1 onReport,
                                  final Function1 onOpen,
                                  final Function0 onClose,
                                  final Function2 headerContent,
                                  final Function2 footerContent,
                                  final int flags) {
        // Plain assignments with no checks, so a null argument reaches HomeScreenContent
        // unchanged.
        this.listState = listState;
        this.content = content;
        this.player = player;
        this.autoPlay = autoPlay;
        this.showControls = showControls;
        this.showOverlay = showOverlay;
        this.isFullscreen = isFullscreen;
        this.pageController = pageController;
        this.gestureHandler = gestureHandler;
        this.sessionStore = sessionStore;
        this.analytics = analytics;
        this.idleState = idleState;
        this.loadingState = loadingState;
        this.playingState = playingState;
        this.pausedState = pausedState;
        this.errorState = errorState;
        this.reelPlayerState = reelPlayerState;
        this.preferences = preferences;
        this.hasSeenTutorial = hasSeenTutorial;
        this.previousPlayer = previousPlayer;
        this.nextPlayer = nextPlayer;
        this.onPageSelected = onPageSelected;
        this.onVideoEnded = onVideoEnded;
        this.onSwipe = onSwipe;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.uiState = uiState;
        this.homeViewModel = homeViewModel;
        this.itemProvider = itemProvider;
        this.timeSource = timeSource;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.onItemClick = onItemClick;
        this.onLike = onLike;
        this.trackedItems = trackedItems;
        this.pinnedItems = pinnedItems;
        this.itemContent = itemContent;
        this.onShare = onShare;
        this.onSave = onSave;
        this.onReport = onReport;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changed) {
        // Throws ClassCastException if the caller passes something other than a Composer.
        final Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        // The same constant is passed on every call. The result becomes the final flags argument,
        // and changed does not affect it.
        final int i = ComposeCompat.updateFlags(1073741825);
        // The argument order must match HomeScreenContent's parameter list exactly, since many
        // neighboring parameters share a type.
        ComposeUtilsKt.HomeScreenContent(this.listState, this.content, this.player, this.autoPlay, this.showControls, this.showOverlay, this.isFullscreen, this.pageController, this.gestureHandler, this.sessionStore, this.analytics, this.idleState, this.loadingState, this.playingState, this.pausedState, this.errorState, this.reelPlayerState, this.preferences, this.hasSeenTutorial, this.previousPlayer, this.nextPlayer, this.onPageSelected, this.onVideoEnded, this.onSwipe, this.onRetry, this.onBack, this.uiState, this.homeViewModel, this.itemProvider, this.timeSource, this.onRefresh, this.onDismiss, this.onItemClick, this.onLike, this.trackedItems, this.pinnedItems, this.itemContent, this.onShare, this.onSave, this.onReport, this.onOpen, this.onClose, this.headerContent, this.footerContent, composer, i);
        return Unit.INSTANCE;
    }
}
