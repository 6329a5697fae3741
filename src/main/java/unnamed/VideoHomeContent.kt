/*
 * Composes the video home root: a container with a background and a PullRefreshKt chain driven by
 * pullRefreshState, a lazy list, and a refresh indicator. Almost every constructor value goes
 * unchanged to HomeLazyColumn, the list content. Only pullRefreshState and lazyListState are used
 * here directly, and sectionsState is both forwarded and read for its refreshing flag. Every field
 * is a val, so y keeps no state of its own.
 */
package unnamed

import androidx.compose.material.pullrefresh.PullRefreshKt
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.media3.exoplayer.ExoPlayer
import com.peltador.cooking.features.videos.viewmodel.player.PlayerEvent
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel
import kotlin.jvm.internal.Ref

class VideoHomeContent(
    val pullRefreshState: qz7,
    val lazyListState: androidx.compose.foundation.lazy.b,
    val sectionsState: al6<HomeState>,
    val playerFactory: VideoPlayerViewModel,
    val itemCallbacks: VideoPlaybackState,
    val onItemClick: (VideoItems.VideoItem) -> Unit,
    val onVideoEnded: (VideoItems.VideoItem, Int) -> Unit,
    val onVideoStarted: (VideoItems.VideoItem, Int) -> Unit,
    val uiState: DownloadUiState,
    val onScrollChanged: (Int?) -> Unit,
    val isVisible: Boolean,
    val playbackState: VideoPlayerViewModel,
    val onPlaybackStart: (String?) -> Unit,
    val onPlaybackPause: () -> Unit,
    val onFullscreen: (Boolean?) -> Unit,
    val onMute: (Boolean?) -> Unit,
    val onSeek: (Int?) -> Unit,
    val videoTitle: String?,
    val onRetry: () -> Unit,
    val onShare: (String?) -> Unit,
    val videoUrl: String,
    val initialIndex: Int,
    val onDismiss: () -> Unit,
    val exoPlayer: ExoPlayer?,
    val sessionState: VideoPlayerViewModel,
    val dispatcher: VideoPlayerState?,
    val trackSelector: PlayerEvent?,
    val onError: (VideoPlayerViewModel.VideoError?) -> Unit,
    val secondaryPlayer: ExoPlayer,
    val secondaryState: VideoPlayerViewModel,
    val secondaryDispatcher: VideoPlayerState,
    val secondaryTrackSelector: PlayerEvent,
    val onSecondaryError: (VideoPlayerViewModel.VideoError?) -> Unit,
    val progressState: al6<String?>,
    val autoPlay: Boolean,
    val volume: Float,
    val onVolumeChange: (Float?) -> Unit,
    val renderer: PlayerEvent,
    val tertiaryPlayer: ExoPlayer,
    val onPlayerReady: (Any?, Any?) -> Unit,
    val onPlayerStateChanged: (Any?, Any?) -> Unit,
    val looping: Boolean,
    val positionState: VideoPlayerViewModel,
    val webLayout: WebLayout?,
    val loadingState: al6<String?>,
    val retryCount: Ref.IntRef,
    val errorState: al6<String?>,
    val pageState: al6<String?>,
    val pageRequester: ak6,
    val scrollState: VideoPlayerActions?,
    val hasMore: Boolean,
    snackbarHostState: al6<Int?>
) : c54
{
    val snackbarHostState: dy9<Int?> = snackbarHostState

    override fun y(scope: Any?, composerArg: Any?, changedArg: Any?): Any?
    {
        // The arguments arrive untyped and are cast here. A value of the wrong type throws
        // ClassCastException before anything is emitted.
        scope as OverscrollConfig
        val composer = composerArg as androidx.compose.runtime.a
        val changed = changedArg as Int
        // When this check is false, only composer.C() runs. It receives bit 0 of changed and
        // whether the 0x11 bits differ from 0x10: changed 16 gives false, while 17 or 0 give true.
        if (composer.o(changed and 1, (changed and 0x11) != 16))
        {
            // The background colour is the z of the vf7 returned for e81.a, and the same shape
            // value is reused for the list's background below.
            val backgroundColor = (composer.K(e81.a) as vf7).z
            val modifierCompanion = androidx.compose.ui.b.a.b
            val shape = androidx.compose.ui.graphics.h.a
            val backgroundModifier = dm6.f(modifierCompanion, backgroundColor, shape)
            // pullRefreshState and true are layered on top of the background, so the root
            // container's modifier carries both.
            val modifier = PullRefreshKt.a(backgroundModifier, pullRefreshState, true)
            // Root box node hosting the list and the pull-to-refresh indicator
            val measurePolicy = uh0.d(qd.a.a, false)
            val compositeKeyHash: Int = composer.k().hashCode()
            val localMap = composer.m()
            val materialized = ComposedModifierKt.d(composer, modifier)
            val factory = ComposeUiNode.Companion.b
            if ((composer.j() == null))
            {
                c71.y()
            }
            composer.z()
            // The factory is passed to composer.B only when composer.f() is true. Otherwise
            // composer.n() runs and the factory goes unused.
            if ((composer.f()))
            {
                composer.B(factory)
            }
            else
            {
                composer.n()
            }
            // Each k6b.s call pairs a value computed above with a ComposeUiNode.Companion member,
            // while k6b.r takes only a member.
            k6b.s(composer, measurePolicy, ComposeUiNode.Companion.f)
            k6b.s(composer, localMap, ComposeUiNode.Companion.e)
            k6b.s(composer, compositeKeyHash, ComposeUiNode.Companion.g)
            k6b.r(composer, ComposeUiNode.Companion.h)
            k6b.s(composer, materialized, ComposeUiNode.Companion.d)
            // The list modifier starts from sp9.c and not from the root chain, so the root's
            // background and pull-refresh chain are not repeated on it.
            val listModifier = lnb.n(
                dm6.f(sp9.c, o61.d, shape),
                "Home.LazyColumn"
            )
            // Fifty values are passed by position, in constructor order without pullRefreshState
            // and lazyListState, and the snackbar state comes last. Several share a type
            // (VideoPlayerViewModel, ExoPlayer, al6<String?>), so swapping two of them still
            // compiles. Keep this order matched to HomeLazyColumn's parameters.
            val content = HomeLazyColumn(
                sectionsState,
                playerFactory,
                itemCallbacks,
                onItemClick,
                onVideoEnded,
                onVideoStarted,
                uiState,
                onScrollChanged,
                isVisible,
                playbackState,
                onPlaybackStart,
                onPlaybackPause,
                onFullscreen,
                onMute,
                onSeek,
                videoTitle,
                onRetry,
                onShare,
                videoUrl,
                initialIndex,
                onDismiss,
                exoPlayer,
                sessionState,
                dispatcher,
                trackSelector,
                onError,
                secondaryPlayer,
                secondaryState,
                secondaryDispatcher,
                secondaryTrackSelector,
                onSecondaryError,
                progressState,
                autoPlay,
                volume,
                onVolumeChange,
                renderer,
                tertiaryPlayer,
                onPlayerReady,
                onPlayerStateChanged,
                looping,
                positionState,
                webLayout,
                loadingState,
                retryCount,
                errorState,
                pageState,
                pageRequester,
                scrollState,
                hasMore,
                this.snackbarHostState
            )
            // lazyListState is handed to the list here, and the content never receives it.
            zn5.a(
                listModifier,
                lazyListState,
                null,
                null,
                null,
                null,
                false,
                null,
                content,
                composer,
                6,
                508
            )
            // Read from sectionsState's current value each time this body runs, so the indicator
            // gets the latest HomeState flag.
            val refreshing: Boolean = sectionsState.value.isRefreshing
            val indicatorAlignment = qd.a.b
            // Emitted after the list and built from the bare modifierCompanion plus qd.a.b, so the
            // background and pull-refresh chain do not apply to it.
            oz7.b(
                refreshing,
                pullRefreshState,
                lnb.n(
                    ai0.a_4.a(modifierCompanion, indicatorAlignment),
                    "Home.PullRefresh"
                ),
                0L,
                0L,
                composer,
                64
            )
            composer.q()
        }
        else
        {
            // Taken when the check fails, so nothing is built and no constructor value is read.
            composer.C()
        }
        return Unit
    }
}
