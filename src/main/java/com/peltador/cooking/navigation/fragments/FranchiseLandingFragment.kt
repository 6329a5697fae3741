package com.peltador.cooking.navigation.fragments

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.exoplayer.ExoPlayer
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.cooking.R
import com.peltador.cooking.features.franchise.viewmodel.FranchiseViewModel
import com.peltador.cooking.features.videos.util.VideoPlayerType
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel
import com.peltador.cooking.navigation.FranchiseLandingScreen
import com.peltador.cooking.navigation.home.OrganizeHostViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.BaseViewModelFragment
import unnamed.ComponentManager
import unnamed.ComponentManagerHost
import unnamed.ComposeUtils2
import unnamed.ComposerUtils
import unnamed.ContentInvalidator
import unnamed.DataSourceFactory
import unnamed.Et2EventType
import unnamed.FcmTokenStringProvider
import unnamed.FlowMapper2
import unnamed.FlowWrapper
import unnamed.FragmentComponentImpl
import unnamed.FragmentContextWrapper
import unnamed.FragmentLazyInitializer
import unnamed.FranchiseInput
import unnamed.FranchiseLandingContent
import unnamed.FranchiseLandingFragmentInjector
import unnamed.FranchiseUiState
import unnamed.HomeViewModelOwner
import unnamed.LifecycleScreenDelegate
import unnamed.PlaybackController
import unnamed.PlayerConfig
import unnamed.PlayerProvider
import unnamed.PlayerState
import unnamed.ScopeHolder
import unnamed.ScreenArgumentResolver
import unnamed.ScreenModelOwner
import unnamed.SessionIdProvider
import unnamed.SubAuthClient
import unnamed.SupportEmailHelperFactory
import unnamed.VideoPlayerFactory
import unnamed.VideoWithStats
import unnamed.prefsName

/**
 * Hosts the franchise landing screen in Compose, owns the player for the grid's lead video, and
 * injects its own members when attached.
 */
