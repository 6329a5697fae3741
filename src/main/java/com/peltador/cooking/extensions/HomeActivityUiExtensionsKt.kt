/*
 * Extensions on HomeActivity that switch between the embedded and full-screen video player, show
 * or hide the inspiration bar while telling reelVideoPlayerViewModel, colour the bottom navigation
 * and build an anchored balloon. There are also two composable functions: a snackbar host box and
 * the write-comment effects. initFullScreenPlayer and exitFullScreenPlayer share the activity's
 * player, isFullScreenPlayerShowing and onFullScreenPlayerChanged. The first creates or reuses the
 * player and reports true. The second saves a bookmark through bookmarkTracker, nulls the player
 * and reports false. When no player exists, exit skips the bookmark and player steps.
 */
package com.peltador.cooking.extensions

import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.compose.material3.p
import androidx.compose.runtime.GapComposer
import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteCommentViewModel
import com.peltador.cooking.R
import com.peltador.cooking.features.videos.util.VideoPlayerType
import com.peltador.cooking.navigation.home.HomeActivity
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.ArrowPositionRules
import java.util.Objects
import unnamed.ActivityTask
import unnamed.BalloonListener
import unnamed.BalloonOverlayListener
import unnamed.GlobalVideoState
import unnamed.HomeActivityComposables
import unnamed.NavHostInsetsListener
import unnamed.PlayerActivityLambda
import unnamed.PlayerEventListener
import unnamed.PlayerFactory
import unnamed.PlayerStateLambda
import unnamed.RecomposeLambda
import unnamed.ReelPlaybackChanged
import unnamed.ReelTabChanged
import unnamed.SnackbarComposables
import unnamed.UpdateGlobalVideoState
import unnamed.VideoPlayerCallbacks
import unnamed.VideoProgress
import unnamed.bf0
import unnamed.ffb
import unnamed.fk5
import unnamed.gf0
import unnamed.i12
import unnamed.ju7
import unnamed.kt7
import unnamed.l8b
import unnamed.mi0
import unnamed.pb6
import unnamed.q70
import unnamed.qpb
import unnamed.rc1
import unnamed.sb6
import unnamed.sc1
import unnamed.t60
import unnamed.v43
import unnamed.vf1
import unnamed.wm9
import unnamed.x29
import unnamed.x60
import unnamed.xeb

/**
 * Full-size box holding the snackbar host of [hostState], aligned inside the box.
 */
fun renderSharedContent(
    modifier: sb6,
    hostState: p,
    composer: sc1,
    changed: Int,
) {
    // Starts as the given modifier and is replaced by pb6.b only on the rendering path; the
    // recompose lambda receives whichever value is current.
    var currentModifier = modifier
    val gapComposer = composer as GapComposer
    gapComposer.c0(1502499852)
    // The values 2 and 4 are always forced on, so with the 0x13 mask the branch is skipped only
    // when bit 16 is set and bit 1 is clear. changed = 16 gives dirty 22, and 22 and 0x13 = 18, so
    // U() runs. changed = 0 gives 2, so the box is rendered.
    val dirty = changed or 6
    if (gapComposer.R(dirty and 1, (dirty and 0x13) != 18)) {
        val boxModifier = vf1.I(wm9.c)
        val measurePolicy = bf0.d(mi0.d, false)
        val compositeKeyHash = java.lang.Long.hashCode(gapComposer.T)
        val localMap = gapComposer.l()
        val materializedModifier = androidx.compose.ui.b.d(gapComposer, boxModifier)
        val nodeFactory = androidx.compose.ui.node.d.b
        gapComposer.e0()
        if (gapComposer.S) {
            gapComposer.k(nodeFactory)
        } else {
            gapComposer.n0()
        }
        kt7.F(gapComposer, measurePolicy, androidx.compose.ui.node.d.f)
        kt7.F(gapComposer, localMap, androidx.compose.ui.node.d.e)
        kt7.F(gapComposer, compositeKeyHash, androidx.compose.ui.node.d.g)
        kt7.C(gapComposer, androidx.compose.ui.node.d.h)
        kt7.F(gapComposer, materializedModifier, androidx.compose.ui.node.d.d)
        val boxScope = gf0.a
        val alignment = mi0.x
        val defaultModifier = pb6.b
        // The host is aligned by mi0.x through the box scope on pb6.b, and each snackbar is shown
        // with SnackbarComposables.snackbar.
        androidx.compose.material3.b.d(hostState, boxScope.a(defaultModifier, alignment), SnackbarComposables.snackbar, gapComposer, 390, 0)
        gapComposer.p(true)
        currentModifier = defaultModifier
    } else {
        gapComposer.U()
    }
    // If t() returns null, no recompose lambda is registered. Otherwise RecomposeLambda gets the
    // modifier, the host state and the original changed value, not dirty.
    gapComposer.t()?.d = RecomposeLambda(currentModifier, hostState, changed, 4)
}

