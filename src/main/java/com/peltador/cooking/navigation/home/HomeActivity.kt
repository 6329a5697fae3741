/*
 * Hosts the home screen. onCreate inflates and checks the layout by hand, wires the bottom tabs to
 * the navigation controller, and sets Compose content for the reels player, the paywall sheet and
 * the overlay. Each time the activity reaches RESUMED, handleScreenIntent turns a deferred deep
 * link, the launch intent's screen extra or its data URI into a screen and navigates there, and
 * handleOrganizeEvents collects the organize view model's flows until the next pause. The activity
 * owns the ExoPlayer it builds on resume and releases it in onStop's picture-in-picture path and
 * in onDestroy. It sends organize results to a snackbar presenter, the reels player or the
 * inspiration fragment, depending on which of them is on screen.
 */
package com.peltador.cooking.navigation.home

import android.app.ComponentCaller
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.exoplayer.ExoPlayer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.peltador.cooking.R
import com.peltador.cooking.activity.launchpad.PaywallTrigger
import com.peltador.cooking.activity.launchpad.PaywallViewModel
import com.peltador.cooking.activity.launchpad.welcomeui.PaywallBottomSheet
import com.peltador.cooking.common.models.withShareTokenRedacted
import com.peltador.cooking.extensions.enterFullScreen
import com.peltador.cooking.extensions.exitFullScreenVideo
import com.peltador.cooking.extensions.hideReelsPlayer
import com.peltador.cooking.extensions.setDarkStatusBars
import com.peltador.cooking.extensions.showSystemBars
import com.peltador.cooking.extensions.showInspirationOnboardingBalloon
import com.peltador.cooking.features.home.viewmodels.HomeViewModel
import com.peltador.cooking.features.reviewprompt.ReviewPromptCoordinator
import com.peltador.cooking.util.SupportEmailComposer
import com.peltador.cooking.util.SupportEmailReason
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelPlayerAction
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel
import com.peltador.cooking.integrations.statsig.StatsigCookingParameterStore
import com.peltador.cooking.models.CookingPreferences
import com.peltador.cooking.navigation.BrowseScreen
import com.peltador.cooking.navigation.CookingScreen
import com.peltador.cooking.navigation.DeepLinkResolver
import com.peltador.cooking.navigation.HomeScreen
import com.peltador.cooking.navigation.InspirationScreen
import com.peltador.cooking.navigation.fragments.InspirationFragment
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.ActivityHomeBinding
import unnamed.BaseCookingActivity
import androidx.viewbinding.ViewBindings
import unnamed.BottomNavDestinationListener
import unnamed.Breadcrumbs
import com.peltador.cooking.coreui.components.CookingAlertDialog
import unnamed.CookingSnackbar
import unnamed.AlertDialogData
import unnamed.ExternalPurchaseHandler
import androidx.core.view.ViewCompat
import unnamed.InsetsListenerGroup
import unnamed.InspirationTabEventSender
import unnamed.InspirationTabScreenCallbacks
import androidx.core.content.IntentCompat
import unnamed.LogUtil
import unnamed.NavItemSelectedListener
import androidx.navigation.NavController
import unnamed.NavigationSupport
import unnamed.OrganizeDialogHost
import unnamed.OrganizeFragmentCallbacks
import unnamed.OrganizeHost
import unnamed.OrganizeResultPresenter
import unnamed.PendingDeeplinkListener
import unnamed.PictureInPictureChanged
import unnamed.PictureInPictureListener
import unnamed.PlayingChanged
import unnamed.PoisonPill
import unnamed.PurrManager
import unnamed.PurrOverlay
import unnamed.PurrUI
import unnamed.ReelsVideoContainer
import unnamed.FeatureFlags
import unnamed.RumSessionIdProvider
import unnamed.SentimentGateDialog
import unnamed.SnackbarStyler
import unnamed.SubauthClient
import unnamed.TabItemListener
import unnamed.TabReselectAction
import unnamed.TokenStringProvider
import unnamed.MediaCache
import androidx.media3.exoplayer.hls.HlsMediaSource
import unnamed.VideoPlayerHost
import unnamed.VideoPlayerHostDelegate
import unnamed.ViewBindingErrors
import androidx.core.view.WindowCompat
import unnamed.WindowInsetsListeners
import unnamed.createScreenIntent
import unnamed.homeScreenFromDeepLink
import unnamed.leave
import unnamed.navigateToScreen
import unnamed.normalizeScreen
import com.skydoves.balloon.Balloon
import unnamed.ResetAction
import unnamed.ShowPaywallAction
import unnamed.rememberPaywallSheetState
import unnamed.toArguments

