/*
 * Shows a collection folder as a Compose screen and wires its own dependency injection through
 * Hilt's FragmentComponentManager. Attaching builds a context wrapper and injects a survey
 * reporter and a tracking scope from the singleton component, once per instance. Creating the view
 * renders the view model's state. onStart asks the view model to load the folder for the
 * collection id from the arguments, and onViewCreated tracks the page each time the view resumes.
 * The screen argument and page context are read lazily, so arguments must be set before onStart
 * first reads them.
 */
package com.peltador.cooking.navigation.fragments

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.cooking.activity.launchpad.PaywallViewModel
import com.peltador.cooking.features.home.ui.theme.AndroidcookingTheme
import com.peltador.cooking.navigation.CollectionScreen
import com.peltador.cooking.navigation.home.OrganizeHostViewModel
import com.peltador.cooking.recipeDetail.RecipeDetailViewModel
import com.peltador.cooking.viewmodel.collectionFolder.CollectionFolderAction.LoadCollectionFolder
import com.peltador.cooking.viewmodel.collectionFolder.CollectionFolderViewModel
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions
import kotlinx.coroutines.launch
import unnamed.CollectionFolderFragmentInjector
import unnamed.Et2Scope
import unnamed.FragmentComponentImpl
import unnamed.OrganizeHost
import unnamed.SurveyReporter
import unnamed.SurveyTrigger
import unnamed.ViewModelFragment

class CollectionFolderFragment :
    ViewModelFragment<CollectionFolderViewModel>(
        CollectionFolderViewModel::class.java,
    ),
    OrganizeHost, GeneratedComponentManagerHolder {

    /**
     * Set by inject() during onAttach; as a lateinit, reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var iterateSurveyReporter: SurveyReporter

    lateinit var et2Scope: Et2Scope

    /**
     * Scoped to the activity, so every fragment in the same activity shares this instance; it is
     * exposed to OrganizeHost through organizeHostViewModel.
     */
    private val sharedHomeViewModel by activityViewModels<OrganizeHostViewModel>()

    private val recipeDetailViewModel by viewModels<RecipeDetailViewModel>()

    private val launchpadViewModel by activityViewModels<PaywallViewModel>()

    override val organizeHostViewModel: OrganizeHostViewModel get() = sharedHomeViewModel

    /**
     * Built once by initContextWrapper and returned by getContext in place of the host context.
     */
    private var contextWrapper: ContextWrapper? = null
    /**
     * When true, getContext keeps returning the wrapper even after the fragment's own context is
     * gone.
     */
    private var disableGetContext = false

    /**
     * Volatile so the unlocked first check in componentManager sees a fully assigned manager.
     */
    @Volatile
    private var manager: FragmentComponentManager? = null
    private val managerLock = Any()

    /** The page this screen shows in the event tracker; its id names the page's requests. */
    private val pageContext: Lazy<PageContext> = lazy { PageContext(PAGE_TYPE, collectionScreen.collectionId) }

    /** The screen the fragment was opened with (argument "com.peltador.cooking.CookingScreenAction"). */
    private val screenArgs: Lazy<CollectionScreen> = lazy {
        // From API 33 the typed overload is used; older versions fall back to the untyped,
        // deprecated one.
        val screen: CollectionScreen? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("com.peltador.cooking.CookingScreenAction", CollectionScreen::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("com.peltador.cooking.CookingScreenAction")
        }
        // A missing argument fails on first access, which is normally onStart's read of the
        // collection id.
        requireNotNull(screen) { "no CollectionScreen argument passed to CollectionFolderFragment" }
    }
    private val collectionScreen get() = screenArgs.value

    /**
     * Wraps the default factory so view models created by Hilt can be built from the component,
     * with the default factory as fallback.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    private var injected: Boolean = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = contextWrapper
        // Rejects re-attaching to a different activity, because the wrapper kept from the first
        // attach would still point at the old one.
        Preconditions.checkState(
            contextWrapper == null ||
                FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.",
        )
        // Both steps are idempotent, so running them from both onAttach overloads is harmless.
        initContextWrapper()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        inject()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The theme reads the window from the view's context, so the view takes the activity.
        return ComposeView(requireActivity()).apply {
            // Reported on each view creation, not once per fragment.
            iterateSurveyReporter.report(this@CollectionFolderFragment, SurveyTrigger.CollectionVisit)
            setContent {
                AndroidcookingTheme {
                    // collectAsState recomposes the screen whenever readOnlyState emits.
                    val state = viewModel.readOnlyState.collectAsState()

                    CollectionFolderScreen(
                        state = state.value,
                        onBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                        onSortSelected = { viewModel.submitAction(it) },
                    )
                }
            }
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // The cloned inflater uses a wrapper so views inflated here can reach this fragment's
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    override fun onStart() {
        super.onStart()
        val collectionId = collectionScreen.collectionId
        val screenWidthDp = resources.configuration.screenWidthDp
        // onStart runs again on each return to the screen, so the load is resubmitted each time
        // with the current width.
        viewModel.submitAction(
            LoadCollectionFolder(
                collectionId = collectionId,
                pageViewId = pageContext.value.pageId(),
                viewWidthInDp = screenWidthDp,
            ),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block restarts on every resume and is cancelled on pause, so pausing and
            // returning tracks the page a second time.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                et2Scope.trackPage(PAGE_TYPE, collectionScreen.collectionId, null)
            }
        }
    }

    private fun initContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() bypasses this class's override and reaches the real host context.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContext =
                FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    protected fun inject() {
        // Dependencies are taken from the generated component only once per instance.
        if (!injected) {
            // Set before resolving, so a second onAttach call skips the injection.
            injected = true

            // The component must be a FragmentComponentImpl; any other type makes this cast throw
            // ClassCastException.
            val container = ((generatedComponent() as CollectionFolderFragmentInjector) as FragmentComponentImpl).singletonComponent
            iterateSurveyReporter = container.iterateSurveyReporterProvider.get() as SurveyReporter
            et2Scope = container.et2ScopeProvider.get()
        }
    }

    override fun componentManager(): FragmentComponentManager {
        // Double-checked locking so the component manager is created once.
        if (manager == null) {
            synchronized(managerLock) {
                if (manager == null) {
                    manager = FragmentComponentManager(this)
                }
            }
        }
        // Never null here, because the locked block assigns it.
        return manager!!
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun getContext(): Context? {
        // While the fragment is detached, this returns null unless the flag is set, which matches
        // the behaviour of a plain fragment.
        return if (super.getContext() == null && !disableGetContext) {
            null
        } else {
            initContextWrapper()
            contextWrapper
        }
    }

    private companion object {
        /** The event tracker's page type for a collection. */
        const val PAGE_TYPE = "collection"
    }
}