fun HandleWriteCommentEffects(
    viewModel: WriteCommentViewModel,
    hostState: p,
    composer: sc1,
    changed: Int,
) {
    val gapComposer = composer as GapComposer
    gapComposer.c0(-1922269478)
    // The value is 4 when gapComposer.h(viewModel) is true and 2 otherwise, OR-ed with changed.
    // With changed = 16 and h false, dirty is 18 and the effect block is skipped. With h true,
    // dirty is 20, and 20 and 0x13 = 16, so the block runs.
    val dirty = (if (gapComposer.h(viewModel)) 4 else 2) or changed
    if (gapComposer.R(dirty and 1, (dirty and 0x13) != 18)) {
        // The three strings are resolved on every pass through this branch, so a changed string
        // makes inputsChanged true.
        val errorMessage = ju7.G(R.string.post_comment_error, gapComposer)
        val successMessage = ju7.G(R.string.post_comment_success, gapComposer)
        val offlineMessage = ju7.G(R.string.comments_offline_message, gapComposer)
        val inputsChanged = gapComposer.h(viewModel) or gapComposer.f(errorMessage) or
            gapComposer.f(successMessage) or gapComposer.f(offlineMessage)
        var effect = gapComposer.O()
        if (inputsChanged || effect === rc1.a) {
            // Rebuilt when the view model or any of the three strings changes. The lambda takes
            // them in the order success, offline, error, not in the order they were resolved.
            effect = `HomeActivityNavigationExtensionsKt$HandleWriteCommentEffects$1$1`(
                viewModel,
                hostState,
                successMessage,
                offlineMessage,
                errorMessage,
                null,
            )
            gapComposer.k0(effect)
        }
        // The effect is passed with viewModel as its first argument.
        i12.f(gapComposer, viewModel, effect as Function2<Any?, Any?, Any?>)
    } else {
        gapComposer.U()
    }
    gapComposer.t()?.d = RecomposeLambda(viewModel, hostState, changed, 3)
}

fun HomeActivity.createNavTintList(darkMode: Boolean): ColorStateList {
    // ColorStateList uses the first spec that matches, so checked items take the first colour and
    // all others take the second. Only the checked colour differs between dark and light mode.
    val states =
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked))
    val colors = if (darkMode) {
        intArrayOf(getColor(R.color.white), getColor(R.color.search_number_of_rating))
    } else {
        intArrayOf(getColor(R.color.black_1), getColor(R.color.search_number_of_rating))
    }
    val colorStateList = ColorStateList(states, colors)
    return colorStateList
}

fun HomeActivity.createBalloon(view: View): x60 {
    // requireNonNull throws if the view has no context, before any builder call runs.
    val builder = t60(Objects.requireNonNull(view.context))
    builder.n()
    builder.y()
    builder.j()
    val arrowOrientation = ArrowOrientation.a_2
    builder.e()
    val arrowOrientationRules = ArrowOrientationRules.ALIGN_ANCHOR
    builder.f()
    val arrowPositionRules = ArrowPositionRules.ALIGN_BALLOON
    builder.h()
    builder.k()
    builder.d()
    builder.v()
    builder.w()
    builder.p(R.dimen.inspiration_tab_onboarding_balloon_margin_left)
    builder.g()
    builder.x(q70())
    builder.m()
    // The activity is passed to builder.o and to both BalloonListener instances, which differ only
    // in their integer argument. The anchor view goes to BalloonOverlayListener.
    builder.o(this)
    builder.s(BalloonListener(this, 1))
    builder.t(BalloonListener(this, 2))
    builder.u(BalloonOverlayListener(5, view, this))
    builder.i(12)
    return builder.a()
}

fun HomeActivity.applyBottomNavColors() {
    // Always uses the dark-mode tint, whatever the current theme.
    val colorStateList = createNavTintList(darkMode = true)
    val navHostId = binding.navHostContainer.id
    // The test is strictly greater than UPSIDE_DOWN_CAKE, so API 34 itself is excluded. Only later
    // releases get l8b.e on the window and the NavHostInsetsListener on the nav host container.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        l8b.e(window, false)
        val navHost = findViewById<View>(navHostId)
        val insetsListener = NavHostInsetsListener()
        val viewProperties = ffb.a
        xeb.b(navHost, insetsListener)
    }
    with(binding.bottomNavigation) {
        setBackgroundColor(context.getColor(R.color.black))
        itemIconTintList = colorStateList
        itemTextColor = colorStateList
    }
}

fun HomeActivity.exitFullScreenPlayer() {
    showSystemBars()
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    binding.fullScreenPlayerView.apply {
        f()
        setContent(HomeActivityComposables.emptyPlayerContent)
        visibility = View.GONE
    }
    binding.bottomNavigation.visibility = View.VISIBLE
    // The bookmark is read from the player before B() is called and before player is set to null;
    // after that, the let blocks see null and do nothing. Without a bookmarkTracker nothing is
    // saved, but the player is still handled.
    player?.let { currentPlayer ->
        bookmarkTracker?.saveBookmark(
            (currentPlayer as v43).i(),
            videoPlayerViewModel.videoState.value.completionThreshold,
            videoPlayerViewModel.videoState.value.runtime,
        )
    }
    player?.let { (it as v43).B() }
    player = null
    isFullScreenPlayerShowing = false
    // Reports false only after player and isFullScreenPlayerShowing have been reset, so listeners
    // see the final state.
    onFullScreenPlayerChanged?.invoke(false)
}

