/*
 * Builds the home browse screen and keeps its banners, tracking and data loading tied to the
 * fragment and view lifecycles. onCreate gets five separately keyed VideoPlayerViewModel instances
 * and the preferences. onCreateView inflates the layout and resolves each required child view by
 * hand into AppBarBinding and BrowseBinding; if any is missing it reports through
 * ViewBindingErrors and returns null. Otherwise it starts data loading, post-login handling,
 * screen tracking and the Compose header content. onViewCreated ties the offline and maintenance
 * banners to flows for the view's lifetime, onResume reports launch timing once, and onDestroy
 * releases the three lazily built players.
 */
package com.peltador.cooking.navigation.fragments

import android.content.SharedPreferences
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBindings
import com.peltador.android.performancetrackerclient.event.base.AppEvent
import com.peltador.cooking.R
import com.peltador.cooking.activity.UserDataService
import com.peltador.cooking.activity.launchpad.PaywallViewModel
import com.peltador.cooking.features.home.viewmodels.HomeViewModel
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel
import com.peltador.cooking.integrations.push.di.FcmTokenStringProvider
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import com.peltador.cooking.models.CookingPreferences
import com.peltador.cooking.navigation.BrowseScreen
import com.peltador.cooking.navigation.home.HomeActivity
import com.peltador.cooking.navigation.home.OrganizeHostViewModel
import java.lang.ref.WeakReference
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import unnamed.AppBarBehaviorParams
import unnamed.AppBarBinding
import unnamed.AppLaunchTracker
import unnamed.BaseHiltFragment
import unnamed.BrowseBinding
import unnamed.BrowseHeader
import unnamed.ConnectivityObserver
import unnamed.Et2Scope
import unnamed.EventTrackerImpl
import unnamed.EventTrackerOwner
import unnamed.FeatureFlags
import unnamed.HomeState
import unnamed.HomepageTab
import unnamed.InAppMessageTrigger
import unnamed.MaintenanceState
import unnamed.NavigationViewModelOwner
import unnamed.PersonalSpaceHeader
import unnamed.PostLoginAction
import unnamed.PurrUi
import unnamed.RumSessionIdProvider
import unnamed.RvpDigCallbacks
import unnamed.SubAuthClient
import unnamed.SupportEmailHelperFactory
import unnamed.SurveyReporter
import unnamed.TopicPagesFlag
import unnamed.UserStateManager
import unnamed.ViewBindingErrors
import unnamed.launchNamed
import unnamed.trackScreen

class BrowseFragment : BaseHiltFragment(), EventTrackerOwner, NavigationViewModelOwner {

    var isFirstLoadComplete = false

    /**
     * Total length in milliseconds of the featured recipe video, read once from the current
     * playback state in onCreateView; nothing here updates it afterwards.
     */
    var featuredRecipeVideoDuration: Long = 0

    var featuredCollectionVideoDuration: Long = 0

    /**
     * Never assigned in this class; scrollToTop reads it, so calling scrollToTop before it is set
     * throws UninitializedPropertyAccessException.
     */
    lateinit var lazyListState: androidx.compose.foundation.lazy.LazyListState

    lateinit var coroutineScope: CoroutineScope

    /**
     * Activity-scoped, so other fragments of the same activity get this same instance;
     * navigationViewModel() returns it.
     */
    private val sharedNavigationViewModel: OrganizeHostViewModel by activityViewModels()

    private val browseScreen: BrowseScreen by lazy { BrowseScreen.fromFragment(this) }

    /**
     * Evaluated on first access, in onCreateView. It holds null when the host is not a
     * HomeActivity, and the weak reference does not keep the activity alive.
     */
    private val homeActivityRef: WeakReference<HomeActivity?> by lazy {
        WeakReference(requireActivity() as? HomeActivity)
    }

    lateinit var videoInGridViewModel: VideoPlayerViewModel

    lateinit var collectionVideoPackageViewModel: VideoPlayerViewModel

    /**
     * Built with requireContext() on first access, so that first access must happen while the
     * fragment is attached; onDestroy releases it.
     */
    val firstExoPlayer: ExoPlayer by lazy { ExoPlayer.Builder(requireContext()).build() }