class FranchiseLandingFragment :
    BaseViewModelFragment<FranchiseViewModel>(FranchiseViewModel::class.java),
    PlayerProvider, HomeViewModelOwner, ScreenModelOwner, ComponentManagerHost {
    override val screenModel: LifecycleScreenDelegate by lazy(FragmentLazyInitializer(this, 1))
    override val homeViewModel: OrganizeHostViewModel by activityViewModels()
    val screen: FranchiseLandingScreen by lazy(ScreenArgumentResolver(3, this))
    val lazyVideoConfig: PlayerConfig by lazy(FragmentLazyInitializer(this, 2))
    val player: ExoPlayer by lazy(FragmentLazyInitializer(this, 3))
    private val mediaFactory = VideoPlayerFactory()
    /**
     * Makes the first-video setup run only on the first onCreateView of this instance, not each
     * time the view is recreated.
     */
    private var initVideosPending = true
    lateinit var videoGridViewModel: VideoPlayerViewModel
    lateinit var fcmTokenStringProvider: FcmTokenStringProvider
    lateinit var subAuthClient: SubAuthClient
    lateinit var sharedPreferences: SharedPreferences
    lateinit var supportEmailHelperFactory: SupportEmailHelperFactory
    lateinit var rumSessionIdProvider: SessionIdProvider
    lateinit var et2Scope: ScopeHolder

    /**
     * Volatile so the unlocked null check in componentManager() sees an instance written by
     * another thread.
     */
    @Volatile
    private var componentManager: ComponentManager? = null
    private var hiltContext: FragmentContextWrapper? = null
    private var hiltIgnoreAttachedCheck: Boolean = false
    private val lock: Any = Any()
    /**
     * Both onAttach overloads can run for one attach; this flag keeps the members from being
     * injected twice.
     */
    private var injected: Boolean = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = hiltContext
        // A fragment re-attached to a different activity than its stored context fails here rather
        // than keep stale injected members.
        ContentInvalidator.checkState(
            context == null || ComponentManager.findActivity(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureHiltContext()
        injectMembers()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureHiltContext()
        injectMembers()
    }

    override fun K(savedInstanceState: Bundle?) {
        super.K(savedInstanceState)
        val context = requireContext()
        // The lateinit preferences are set here, so reading them earlier throws
        // UninitializedPropertyAccessException.
        sharedPreferences = context.getSharedPreferences(
            context.prefsName,
            Context.MODE_PRIVATE
        )
        // The key keeps this grid ViewModel apart from other VideoPlayerViewModels in this
        // fragment's store, and it outlives view recreation.
        videoGridViewModel = ViewModelProvider(this)["videoInGridViewModel", VideoPlayerViewModel::class]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        if (initVideosPending) {
            initVideosPending = false
            // Loads the first video of the franchise grid into the player.
            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest cancels an unfinished block when a newer state arrives, so only
                // the latest grid is loaded.
                kotlinx.coroutines.flow.d.h(FlowWrapper(7, FlowMapper2(viewModel.state, 4)))
                    .collectLatest { state: FranchiseUiState ->
                        val videoGrid = state.franchise.videoGrid
                        // A missing or empty grid leaves the player untouched.
                        if (videoGrid != null && videoGrid.videos.isNotEmpty()) {
                            val item = videoGrid.videos[0]
                            (player as PlaybackController).setDataSource(
                                createDataSource(requireContext(), item.videoUrl, resources.getString(R.string.app_name)))
                            val videoConfig = PlayerConfig(
                                item.videoId.toString(),
                                item.contentId,
                                null,
                                null,
                                item.progressKey.toString(),
                                item.title,
                                item.videoUrl,
                                null,
                                null,
                                null,
                                null,
                                null,
                                item.thumbnailUrl,
                                item.position,
                                false,
                                true,
                                false,
                                0.0f,
                                VideoPlayerType.VIDEO_IN_GRID,
                                0.0f,
                                0.0f,
                                0,
                                0L,
                                item.durationSeconds,
                                null,
                                item.shareableUrl,
                                null
                            )
                            videoGridViewModel.submitAction(
                                VideoWithStats(
                                    videoConfig,
                                    PlayerState(fullScreenRatio = item.playerFullScreenRatio)
                                )
                            )
                            (player as PlaybackController).stop()
                            (player as PlaybackController).setPlayWhenReady(true)
                        }
                    }
            }
        }
        val audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        composeView.setContent {
            FranchiseLandingContent(
                this@FranchiseLandingFragment,
                composeView,
                audioManager
            )
        }
        return composeView
    }

    /**
     * player is lazy, so this creates it if it was never used; it is released before the base
     * teardown runs.
     */
    override fun M() {
        (player as PlaybackController).release()
        super.M()
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val onGetLayoutInflater = super.onGetLayoutInflater(bundle)
        // Inflated views get the fragment's wrapped context rather than the bare activity context.
        return onGetLayoutInflater.cloneInContext(FragmentContextWrapper(onGetLayoutInflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Tracking starts each time the view reaches RESUMED and is cancelled when it drops
            // below.
            this@FranchiseLandingFragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                et2Scope.trackEvents(Et2EventType.DEFAULT, this)
            }
        }
        // Throws ClassCastException if the page context is not a PageContext.
        val pageContext = screenModel.pageTracking.scope.pageContextWrapper.pageContext as PageContext
        val config = resources.configuration
        // Runs on every onViewCreated, so a recreated view asks for the franchise again; width is
        // in dp, not pixels.
        viewModel.submitAction(
            FranchiseInput(
                name = screen.franchiseName,
                sectionId = pageContext.f(),
                screenSize = config.screenWidthDp
            ),
        )
    }

    override fun createDataSource(context: Context, videoUrl: String, appName: String): DataSourceFactory {
        return mediaFactory.createDataSource(context, videoUrl, appName)
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ComposerUtils.fragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * onVideoRendered is not passed on; only onVideoFinished reaches the player.
     */
    override fun createPlayer(
        context: Context,
        volume: Float,
        onVideoRendered: ((Any?) -> Unit)?,
        onVideoFinished: ((Any?) -> Unit)?
    ): PlaybackController =
        mediaFactory.createPlayer(context, volume, null, onVideoFinished)

    /**
     * Double-checked locking: after creation no lock is taken, and the inner check stops two
     * racing threads from creating two managers.
     */
    override fun componentManager(): ComponentManager {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    fun ensureHiltContext() {
        // The wrapper is built once and reused on later attaches.
        if (hiltContext == null) {
            hiltContext =
                FragmentContextWrapper(super.getContext(), this)
            hiltIgnoreAttachedCheck = ComposeUtils2.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun injectMembers() {
        if (!injected) {
            // Set before the lookups so a re-entrant call does not inject again.
            injected = true
            val hiltInternalFactoryFactory =
                (generatedComponent() as FranchiseLandingFragmentInjector as FragmentComponentImpl)
                    .singletonComponent
            subAuthClient = hiltInternalFactoryFactory.subAuthClientProvider.get() as SubAuthClient
            fcmTokenStringProvider = hiltInternalFactoryFactory.fcmTokenProvider.get() as FcmTokenStringProvider
            supportEmailHelperFactory = hiltInternalFactoryFactory.supportEmailProvider.get() as SupportEmailHelperFactory
            rumSessionIdProvider = hiltInternalFactoryFactory.rumProvider.get() as SessionIdProvider
            et2Scope = hiltInternalFactoryFactory.et2ScopeProvider.get() as ScopeHolder
        }
    }

    override fun getContext(): Context? {
        // While detached this returns null, unless the flag set in ensureHiltContext is true, in
        // which case the wrapper is returned.
        return if (super.getContext() == null && !hiltIgnoreAttachedCheck) {
            null
        } else {
            ensureHiltContext()
            hiltContext
        }
    }
}