fun HomeActivity.leaveReelsTab() {
    setLightStatusBars()
    reelVideoPlayerViewModel.submitAction(ReelPlaybackChanged(false))
    // ActivityTask(18, this) runs on the main thread 800 ms later, after the playback-changed
    // action has been submitted.
    Handler(Looper.getMainLooper()).postDelayed(ActivityTask(18, this), 800L)
}

fun HomeActivity.showBottomBar() {
    this.setDarkStatusBars()
    // Only the change from hidden to visible submits ReelTabChanged(true), so repeated calls don't
    // send it again. The status bars turn dark on every call.
    if (binding.inspirationBar.visibility != View.VISIBLE) {
        binding.apply {
            inspirationBar.visibility = View.VISIBLE
        }
        reelVideoPlayerViewModel.submitAction(
            ReelTabChanged(true),
        )
    }
}

fun HomeActivity.hideInspirationBar() {
    binding.inspirationBar.visibility = View.GONE
    // Unlike showBottomBar, this submits ReelTabChanged(false) even when the bar was already
    // hidden.
    reelVideoPlayerViewModel.submitAction(
        ReelTabChanged(false),
    )
    this.setLightStatusBars()
}

fun HomeActivity.initFullScreenPlayer(
    globalVideoState: GlobalVideoState,
    positionMs: Long,
    shouldContinuePlaying: Boolean,
) {
    val viewBinding = binding
    // The whole setup runs only while fullScreenPlayerView is not visible. A call made while it is
    // visible does nothing at all, not even the onFullScreenPlayerChanged callback.
    if (viewBinding.fullScreenPlayerView.visibility != View.VISIBLE) {
        // The copy switches the state to FULL_SCREEN with the surface enabled but not yet rendered
        // and with no animation. positionMs becomes the bookmark of the new progress.
        videoPlayerViewModel.submitAction(
            UpdateGlobalVideoState(
                globalVideoState.copy(
                    playerType = VideoPlayerType.FULL_SCREEN,
                    isVideoSurfaceAnimating = false,
                    animationSource = null,
                    enableVideoSurface = true,
                    isSurfaceFullyRendered = false,
                ),
                VideoProgress(
                    bookmarkInMilliseconds = positionMs,
                ),
            ),
        )
        // An existing player is reused; a new one is created through PlayerFactory only when none
        // exists.
        if (player == null) {
            player = PlayerFactory.createPlayer(
                this,
                this,
                0F,
                null,
                14,
            )
        }
        player?.let { (it as v43).A() }
        // Replaced on every setup, so the callbacks refer to the current epsilonViewModel value
        // and videoPlayerViewModel.
        videoPlayerCallbacks = VideoPlayerCallbacks(
            epsilonViewModel.value,
            `HomeActivityVideosExtensionsKt$initFullScreenPlayer$1`(this),
            `HomeActivityVideosExtensionsKt$initFullScreenPlayer$2`(this),
            `HomeActivityVideosExtensionsKt$initFullScreenPlayer$3`(this),
            `HomeActivityVideosExtensionsKt$initFullScreenPlayer$4`(this),
            `HomeActivityVideosExtensionsKt$initFullScreenPlayer$5`(videoPlayerViewModel),
        )
        player?.let {
            val volume = globalVideoState.volume
            val exoPlayer = it as v43
            com.peltador.cooking.R(volume)
            val playerActivityCallback = PlayerActivityLambda(this, 1)
            val playerStateCallback = PlayerStateLambda(22, this, globalVideoState)
            // Adds a PlayerEventListener to the player that combines the activity callback with a
            // state callback bound to this globalVideoState.
            exoPlayer.a(PlayerEventListener(playerActivityCallback, playerStateCallback))
        }
        player?.let {
            val videoUrl = globalVideoState.videoUrl
            val appName = resources.getString(R.string.app_name)
            // The media source is built from the state's videoUrl and the app_name string, then
            // handed to J.
            val mediaSource = buildMediaSource(this, videoUrl, appName)
            (it as v43).J(mediaSource)
        }
        player?.let { (it as v43).A() }
        player?.let { (it as v43).L(true) }
        if (shouldContinuePlaying) {
            // A non-numeric id is reported as -1: "123" gives 123, while "abc" gives -1L.
            val videoId = videoPlayerViewModel.videoState.value.videoId.toLongOrNull()
            videoPlayerCallbacks.onPlaybackStarted(
                videoId ?: -1L,
                videoPlayerViewModel.videoState.value.trackingData,
            )
        }
        // Reported only after the player, callbacks and media source have been set.
        isFullScreenPlayerShowing = true
        onFullScreenPlayerChanged?.invoke(true)
    }
}