    val secondExoPlayer: ExoPlayer by lazy { ExoPlayer.Builder(requireContext()).build() }

    val thirdExoPlayer: ExoPlayer by lazy { ExoPlayer.Builder(requireContext()).build() }

    lateinit var videoRecipeFeaturedViewModel: VideoPlayerViewModel

    lateinit var videoCollectionFeaturedViewModel: VideoPlayerViewModel

    lateinit var recipeVideoPackageViewModel: VideoPlayerViewModel

    lateinit var sharedPreferences: SharedPreferences

    /**
     * Fragment-scoped, unlike the two activity-scoped view models beside it.
     */
    val homeViewModel: HomeViewModel by viewModels()

    /**
     * Activity-scoped; it receives the PostLoginAction submitted each time the view is created.
     */
    private val launchpadViewModel: PaywallViewModel by activityViewModels()

    /**
     * Lazy, so et2Scope is read only on the first eventTracker() call and must be set by then.
     */
    private val eventTrackerInstance: EventTrackerImpl by lazy { EventTrackerImpl(et2Scope) }

    lateinit var _binding: BrowseBinding

    /**
     * Throws until onCreateView has assigned _binding, so any member that touches binding must run
     * after a successful onCreateView.
     */
    val binding: BrowseBinding
        get() = _binding

    var shouldRefresh = true

    lateinit var baseInflater: LayoutInflater

    lateinit var appPerformanceTracker: AppLaunchTracker

    lateinit var connectivityObserver: ConnectivityObserver

    lateinit var cookingPreferences: CookingPreferences

    lateinit var et2Scope: Et2Scope

    lateinit var fcmTokenStringProvider: FcmTokenStringProvider

    lateinit var inAppMessageTrigger: InAppMessageTrigger

    lateinit var iterateSurveyReporter: SurveyReporter

    lateinit var maintenanceModeStatus: MaintenanceState

    lateinit var preferences: CookingPreferences

    lateinit var purrUI: PurrUi

    lateinit var remoteConfig: FeatureFlags

    lateinit var rumSessionIdProvider: RumSessionIdProvider

    lateinit var rvpDIGCallbacks: RvpDigCallbacks

    lateinit var subAuthClient: SubAuthClient

    lateinit var supportEmailHelperFactory: SupportEmailHelperFactory

    lateinit var topicPagesFlag: TopicPagesFlag

    lateinit var userDataService: UserDataService

    lateinit var userStateManager: UserStateManager

