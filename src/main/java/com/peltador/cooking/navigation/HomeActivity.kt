/*
 * Hosts the home screen: a bottom-tab navigation graph, a Compose view that shows video reels, and
 * a full-screen video player built on the ExoPlayer held in the player field. Opening full screen
 * runs showFullScreenVideo, which prepares the player with an HLS source; the player's loaded
 * listener then calls playFullScreenVideo, which hides the tab bar and draws the video. Closing
 * runs closeFullScreenVideo and then exitFullScreen, which reports the position and play state to
 * onVideoClosed, releases the player and then shows the reels overlay. Several methods test
 * whether fullScreenVideoView is visible to decide whether full screen is open, while
 * fullScreenActive records the same state for onStop and outside callers. While the activity is
 * resumed, reel events from the video event sender are forwarded to the reel view model, and the
 * lifecycle hooks create the player in onResume and release it in onDestroy.
 */
package com.peltador.cooking.navigation

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.navigation.Navigation
import com.peltador.cooking.R
import com.peltador.cooking.eventtracker.sender.EventSender
import com.peltador.cooking.features.videos.util.VideoPlayerType
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerAction
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import com.peltador.cooking.models.CookingPreferences
import com.peltador.cooking.navigation.fragments.BrowseFragment
import com.peltador.cooking.navigation.fragments.RecentlyViewedFragment
import com.peltador.cooking.navigation.fragments.RecipeBoxFragment
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment
import com.peltador.cooking.navigation.fragments.SearchFragment
import io.embrace.android.embracesdk.Embrace
import javax.inject.Inject
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.ActivityHomeBinding
import unnamed.AudioFocusHelper
import unnamed.BottomNavigationHelper
import unnamed.EventSenderProvider
import unnamed.HomeEvent
import unnamed.HomeScreenNavigator
import unnamed.PlayerCache
import unnamed.SystemBarsController
import unnamed.VideoEventSender
import unnamed.VideoInReelViewModel
import unnamed.VideoPlayerHelper
import unnamed.VideoPlayerProvider
import unnamed.VideoPlayerState
import unnamed.WindowInsetsHandler

/**
 * Implements VideoPlayerProvider by passing createPlayer and createMediaSource through to
 * videoPlayerHelper, so callers that use the activity as a provider get players and sources from
 * the same helper instance.
 */
class HomeActivity : BaseActivity(), VideoPlayerProvider {

    private lateinit var binding: ActivityHomeBinding
    /**
     * The single full-screen player. It is null until showFullScreenVideo or onResume creates it,
     * and it is set back to null after each release, so the null checks in those methods build a
     * fresh one.
     */
    private var player: ExoPlayer? = null
    /**
     * Taken from the most recently resumed fragment that implements EventSenderProvider and used
     * for tab-click tracking; it stays null until such a fragment resumes.
     */
    private var eventSender: EventSender? = null

    @Inject
    lateinit var cookingPreferences: CookingPreferences

    private var positionCallback: ((Long) -> Unit)? = null
    private var timeCallback: ((Long) -> Unit)? = null
    /**
     * exitFullScreen calls this with the player's position in milliseconds and the view model's
     * isPlaying flag, just before the player is released, which is the last point at which both
     * can still be read.
     */
    private var onVideoClosed: ((Long, Boolean) -> Unit)? = null

    /**
     * True from enterFullScreen until showMainContent runs; onStop checks it to pause playback
     * through the view model.
     */
    private var fullScreenActive = false

    @Inject
    lateinit var subauthClient: CookingSubAuthClient