/**
 * Works as a VideoPlayerHost by passing player and media-source creation to playerDelegate, and as
 * an OrganizeHost by exposing organizeHostViewModel, whose flows are collected while the activity
 * is resumed.
 */
class HomeActivity : BaseCookingActivity(),
  VideoPlayerHost,
  OrganizeHost {
  var videoEventListener: ((Any?) -> Unit)? = null
  var videoProgressListener: ((Any?, Any?) -> Unit)? = null
  var pictureInPictureListener: PictureInPictureListener? = null
  var tabSelectionListener: ((Any?) -> Unit)? = null
  var pendingTabRefresh = false
  /**
   * When true, onStop pauses playback through the video player view model; it has no effect in the
   * picture-in-picture branch, which returns before this check.
   */
  var pauseVideoOnStop = false
  var externalPurchaseHandler: ExternalPurchaseHandler? = null
  var inspirationFragment: InspirationFragment? = null
  /**
   * Holds the onboarding balloon; it is dismissed in onStop and whenever the paywall sheet becomes
   * visible.
   */
  var paywallSheet: Balloon? = null
  /**
   * Set true in onStop and false in onResume.
   */
  var isStopped = false

  // Set once an inspiration screen has been opened from an intent
  var inspirationScreenShown = false

  /**
   * Replaced on every handleScreenIntent run, including with null when no screen could be
   * resolved, so it only reflects the last intent handled.
   */
  @Volatile
  var currentScreen: CookingScreen? = null

  /**
   * Written from the paywall sheet's LaunchedEffect each time the sheet's visibility changes.
   */
  @Volatile
  var isPaywallVisible = false

  /**
   * Created in onResume when null and released and nulled in onStop's picture-in-picture branch
   * and in onDestroy, so the next resume builds a fresh one.
   */
  var player: ExoPlayer? = null

  lateinit var binding: ActivityHomeBinding
  lateinit var navController: NavController

  @Inject
  lateinit var cookingPreferences: CookingPreferences

  @Inject
  lateinit var deepLinkResolver: DeepLinkResolver

  @Inject
  lateinit var fcmTokenStringProvider: TokenStringProvider

  @Inject
  lateinit var inspirationTabEventSender: InspirationTabEventSender

  @Inject
  lateinit var inspirationTabScreenCallbacks: InspirationTabScreenCallbacks

  @Inject
  lateinit var pendingDeeplink: PendingDeeplinkListener

  @Inject
  lateinit var poisonPill: PoisonPill

  @Inject
  lateinit var purrManager: PurrManager

  @Inject
  lateinit var purrUI: PurrUI

  @Inject
  lateinit var remoteConfig: FeatureFlags

  @Inject
  lateinit var rumSessionIdProvider: RumSessionIdProvider

  @Inject
  lateinit var subauthClient: SubauthClient

  private val playerDelegate = VideoPlayerHostDelegate()

  /**
   * Built through ViewModelProvider on first access rather than by the viewModels delegate; both
   * give the activity-scoped instance.
   */
  val reelVideoViewModel: ReelVideoViewModel by lazy { ViewModelProvider(this)[ReelVideoViewModel::class.java] }

  val videoPlayerViewModel: VideoPlayerViewModel by viewModels()

  val organizeDialogHolder = OrganizeDialogHost()

  override val organizeHostViewModel: OrganizeHostViewModel by viewModels()

  private val organizeResultPresenter: OrganizeResultPresenter by lazy { OrganizeResultPresenter(this) }

  private val paywallViewModel: PaywallViewModel by viewModels()

  private val homeViewModel: HomeViewModel by viewModels()

  private val purchaseStatusViewModel: ExternalPurchaseViewModel by viewModels()

  internal val reviewPromptCoordinator: ReviewPromptCoordinator by viewModels()

  /**
   * Runs on every resume, so the source it reads is consumed: the deferred link is nulled and the
   * activity intent is set to null, which keeps a later resume from navigating to the same screen
   * again. A deferred link takes priority over the activity intent. If it maps to no home screen,
   * the activity's own intent is used instead.
   */
  private suspend fun handleScreenIntent() {
    val pending = pendingDeeplink
    val deferredUri = pending.uri
    var screenIntent: Intent? = null
    if (deferredUri != null) {
      // The share token is redacted before the URI goes into the breadcrumb log.
      Breadcrumbs.leave("AppsFlyer deferred deep link", "uri" to deferredUri.withShareTokenRedacted())
      val homeScreen = homeScreenFromDeepLink(deferredUri, pending.entitlements.get(), pending.settings.get())
      screenIntent = if (homeScreen != null) createScreenIntent(this, homeScreen) else null
      pending.uri = null
    }
    val intent = screenIntent ?: getIntent()
    var screen: CookingScreen? = null
    if (intent != null) {
      setIntent(null)
      // From Tiramisu on, the class-typed getParcelableExtra is used, and the older generic form
      // is used below it. Both read the extra as a HomeScreen.
      var resolved: CookingScreen? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        intent.getParcelableExtra("com.peltador.cooking.CookingScreenAction", HomeScreen::class.java)
      } else {
        intent.getParcelableExtra<HomeScreen>("com.peltador.cooking.CookingScreenAction")
      }
      // Without a screen extra, the intent's data URI is resolved as a deep link, for example a
      // link opened from outside the app.
      if (resolved == null) {
        val data = intent.data
        resolved = if (data == null) null else deepLinkResolver.resolve(data)
      }
      if (resolved != null) {
        screen = normalizeScreen(resolved)
      }
    }
    currentScreen = screen
    val message = "HomeActivity handleScreenIntent $currentScreen"
    LogUtil.d(message, message)
    if (currentScreen is InspirationScreen) {
      inspirationScreenShown = true
    }
    // A full-screen video or the reels player would cover the target screen, so both are closed
    // before navigating.
    if (currentScreen != null) {
      if (binding.fullScreenVideoView.visibility == View.VISIBLE) {
        exitFullScreenVideo()
      }
      if (binding.reelsVideoView.visibility == View.VISIBLE) {
        hideReelsPlayer()
      }
    }
    currentScreen?.let { navigateToScreen(this, it) }
  }

  /**
   * Called from the RESUMED block, so all three collectors stop when the scope is cancelled on
   * pause and start again on the next resume, without duplicates. The local
   * isReelsContainerVisible is refreshed only when an organize request arrives. The result
   * collector reads whatever value the last request stored.
   */
  private fun handleOrganizeEvents(scope: CoroutineScope) {
    var isReelsContainerVisible = reelVideoViewModel.readOnlyState.value.isReelsContainerVisible
    organizeHostViewModel.organizeRequests.onEach { screen ->
      isReelsContainerVisible = reelVideoViewModel.readOnlyState.value.isReelsContainerVisible
      // The dialog is drawn dark while the inspiration fragment or the reels container is showing,
      // because both are immersive, dark screens.
      val isImmersive = currentChildFragment() is InspirationFragment || isReelsContainerVisible
      val organizeScreen = screen.copy(isDarkMode = isImmersive)
      val fragmentManager = organizeDialogHolder.fragmentManager
      // The tag check stops a second dialog from opening over one that is already shown. When the
      // holder has no fragment manager, the request is dropped.
      if (fragmentManager != null && fragmentManager.findFragmentByTag("OrganizeDialogFragment") == null) {
        val fragment = OrganizeBottomSheetFragment()
        fragment.arguments = toArguments(organizeScreen)
        fragment.show(fragmentManager, "OrganizeDialogFragment")
      }
    }.launchIn(scope)
    // A save that needs a subscriber opens the paywall sheet, with its log-in, instead of saving.
    organizeHostViewModel.saveLoginRequests.onEach {
      paywallViewModel.submitAction(ShowPaywallAction(PaywallTrigger.SAVE_RECIPE))
    }.launchIn(scope)
    run {
      // Each result reaches exactly one place. The snackbar presenter gets it when neither
      // immersive view is showing. Otherwise the reels player gets it if its container is visible,
      // and if not, the inspiration fragment's view model does. When that fragment reference is
      // null, the result is dropped.
      organizeHostViewModel.organizeResults.onEach { result ->
        val isOverlayVisible = currentChildFragment() is InspirationFragment || isReelsContainerVisible
        if (!isOverlayVisible) {
          organizeResultPresenter.present(this, result)
        } else if (isReelsContainerVisible) {
          reelVideoViewModel.submitAction(ReelPlayerAction.UpdateSnackbarAction(result))
        } else {
          inspirationFragment?.let { it.viewModel.onOrganizeResult(result) }
        }
      }.launchIn(scope)
    }
  }

  fun isInspirationTabEnabled(): Boolean {
    // The tab is on when either the remote flag is enabled or the local developer setting is
    // switched on.
    return remoteConfig.isEnabled("android_inspiration_tab_enabled") ||
      cookingPreferences.store.sharedPreferences.getBoolean("com.peltador.android.cooking.devsetting.ENABLE_VIDEOS_IN_THE_HOME_PAGE", false)
  }

  fun registerTabSelectionListener(listener: ((Any?) -> Unit)?) {
    tabSelectionListener = listener
  }

  fun isPurrPromptPending(): Boolean {
    // True if the manager wants a prompt now or already has one pending; onCreate uses this to
    // hold back the inspiration balloon.
    return purrManager.shouldShowPrompt(false) || purrManager.pendingPromptState().value
  }

  fun showSnackbar(message: String) {
    val snackbar = CookingSnackbar.make(binding.root, message)
    val bottomNav = binding.homeScreenBottomTabNavigation
    // 16dp becomes pixels for the screen density; for example, at density 2.0 this gives 32px on
    // each side.
    val horizontalMargin = TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP,
      16f,
      snackbar.view.context.resources.displayMetrics
    ).toInt()
    val params = snackbar.view.layoutParams as ViewGroup.MarginLayoutParams
    // The bottom margin equals the bottom navigation's height, so the snackbar sits just above the
    // tab bar instead of behind it.
    params.setMargins(horizontalMargin, params.topMargin, horizontalMargin, bottomNav.height)
    snackbar.view.layoutParams = params
    SnackbarStyler.applyStyle(snackbar)
    snackbar.show()
  }

  override fun createMediaSource(context: Context, url: String, mediaId: String): HlsMediaSource {
    return playerDelegate.createMediaSource(context, url, mediaId)
  }

  override fun createPlayer(
    context: Context,
    volume: Float,
    onPlayerError: ((Any?) -> Unit)?,
    onStateChanged: ((Any?) -> Unit)?
  ): ExoPlayer {
    return playerDelegate.createPlayer(context, volume, onPlayerError, onStateChanged)
  }

  /**
   * After the normal handling, the result is passed to poisonPill together with this activity.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, caller: ComponentCaller) {
    super.onActivityResult(requestCode, resultCode, data, caller)
    poisonPill.onActivityResult(requestCode, resultCode, this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    val sdkInt = Build.VERSION.SDK_INT
    // The same extra is read again further down; the BrowseScreen flags postLogIn and shouldFade
    // decide whether the activity fades in.
    val launchScreen: CookingScreen? = if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
      IntentCompat.getParcelableExtra(intent, "com.peltador.cooking.CookingScreenAction", HomeScreen::class.java)
    } else {
      intent.getParcelableExtra<CookingScreen>("com.peltador.cooking.CookingScreenAction")
    }
    val postLogIn = (launchScreen as? BrowseScreen)?.postLogIn ?: false
    val fadeScreen: CookingScreen? = if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
      IntentCompat.getParcelableExtra(intent, "com.peltador.cooking.CookingScreenAction", HomeScreen::class.java)
    } else {
      intent.getParcelableExtra<CookingScreen>("com.peltador.cooking.CookingScreenAction")
    }
    val shouldFade = (fadeScreen as? BrowseScreen)?.shouldFade ?: false
    if (postLogIn && shouldFade) {
      // The transition is overridden before super.onCreate, so a launch right after log-in fades
      // in only when both flags are set.
      overridePendingTransition(android.R.anim.fade_in, 0)
    }
    super.onCreate(savedInstanceState)

    // Each required view is looked up by id. If one is missing, onCreate returns through
    // ViewBindingErrors.fail and binding is never assigned, which is why onSaveInstanceState
    // checks isInitialized.
    val view = layoutInflater.inflate(R.layout.activity_home, null, false)
    val bottomsheet = ViewBindings.findChildViewById(view, R.id.bottomsheet) as ComposeView?
      ?: return ViewBindingErrors.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.bottomsheet))
    val bottomsheetPaywall = ViewBindings.findChildViewById(view, R.id.bottomsheet_paywall) as ComposeView?
      ?: return ViewBindingErrors.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.bottomsheet_paywall))
    val root = view as ConstraintLayout
    val fragmentContent = ViewBindings.findChildViewById(view, R.id.fragment_content) as ConstraintLayout?
      ?: return ViewBindingErrors.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.fragment_content))
    val fullScreenVideoView = ViewBindings.findChildViewById(view, R.id.fullScreen_video_view) as ComposeView?
      ?: return ViewBindingErrors.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.fullScreen_video_view))
    val bottomTabNavigation = ViewBindings.findChildViewById(view, R.id.home_screen_bottom_tab_navigation) as BottomNavigationView?
      ?: return ViewBindingErrors.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.home_screen_bottom_tab_navigation))
    ViewBindings.findChildViewById(view, R.id.nav_host_fragment_activity_home) as FragmentContainerView?
      ?: return ViewBindingErrors.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.nav_host_fragment_activity_home))
    val purrOverlay = ViewBindings.findChildViewById(view, R.id.purrOverlay) as ComposeView?
      ?: return ViewBindingErrors.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.purrOverlay))
    val reelsVideoView = ViewBindings.findChildViewById(view, R.id.reels_video_view) as ComposeView?
      ?: return ViewBindingErrors.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.reels_video_view))
    binding = ActivityHomeBinding(
      root,
      bottomsheet,
      bottomsheetPaywall,
      fragmentContent,
      fullScreenVideoView,
      bottomTabNavigation,
      purrOverlay,
      reelsVideoView
    )
    setContentView(binding.root)

    val fullScreenVideoId = binding.fullScreenVideoView.id
    // Only above UPSIDE_DOWN_CAKE, meaning API 35 and up, the window draws edge to edge and the
    // full-screen video view handles insets itself.
    if (sdkInt > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      WindowCompat.setDecorFitsSystemWindows(window, false)
      val fullScreenView = findViewById<View>(fullScreenVideoId)
      ViewCompat.setOnApplyWindowInsetsListener(fullScreenView!!, WindowInsetsListeners(6))
    }

    val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home)
    if (navHostFragment != null) {
      // navController is only assigned inside this branch. The code below reads it without a
      // check, so the layout must hold the nav host fragment, or the lateinit access throws.
      navController = NavigationSupport.findNavController(navHostFragment)
      val bottomNav = binding.homeScreenBottomTabNavigation
      val controller = navController
      bottomNav.setOnItemSelectedListener(NavItemSelectedListener(controller))
      controller.addOnDestinationChangedListener(BottomNavDestinationListener(WeakReference(bottomNav), controller))
    }

    val controller = navController
    // isPostLogin is true only for a post-login launch with no deferred deep link waiting, because
    // a pending link will navigate somewhere else anyway.
    val isPostLogin = if (postLogIn) pendingDeeplink.uri == null else false
    controller.currentBackStackEntry?.savedStateHandle?.let { handle ->
      if (!handle.contains("isPostLogin")) {
        handle["isPostLogin"] = isPostLogin
      }
    }

    lifecycle.coroutineScope.launch {
      // The block restarts each time the activity resumes and is cancelled when it pauses. This
      // lets onNewIntent skip work when not resumed, because the pending intent is picked up here.
      repeatOnLifecycle(Lifecycle.State.RESUMED) {
        handleScreenIntent()
        handleOrganizeEvents(this)
      }
    }

    reviewPromptCoordinator.observeTriggers(organizeHostViewModel.reviewPromptTriggers)

    // The group is built with the argument 18 and handles insets for the bottom navigation.
    ViewCompat.setOnApplyWindowInsetsListener(binding.homeScreenBottomTabNavigation, InsetsListenerGroup(18))

    supportFragmentManager.registerFragmentLifecycleCallbacks(OrganizeFragmentCallbacks(this), false)

    val tabController = navController
    val bottomNav = binding.homeScreenBottomTabNavigation
    val tabReselectAction = TabReselectAction(this, 0)
    bottomNav.setOnItemReselectedListener(TabItemListener(tabReselectAction, tabController))
    // A BottomNavigationView keeps a single item-selected listener, so this replaces the
    // NavItemSelectedListener set earlier in onCreate. Reselection and selection then share one
    // TabReselectAction.
    bottomNav.setOnItemSelectedListener(TabItemListener(tabReselectAction, tabController))
    tabController.addOnDestinationChangedListener(BottomNavDestinationListener(WeakReference(bottomNav), tabController))

    binding.reelsVideoView.setContent {
      val context = LocalContext.current
      var systemVolume by remember { mutableFloatStateOf(0f) }
      LaunchedEffect(Unit) {
        // The starting volume is the music stream's level divided by its maximum; for example, 9
        // of 15 gives 0.6.
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
        systemVolume = volume / maxVolume
        reelVideoViewModel.submitAction(ReelPlayerAction.SetSystemVolume(systemVolume))
      }
      LaunchedEffect(Unit) {
        // Reels are blocked for the first 800ms after the content is composed, then allowed.
        reelVideoViewModel.submitAction(ReelPlayerAction.UpdateCanShowReel(false))
        delay(800L)
        reelVideoViewModel.submitAction(ReelPlayerAction.UpdateCanShowReel(true))
      }
      ReelsVideoContainer(reelVideoViewModel, reelVideoViewModel::submitAction) { hideReelsPlayer() }
    }

    // The overlay is skipped only when all three hold: no active subscription, the user is
    // registered without a subscription, and this is a post-login launch.
    if (subauthClient.hasActiveSubscription() ||
      !subauthClient.userStatus().isRegisteredNoSubscription() ||
      !postLogIn
    ) {
      setPurrOverlay()
    }

    // The balloon is allowed while the user has not marked it seen and the count is at most 3. For
    // example, a count of 3 passes and is stored as 4, and a later launch then fails the check.
    val shouldShowBalloon =
      !cookingPreferences.store.sharedPreferences.getBoolean("KEY_HAS_SEEN_INSPIRATION_ONBOARDING_BALLOON", false) &&
        cookingPreferences.store.sharedPreferences.getInt("INSPIRATION_TAB_ONBOARDING_BALLOON_SHOWN_COUNT", 0) <= 3
    val canShowBalloon = !isPurrPromptPending() && isInspirationTabEnabled() && !inspirationScreenShown
    // This only bumps the shown counter; the balloon itself is shown from onResume and after the
    // paywall sheet hides.
    if (shouldShowBalloon && canShowBalloon) {
      val preferences = cookingPreferences
      val shownCount = preferences.store.sharedPreferences.getInt("INSPIRATION_TAB_ONBOARDING_BALLOON_SHOWN_COUNT", 0) + 1
      preferences.store.putInt(shownCount, "INSPIRATION_TAB_ONBOARDING_BALLOON_SHOWN_COUNT")
    }

    // 0 means no saved tab. The saved tab is only navigated to when it differs from the one
    // already selected and still exists in the menu.
    val selectedTabId = savedInstanceState?.getInt("homeActivity.selectedTabId", 0) ?: 0
    val tabNavigation = binding.homeScreenBottomTabNavigation
    if (selectedTabId != 0 && selectedTabId != tabNavigation.selectedItemId) {
      tabNavigation.menu.findItem(selectedTabId)?.let {
        NavigationSupport.onNavDestinationSelected(navController, it)
      }
    }

    val poisonPillConfig = StatsigCookingParameterStore.INSTANCE.getPoisonPillConfig()
    val isConfigBlank = poisonPillConfig.isBlank()
    // The poison pill is set up only for a non-blank config; the breadcrumb records whether the
    // config was blank.
    if (!isConfigBlank) {
      poisonPill.setup(this, poisonPillConfig)
    }
    Breadcrumbs.leave("Poison Pill setup", "empty" to isConfigBlank.toString())
  }

  override fun onDestroy() {
    super.onDestroy()
    // The shared media cache is released and cleared along with the player, and the home view
    // model is told that no video is active.
    MediaCache.cache?.release()
    MediaCache.cache = null
    player?.release()
    player = null
    homeViewModel.isVideoActive.value = false
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    setIntent(intent)
    // When already resumed, handle the new intent now; otherwise it is handled once the activity resumes.
    if (lifecycle.currentState >= Lifecycle.State.RESUMED) {
      lifecycle.coroutineScope.launch { handleScreenIntent() }
    }
  }

  override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
    super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    // The change is passed on as a PictureInPictureChanged action, so the video player view model
    // can adjust its state.
    videoPlayerViewModel.submitAction(PictureInPictureChanged(isInPictureInPictureMode))
  }

  override fun onResume() {
    super.onResume()
    isStopped = false
    // Entitlements are refreshed on every resume, so changes made while the app was in the
    // background are picked up.
    subauthClient.refreshEntitlements(this)

    // A visible full-screen video keeps the system bars hidden when coming back; in every other
    // case they are shown.
    if (binding.fullScreenVideoView.visibility == View.VISIBLE) {
      enterFullScreen()
    } else {
      showSystemBars()
    }

    if (player == null) {
      player = buildPlayer(this)
    }

    // The inspiration tab's visibility is checked again on each resume, so a change to the remote
    // flag or dev setting applies without a restart.
    binding.homeScreenBottomTabNavigation.menu.findItem(R.id.inspirationNavigation).isVisible = isInspirationTabEnabled()
    setupBottomSheetPaywall()

    // On the inspiration screen the status bars go dark and the onboarding balloon is not
    // scheduled.
    if (currentChildFragment() is InspirationFragment) {
      setDarkStatusBars()
      return
    }
    // The balloon is posted 500ms later on the main looper instead of being shown right away.
    Handler(Looper.getMainLooper()).postDelayed({ showInspirationOnboardingBalloon() }, 500L)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // binding is not set if onCreate returned early, so the selected tab is saved only once the
    // layout was bound.
    if (::binding.isInitialized) {
      outState.putInt("homeActivity.selectedTabId", binding.homeScreenBottomTabNavigation.selectedItemId)
    }
  }

  override fun onStop() {
    super.onStop()
    isStopped = true
    paywallSheet?.dismiss()

    // When the activity stops while in picture-in-picture, the full-screen video is torn down, the
    // tabs return, and the listener gets the position, media id and playback state. This report is
    // read from the player before it is released. The task then moves to the back, and the pause
    // check below is skipped.
    if (isInPictureInPictureMode) {
      showSystemBars()
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
      binding.fullScreenVideoView.disposeComposition()
      binding.fullScreenVideoView.setContent { }
      binding.fullScreenVideoView.visibility = View.GONE
      binding.homeScreenBottomTabNavigation.visibility = View.VISIBLE
      player?.let { activePlayer ->
        pictureInPictureListener?.onPictureInPictureDismissed(
          activePlayer.currentPosition,
          videoPlayerViewModel.readOnlyState.value.mediaId,
          videoPlayerViewModel.playbackState.value
        )
      }
      player?.release()
      player = null
      moveTaskToBack(true)
      return
    }
    if (pauseVideoOnStop) {
      videoPlayerViewModel.submitAction(PlayingChanged(false))
    }
  }

  override fun onSupportNavigateUp(): Boolean {
    // The nav controller's up action is tried first; the default handling runs only when the
    // controller cannot go up.
    return navController.navigateUp() || super.onSupportNavigateUp()
  }

  @Composable
  fun ExternalPurchaseDialog() {
    // Shown while the purchase view model reports a purchase; confirming and dismissing both call
    // dismissExternalPurchaseDialog.
    if (purchaseStatusViewModel.isPurchased.collectAsStateWithLifecycle().value) {
      val dialogText = AlertDialogData(
        getString(R.string.external_purchase_confirmed_title),
        getString(R.string.external_purchase_confirmed_message),
        getString(R.string.external_purchase_confirmed_ok)
      )
      val confirmViewModel = purchaseStatusViewModel
      val dismissViewModel = purchaseStatusViewModel
      CookingAlertDialog(
        dialogText,
        confirmViewModel::dismissExternalPurchaseDialog,
        dismissViewModel::dismissExternalPurchaseDialog
      )
    }
  }

  @Composable
  fun SentimentGate() {
    // Shown while the rating state is true. Positive runs the coordinator's rate flow in the
    // lifecycle scope. Negative clears the in-progress flag and opens a support email carrying the
    // push token and the RUM session id.
    if (reviewPromptCoordinator.ratingState.collectAsStateWithLifecycle().value) {
      val onPositive: () -> Unit = {
        lifecycle.coroutineScope.launch {
          reviewPromptCoordinator.onRateClicked(this@HomeActivity)
        }
      }
      val onNegative: () -> Unit = {
        reviewPromptCoordinator.isRatingInProgress.value = false
        val emailHelper = SupportEmailComposer(this@HomeActivity)
        lifecycle.coroutineScope.launch {
          val client = subauthClient
          val token = fcmTokenStringProvider.invoke()
          emailHelper.sendEmail(client, SupportEmailReason.RatingPrompt, token, rumSessionIdProvider.sessionId())
        }
      }
      val coordinator = reviewPromptCoordinator
      SentimentGateDialog(null, onPositive, onNegative, coordinator::onDismissed)
    }
  }

  private fun setPurrOverlay() {
    binding.purrOverlay.setContent {
      // The overlay draws from the injected purrUI and passes an empty callback.
      PurrOverlay(purrUI) {}
    }
  }

  @OptIn(ExperimentalMaterialApi::class)
  private fun setupBottomSheetPaywall() {
    // The content is set again on every resume. The effect keys on sheet visibility: when the
    // sheet opens, the balloon is dismissed so the two never overlap, and when it hides, the
    // balloon is scheduled again after 500ms.
    binding.bottomsheetPaywall.setContent {
      val bottomSheetState = rememberPaywallSheetState()
      LaunchedEffect(bottomSheetState.isVisible) {
        isPaywallVisible = bottomSheetState.isVisible
        if (bottomSheetState.isVisible) {
          paywallSheet?.dismiss()
        } else {
          Handler(Looper.getMainLooper()).postDelayed({ showInspirationOnboardingBalloon() }, 500L)
        }
      }
      // The sheet follows what the activity's PaywallViewModel asks for, while the user cannot view content.
      val paywallState by paywallViewModel.readOnlyState.collectAsState()
      val subAuth = paywallViewModel.paywallRepository.subAuth
      // True means the user cannot view content. The starting value comes from the current user,
      // later values come from user events, and remember keeps the mapped flow across
      // recompositions.
      val userEligibility = remember { subAuth.userEvents.map { !it.canViewContent() } }
        .collectAsState(!subAuth.currentUser().canViewContent())
      PaywallBottomSheet(
        "HOME_ACTIVITY", paywallState.showPaywall, bottomSheetState, true,
        { paywallViewModel.submitAction(ResetAction) }, supportFragmentManager, userEligibility, paywallState.isFreeTrial,
      )
      SentimentGate()
    }
  }

  // First child of the visible top-level fragment, if any
  fun currentChildFragment(): Fragment? {
    // Returns null when there are no fragments, or when the first one is not added or is hidden.
    // Only the first top-level fragment and its first child are checked.
    return supportFragmentManager.fragments.firstOrNull()
      ?.takeIf { it.isAdded && !it.isHidden }
      ?.childFragmentManager
      ?.fragments
      ?.firstOrNull()
  }
}