    /**
     * Distinct keys give five separate VideoPlayerViewModel instances of one class, all scoped to
     * this fragment; with the default key they would share a single instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        videoInGridViewModel =
            ViewModelProvider(this)["videoInGridViewModel", VideoPlayerViewModel::class.java]
        collectionVideoPackageViewModel =
            ViewModelProvider(this)["collectionVideoPackageViewModel", VideoPlayerViewModel::class.java]
        videoRecipeFeaturedViewModel =
            ViewModelProvider(this)["videoRecipeFeaturedViewModel", VideoPlayerViewModel::class.java]
        videoCollectionFeaturedViewModel =
            ViewModelProvider(this)["videoCollectionFeaturedViewModel", VideoPlayerViewModel::class.java]
        recipeVideoPackageViewModel =
            ViewModelProvider(this)["recipeVideoPackageViewModel", VideoPlayerViewModel::class.java]
        // An inflater from the activity context, used in onCreateView instead of the inflater
        // parameter.
        baseInflater =
            LayoutInflater.from(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // No parent is passed and nothing is attached here; the fragment manager adds the returned
        // view to the container itself.
        val root = baseInflater.inflate(R.layout.fragment_browse, null, false)

        // Holds the id named in the fallthrough failure message; it is advanced before each
        // root-level check, so it always names the first view not found.
        var missingId = R.id.app_bar
        val appBarRoot = ViewBindings.findChildViewById<View>(root, R.id.app_bar)
        if (appBarRoot != null) {
            // Set to the id about to be looked up, so each failure message names the missing view.
            var headerChildId = R.id.header
            val header = ViewBindings.findChildViewById<ComposeView>(appBarRoot, R.id.header)
            if (header == null) {
                ViewBindingErrors.fail(
                    "Missing required view with ID: " + appBarRoot.resources.getResourceName(headerChildId)
                )
                return null
            }
            headerChildId = R.id.maintenanceModeView
            val maintenanceModeView =
                ViewBindings.findChildViewById<TextView>(appBarRoot, R.id.maintenanceModeView)
            if (maintenanceModeView == null) {
                ViewBindingErrors.fail(
                    "Missing required view with ID: " + appBarRoot.resources.getResourceName(headerChildId)
                )
                return null
            }
            headerChildId = R.id.offlineView
            val offlineView = ViewBindings.findChildViewById<TextView>(appBarRoot, R.id.offlineView)
            if (offlineView == null) {
                ViewBindingErrors.fail(
                    "Missing required view with ID: " + appBarRoot.resources.getResourceName(headerChildId)
                )
                return null
            }
            headerChildId = R.id.personalSpace
            val personalSpace =
                ViewBindings.findChildViewById<ComposeView>(appBarRoot, R.id.personalSpace)
            if (personalSpace == null) {
                ViewBindingErrors.fail(
                    "Missing required view with ID: " + appBarRoot.resources.getResourceName(headerChildId)
                )
                return null
            }
            // The cast requires the app_bar view to be a ConstraintLayout; any other type throws
            // ClassCastException.
            val appBar = AppBarBinding(
                appBarRoot as ConstraintLayout,
                header,
                maintenanceModeView,
                offlineView,
                personalSpace
            )
            missingId = R.id.paywall_bottom_sheet
            // The paywall sheet and purr overlay are only checked for presence and are not kept in
            // the binding. For example, if purrOverlay is absent, missingId is already
            // R.id.purrOverlay when the code falls through to the failure below.
            if (ViewBindings.findChildViewById<ComposeView>(root, R.id.paywall_bottom_sheet) != null) {
                missingId = R.id.purrOverlay
                if (ViewBindings.findChildViewById<ComposeView>(root, R.id.purrOverlay) != null) {
                    _binding = BrowseBinding(
                        root as ConstraintLayout,
                        appBar
                    )
                    // Only layout params of type AppBarBehaviorParams have their behavior cleared.
                    // They are assigned back so the view picks up the change.
                    val params = binding.appBar.personalSpace.layoutParams as? AppBarBehaviorParams
                    if (params != null) {
                        params.setBehavior(null)
                        binding.appBar.personalSpace.layoutParams = params
                    }
                    // Runs in the view lifecycle scope, so the collection is cancelled when the
                    // view is destroyed.
                    viewLifecycleOwner.lifecycleScope.launch {
                        val shouldAutoplayVideo = sharedPreferences.getBoolean("is_autoplay_on", true)
                        // The autoplay events come from the home state, which holds none in this
                        // build: the stream collects the state for the view's life and emits nothing.
                        homeViewModel.updates.transform<HomeState, Nothing> { }.collect {
                            autoplayVideos(shouldAutoplayVideo, it)
                        }
                    }
                    // Uses the fragment's scope rather than the view's, so a load started here
                    // outlives a destroyed view; a new one starts on every view creation.
                    lifecycleScope.launchNamed("BrowseFragment.resumed") {
                        homeViewModel.loadInitialData()
                    }
                    // The flag is consumed once, so it is reset right after reading it
                    val savedState = findNavController().currentBackStackEntry?.savedStateHandle
                    // A missing key or a null value counts as false.
                    val isPostLogin = savedState?.get<Boolean>("isPostLogin") ?: false
                    savedState?.set("isPostLogin", false)
                    launchpadViewModel.submitAction(PostLoginAction(isPostLogin))
                    // Tracked on every view creation, including when returning from the back
                    // stack.
                    eventTracker().trackScreen(browseScreen, HomepageTab.HOMEPAGE)
                    binding.appBar.personalSpace.visibility = View.VISIBLE
                    // Same preference and default as above; it is passed to the personal space
                    // header below.
                    val isAutoPlayEnabled: Boolean =
                        sharedPreferences.getBoolean("is_autoplay_on", true)
                    binding.appBar.header.setContent {
                        BrowseHeader(this)
                    }
                    // If the activity is gone or is not a HomeActivity, personalSpace is still
                    // made visible but gets no content.
                    val activity = homeActivityRef.get()
                    if (activity != null) {
                        binding.appBar.personalSpace.setContent {
                            PersonalSpaceHeader(activity, this, isAutoPlayEnabled)
                        }
                    }
                    (subAuthClient as CookingSubauthClientImpl).refreshSubscriptionInfo()
                    // Reads the state flow's current value once; later playback updates do not
                    // reach these fields.
                    featuredRecipeVideoDuration =
                        videoRecipeFeaturedViewModel.playbackState.value.totalTimeInMilis
                    featuredCollectionVideoDuration =
                        videoCollectionFeaturedViewModel.playbackState.value.totalTimeInMilis
                    return binding.root
                }
            }
        }
        // Reached when app_bar, the paywall sheet or the purr overlay is missing.
        ViewBindingErrors.fail("Missing required view with ID: " + root.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroy() {
        // Each player is released before super.onDestroy(); a player that was never used is built
        // here by its lazy delegate just to be released.
        firstExoPlayer.release()
        secondExoPlayer.release()
        thirdExoPlayer.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Marks video as inactive whenever the fragment leaves the resumed state.
        homeViewModel.isVideoActive.value = false
    }

    override fun onResume() {
        super.onResume()
        // Launch timing is reported on the first resume after the timer is set, because the timer
        // is cleared below.
        val tracker = appPerformanceTracker
        val launchSpan = tracker.timeToInteractiveTimer
        if (launchSpan != null) {
            // Time since the launch timer started, in elapsed realtime (the timer's clock). With a
            // start of 10,000 ms and a current time of 12,500 ms, 2,500 is subtracted from the current
            // wall-clock time.
            val elapsedMillis =
                (SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS) -
                    launchSpan.startMillis.toDuration(DurationUnit.MILLISECONDS))
                    .inWholeMilliseconds
            // The elapsed milliseconds are sent as the duration for the timer's own event.
            tracker.track(launchSpan.event, mapOf("duration" to elapsedMillis))
            // Wall-clock time minus the elapsed span gives the launch start as an epoch timestamp.
            tracker.track(
                AppEvent.AppLaunchPerformanceEvent.ApplicationOnCreate(
                    System.currentTimeMillis() - elapsedMillis
                )
            )
        }
        // Cleared even when it was already null, so later resumes send no launch events.
        tracker.timeToInteractiveTimer = null
        // Recently viewed items are fetched again on every resume.
        lifecycleScope.launch {
            homeViewModel.getRecentlyViewed()
        }
    }

    override fun onStart() {
        super.onStart()
        // Once the tab is resumed, a due in-app message is shown.
        @Suppress("DEPRECATION")
        lifecycleScope.launchWhenResumed(ResumeInAppMessageCoroutine(this))
    }

    /**
     * Runs after onCreateView has returned its view, so binding is already assigned here; it fails
     * if onCreateView returned null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val params = binding.appBar.personalSpace.layoutParams as? AppBarBehaviorParams
        // Applied after onCreateView cleared the behavior on the same params object, when the
        // params have that type.
        params?.resetBehavior()
        viewLifecycleOwner.lifecycleScope.launch {
            // Shows the offline banner only while the observer reports no connection, for as long
            // as the view exists.
            connectivityObserver.connected.collect { connected ->
                binding.appBar.offlineView.visibility = if (connected) View.GONE else View.VISIBLE
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Shows the maintenance banner only while the maintenance state is true.
            maintenanceModeStatus.state.collect { inMaintenance ->
                binding.appBar.maintenanceModeView.visibility =
                    if (inMaintenance) View.VISIBLE else View.GONE
            }
        }
    }

    override fun navigationViewModel(): OrganizeHostViewModel = sharedNavigationViewModel

    override fun eventTracker(): EventTrackerImpl = eventTrackerInstance

    /**
     * Animates the list back to index 0 in coroutineScope; both coroutineScope and lazyListState
     * must be assigned first.
     */
    fun scrollToTop() {
        coroutineScope.launch {
            lazyListState.animateScrollToItem(0)
        }
    }
}