    // Helpers initialization
    private val videoPlayerHelper = VideoPlayerHelper()
    /**
     * Looked up under a fixed key on this activity's ViewModelProvider, so every lookup here
     * returns the same instance, and that instance survives configuration changes.
     */
    private val videoInReelViewModel: VideoInReelViewModel by lazy {
        ViewModelProvider(this)["videoInReelViewModel", VideoInReelViewModel::class.java]
    }
    private val videoEventSender by lazy { VideoEventSender.getInstance(this) }
    private val audioFocusHelper by lazy { AudioFocusHelper(this) }
    /**
     * Holds the full-screen player state: exitFullScreen reads isPlaying from it, and other paths
     * send UpdateState, Playing and PictureInPictureChanged actions to it.
     */
    private val videoPlayerViewModel: VideoPlayerViewModel by viewModels()

    val isFullScreenActive: Boolean get() = fullScreenActive

    /**
     * Runs from the onVideoLoaded listener once media is ready, and returns early if the player
     * was released in the meantime. Orientation is unlocked so the video can rotate. The width
     * passed to the content is the tab bar height divided by aspectRatio: for example, a 160 px
     * bar with aspectRatio 2.0 gives 80.
     */
    private fun playFullScreenVideo(state: VideoPlayerState) {
        val currentPlayer = player ?: return
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        binding.homeScreenBottomTabNavigation.visibility = View.GONE
        binding.fullScreenVideoView.visibility = View.VISIBLE
        val desiredWidth = binding.homeScreenBottomTabNavigation.height / state.aspectRatio
        binding.fullScreenVideoView.setContent { FullScreenVideoContent(desiredWidth, state, currentPlayer) }
    }

    /**
     * Sets black status and navigation bars and passes false to setLightAppearance;
     * applyLightSystemBars does the reverse.
     */
    private fun applyDarkSystemBars() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.black)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
        SystemBarsController(window, window.decorView).setLightAppearance(false)
    }

    /**
     * Forces uiMode to night on every resume by writing into the live configuration and then
     * pushing a copy of it back through updateConfiguration, so resources looked up afterwards
     * resolve against night values.
     */
    private fun applyNightConfiguration() {
        resources.configuration.uiMode = Configuration.UI_MODE_NIGHT_YES
        val newConfig = Configuration(resources.configuration)
        resources.updateConfiguration(newConfig, resources.displayMetrics)
    }

    private fun applyLightSystemBars() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
        SystemBarsController(window, window.decorView).setLightAppearance(true)
    }

    /**
     * Leaves full-screen mode by clearing the flag, showing the home container and restoring the
     * system bars. exitFullScreen uses it, and so does onResume when the video view is not
     * visible.
     */
    private fun showMainContent() {
        fullScreenActive = false
        binding.homeContainer.visibility = View.VISIBLE
        showSystemBars()
    }

    /**
     * Shows the reels view with dark bars and marks the reel state as an overlay. Together with
     * the visible flag, that enables the BackHandler in the reels content, which then calls
     * finishVideoTransition.
     */
    private fun showTransitionOverlay() {
        applyDarkSystemBars()
        binding.videoReelsView.visibility = View.VISIBLE
        videoInReelViewModel.send(HomeEvent.OverlayVisibility(true))
    }

    /**
     * API 30 and later use the insets controller; older versions reset systemUiVisibility to 0,
     * which clears the flags that hideSystemBars set.
     */
    private fun showSystemBars() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.show(WindowInsets.Type.systemBars())
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = 0
        }
    }

    /**
     * Reads a HomeScreen from the intent extra and navigates to it. setIntent(null) runs before
     * the extra is read, and the local it still refers to the old intent, so once handled the
     * activity's intent no longer carries the extra.
     */
    private fun handleScreenIntent() {
        val screen = intent?.let {
            setIntent(null)
            // API 33 offers the class-typed overload; older versions read the extra untyped and
            // cast it to HomeScreen?, so a missing extra gives null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra(
                    "com.peltador.cooking.CookingScreenIntentAction",
                    HomeScreen::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<CookingScreen>("com.peltador.cooking.CookingScreenIntentAction") as HomeScreen?
            }
        }

        // The breadcrumb is logged even when no screen was found, and records null in that case.
        Embrace.getInstance().addBreadcrumb("HomeActivity handleScreenIntent $screen")
        screen?.let {
            HomeScreenNavigator.navigate(this, it)
        }
    }


    /**
     * Hides the home container with INVISIBLE, which keeps its layout size, and hides the system
     * bars. Only onResume calls this, when the full-screen view is still visible.
     */
    private fun enterFullScreen() {
        fullScreenActive = true
        binding.homeContainer.visibility = View.INVISIBLE
        hideSystemBars()
    }

    /**
     * Order matters here: onVideoClosed has to read the position and isPlaying before release(),
     * because the field is set to null right after it. disposeComposition and the empty content
     * drop the composable that held the player before the view is hidden.
     */
    private fun exitFullScreen() {
        showMainContent()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding.fullScreenVideoView.disposeComposition()
        binding.fullScreenVideoView.setContent {}
        binding.fullScreenVideoView.visibility = View.GONE
        binding.homeScreenBottomTabNavigation.visibility = View.VISIBLE
        player?.let { exoplayer ->
            onVideoClosed?.invoke(
                exoplayer.currentPosition,
                videoPlayerViewModel.state.value.isPlaying
            )
        }
        player?.release()
        player = null
    }

    /**
     * Back path from the reels overlay. The bars turn light and FullScreenChanged(false) is sent
     * at once, while hiding the view and clearing the overlay flag wait 800 ms, which is longer
     * than the 500 ms slide tweens of the reels AnimatedVisibility.
     */
    private fun finishVideoTransition() {
        applyLightSystemBars()
        videoInReelViewModel.send(HomeEvent.FullScreenChanged(false))
        Handler(Looper.getMainLooper()).postDelayed({
            binding.videoReelsView.visibility = View.GONE
            videoInReelViewModel.send(HomeEvent.OverlayVisibility(false))
        }, 800)
    }

    /**
     * Reaches the same end state as finishVideoTransition, but with no delay and no
     * FullScreenChanged event.
     */
    private fun finishVideoTransitionNow() {
        binding.videoReelsView.visibility = View.GONE
        videoInReelViewModel.send(HomeEvent.OverlayVisibility(false))
        applyLightSystemBars()
    }

    /**
     * Below API 30, IMMERSIVE_STICKY lets the user swipe the bars in for a moment, after which
     * they hide again on their own.
     */
    private fun hideSystemBars() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.systemBars())
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    fun setTimeCallback(callback: (Long) -> Unit) {
        timeCallback = callback
    }

    fun setPositionCallback(callback: (Long) -> Unit) {
        positionCallback = callback
    }

    /**
     * Passing null clears the callback, so exitFullScreen then reports nothing.
     */
    fun setOnVideoClosed(onVideoClosed: ((Long, Boolean) -> Unit)?) {
        this.onVideoClosed = onVideoClosed
    }

    fun getOnVideoClosed(): ((Long, Boolean) -> Unit)? = onVideoClosed

    fun setPlayerVolume(exoPlayer: ExoPlayer, volume: Float) {
        videoPlayerHelper.setVolume(exoPlayer, volume)
    }

    fun attachPlayerListeners(
        exoPlayer: ExoPlayer,
        onPlayerError: (PlaybackException) -> Unit,
        onVideoLoaded: (Int) -> Unit
    ) {
        videoPlayerHelper.attachListeners(exoPlayer, onPlayerError, onVideoLoaded)
    }

    /**
     * Does nothing while the full-screen view is already visible, so a second call does not reset
     * the source. Otherwise the view model switches to FULL_SCREEN first, a player is created if
     * none exists, and volume and listeners are attached before the source is set; the view
     * appears only later, when onVideoLoaded runs.
     */
    fun showFullScreenVideo(state: VideoPlayerState) {
        if (binding.fullScreenVideoView.visibility != View.VISIBLE) {
            videoPlayerViewModel.send(
                VideoPlayerAction.UpdateState(
                    state.copy(isFullScreen = true, type = VideoPlayerType.FULL_SCREEN)
                )
            )
            if (player == null) {
                player = createPlayer(this)
            }
            player?.let {
                setPlayerVolume(it, state.volume)
                attachPlayerListeners(
                    it,
                    onPlayerError = {
                        player?.prepare()
                        player?.playWhenReady = true
                    },
                    onVideoLoaded = {
                        playFullScreenVideo(state)
                    }
                )
            }
            // The user_agent string resource is passed as the appName argument of
            // createMediaSource.
            player?.setMediaSource(createMediaSource(this, state.videoUrl, resources.getString(R.string.user_agent)))
            player?.prepare()
            player?.playWhenReady = true
        }
    }

    /**
     * The overlay is shown whether or not full screen was open, so a call made with no video on
     * screen still brings up the reels view.
     */
    fun closeFullScreenVideo() {
        if (binding.fullScreenVideoView.visibility == View.VISIBLE) {
            exitFullScreen()
        }
        showTransitionOverlay()

    }

    override fun createPlayer(
        context: Context,
        videoVolume :Float,
        onVideoLoaded : ((durationMS: Int) -> Unit)?,
        onPlayerErrorCallback : ((PlaybackException) -> Unit)?
    ): ExoPlayer {
        return videoPlayerHelper.createPlayer(context,videoVolume,onVideoLoaded,onPlayerErrorCallback)
    }

    override fun createMediaSource(
        context: Context,
        videoUrl: String,
        appName: String
    ): HlsMediaSource {
        return videoPlayerHelper.createMediaSource(context,videoUrl,appName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        WindowInsetsHandler.applyWindowInsets(this, binding.homeContainer.id)
        WindowInsetsHandler.applyWindowInsets(this, binding.fullScreenVideoView.id)

        cookingPreferences.setLaunchFlag(false)
        // repeatOnLifecycle(RESUMED) starts collecting on each resume and cancels on pause, so
        // reel events are forwarded only while the activity is in the foreground; if events()
        // returns null, nothing is collected.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                this@HomeActivity.videoEventSender.events()?.collectIndexed { _, value ->
                    videoInReelViewModel.send(HomeEvent.VideoInReel(value))
                }
            }
        }

        // Registered with recursive set to true, so nested fragments inside the nav host also
        // trigger it. Only fragments that implement EventSenderProvider change eventSender and the
        // keep-screen-on flag; resuming any other fragment leaves both as they were.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object :
            FragmentManager.FragmentLifecycleCallbacks() {

            override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
                if (fragment is EventSenderProvider) {
                    eventSender = fragment.getEventSender()

                    // The screen stays awake on recipe detail and browse, and the flag is cleared
                    // when any other provider fragment resumes.
                    if (fragment is RecipeDetailFragment || fragment is BrowseFragment) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    } else {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    }
                }
            }
        }, true)

        Navigation.findNavController(this, R.id.nav_host_fragment).let { navController ->
            BottomNavigationHelper.setupWithNavController(navController, binding.homeScreenBottomTabNavigation) { item ->
                eventSender?.trackTabClick(item.title.toString())
                // Re-selecting the current tab resets the visible screen
                if (item.isChecked) {
                    // Takes the first child of the first top-level fragment as the destination
                    // currently shown.
                    val fragment = supportFragmentManager.fragments[0]
                        .childFragmentManager.fragments[0]

                    // Reselecting a tab whose destination is not one of these four does nothing
                    // beyond the tracking call.
                    when (fragment) {
                        is BrowseFragment -> fragment.scrollToTop()
                        is RecipeBoxFragment -> fragment.scrollToTop()
                        is RecentlyViewedFragment -> fragment.scrollToTop()
                        is SearchFragment -> fragment.scrollToTop()
                    }
                }
            }
        }

        binding.videoReelsView.setContent {
            val context = LocalContext.current
            // The setContent lambda has no receiver, so this is still the activity; viewModel is
            // the activity itself and is used to reach videoInReelViewModel.
            val viewModel = this
            // Only a snapshot taken at first composition; it supplies the initial values for the
            // three collected flows below, which follow later changes.
            var state by remember {
                mutableStateOf(viewModel.videoInReelViewModel.state.value)
            }
            // Starts true and turns false once audioFocusHelper reports a focus loss; the lambda
            // is remembered so the same instance is passed on every recomposition.
            val focusGranted = remember { mutableStateOf(true) }
            val onAudioFocusLost = remember { { focusGranted.value = false } }
            audioFocusHelper.setOnAudioFocusLost(onAudioFocusLost)
            val isVisible by viewModel.videoInReelViewModel.state.map {
                it.isVisible
            }.collectAsState(state.isVisible)
            val isOverlay by viewModel.videoInReelViewModel.state.map {
                it.isOverlay
            }.collectAsState(state.isOverlay)
            val alpha by viewModel.videoInReelViewModel.state.map {
                it.alpha
            }.collectAsState(state.alpha)

            // Shared between HomeActivityEffect, which receives it, and RenderReels, which draws
            // with it.
            val bottomSheetOffset = remember { mutableFloatStateOf(0f) }

            // Back is intercepted only while reels are both visible and an overlay; in every other
            // case normal back handling runs.
            BackHandler(enabled = isVisible && isOverlay) {
                finishVideoTransition()
            }

            // Keyed on Unit, so it starts once when the content enters composition and
            // recomposition does not restart it.
            LaunchedEffect(Unit) {
                HomeActivityEffect(context, this@HomeActivity, bottomSheetOffset)
            }

            // The offset lambdas return the full height, so reels slide in from below the screen
            // and slide out downward, each over 500 ms.
            AnimatedVisibility(
                visible = isVisible,
                enter = slideInVertically(animationSpec = tween(500)) { it },
                exit = slideOutVertically(animationSpec = tween(500)) { it }
            ) {
                RenderReels(viewModel, alpha, focusGranted, bottomSheetOffset, isOverlay)
            }
        }

        // Only on a fresh start; after recreation the intent is not handled again, so the screen
        // does not navigate a second time.
        if (savedInstanceState == null) {
            handleScreenIntent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        PlayerCache.release()
        player?.release()
        player = null
    }

    /**
     * setIntent runs first so that handleScreenIntent reads the extra from the new intent instead
     * of the old one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Embrace.getInstance().addBreadcrumb("HomeActivity onNewIntent")
        setIntent(intent)
        handleScreenIntent()
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        videoPlayerViewModel.send(VideoPlayerAction.PictureInPictureChanged(isInPictureInPictureMode))
    }

    /**
     * Each resume re-applies the night configuration, and restores immersive mode or normal
     * content depending on whether the full-screen view is still visible. A player is also created
     * here if none exists, so showFullScreenVideo usually finds one ready.
     */
    override fun onResume() {
        super.onResume()
        subauthClient.M(this)
        applyNightConfiguration()
        if (binding.fullScreenVideoView.visibility == View.VISIBLE) {
            enterFullScreen()
        } else {
            showMainContent()
        }
        if (player == null) {
            player = createPlayer(this)
        }
    }


    override fun onStop() {
        super.onStop()

        // When stopped while in picture-in-picture, full screen is torn down and the task is moved
        // to the back. Otherwise playback is paused through the view model, but only if full
        // screen is active.
        if (isInPictureInPictureMode) {
            exitFullScreen()
            moveTaskToBack(true)
        } else {
            if (fullScreenActive) {
                videoPlayerViewModel.send(VideoPlayerAction.Playing(false))
            }
        }
    }

    /**
     * Shows the overlay again only when the reel state already marks reels as visible.
     */
    fun showOverlayIfNeeded() {
        if (videoInReelViewModel.state.value.isVisible) {
            showTransitionOverlay()
        }
    }

    companion object
}
