package com.peltador.cooking.navigation.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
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
import com.peltador.cooking.navigation.CollectionScreen
import com.peltador.cooking.navigation.home.OrganizeHostViewModel
import com.peltador.cooking.recipeDetail.RecipeDetailViewModel
import com.peltador.cooking.viewmodel.collectionFolder.CollectionFolderViewModel
import kotlinx.coroutines.launch
import unnamed.BaseFragment
import unnamed.CollectionFolderFragmentInjector
import unnamed.ComponentManager
import unnamed.ComponentManagerHolder
import unnamed.ComposeUtils2
import unnamed.ContentInvalidator
import unnamed.EventTarget
import unnamed.FolderContent
import unnamed.FragmentComponent
import unnamed.FragmentContextWrapper
import unnamed.GeneratedComponentOwner
import unnamed.LifecycleCallbacks
import unnamed.LoadCollectionFolder
import unnamed.OrganizeHostProvider
import unnamed.PageContextProvider
import unnamed.ScopeHolder
import unnamed.ScopeMode
import unnamed.SurveyEvent
import unnamed.SurveyReporter
import unnamed.TabFactory
import unnamed.ViewModelFactories
import unnamed.bindScreen
import unnamed.exitScreen

class CollectionFolderFragment :
    BaseFragment(
        CollectionFolderViewModel::class.java,
    ),
    ComponentManagerHolder, OrganizeHostProvider, GeneratedComponentOwner {

    lateinit var iterateSurveyReporter: SurveyReporter

    lateinit var et2Scope: ScopeHolder

    private val sharedHomeViewModel by activityViewModels<OrganizeHostViewModel>()

    private val recipeDetailViewModel by viewModels<RecipeDetailViewModel>()

    private val launchpadViewModel by activityViewModels<PaywallViewModel>()

    private var contextWrapper: FragmentContextWrapper? = null
    private var disableGetContext = false

    @Volatile
    private var manager: ComponentManager? = null
    private val managerLock = Any()

    private val pageContextProvider: Lazy<PageContextProvider> = lazy { PageContextProvider(this) }

    private val screenArgs: Lazy<CollectionScreen> = lazy { CollectionScreen() }
    private val collectionScreen get() = screenArgs.value

    /**
     * Reading this creates the PageContextProvider on first access.
     */
    override val lifecycleCallbacks: LifecycleCallbacks get() = pageContextProvider.value

    override fun getOrganizeHostViewModel(): OrganizeHostViewModel = sharedHomeViewModel

    /**
     * Wraps the default factory, so view models resolved here go through ViewModelFactories.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.forFragment(this, super.defaultViewModelProviderFactory)

    private var injected: Boolean = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = contextWrapper
        // A wrapper left from an earlier attach must wrap this same activity. Reattaching a kept
        // instance to a new activity fails this check.
        ContentInvalidator.checkState(
            contextWrapper == null ||
                ComponentManager.baseContext(contextWrapper) === activity,
            "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.",
        )
        // Both onAttach overloads may run for one attach. initContextWrapper and inject each guard
        // against repeats, so running them twice has no further effect.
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
        return ComposeView(requireContext()).apply {
            val tabBase = TabFactory.create(EventTarget(collectionScreen.collectionId))
            // The screen is bound to the page context before the survey report and before content
            // is set.
            pageContextProvider.value.bindScreen(
                screenArgs = collectionScreen,
                tabBase = tabBase,
                onBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
            )
            iterateSurveyReporter.report(this@CollectionFolderFragment, SurveyEvent.SCREEN_SHOWN)
            setContent {
                val state = (viewModel as CollectionFolderViewModel).state.collectAsState()

                // This effect re-runs on each new state. The screen is exited as soon as the
                // content becomes FolderContent.
                LaunchedEffect(state.value) {
                    if (state.value.contentState is FolderContent) {
                        this@CollectionFolderFragment.exitScreen("")
                    }
                }

                // Keyed on Unit, so one collector forwards events to the host view model for as
                // long as the composition lives.
                LaunchedEffect(Unit) {
                    (viewModel as CollectionFolderViewModel).events.flow.collect {
                        getOrganizeHostViewModel().onEvent(it)
                    }
                }
            }
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater see the fragment's wrapped context instead of the
        // raw activity.
        return layoutInflater.cloneInContext(FragmentContextWrapper(layoutInflater, this))
    }

    override fun onStart() {
        super.onStart()
        val collectionId = collectionScreen.collectionId
        // Requires the tracker scope's current state to be a PageContext when the fragment starts.
        val pageContext = pageContextProvider.value.tracker.scope.state.value as PageContext
        val screenWidthDp = resources.configuration.screenWidthDp
        (viewModel as CollectionFolderViewModel).dispatch(
            LoadCollectionFolder(
                collectionUuid = collectionId,
                pageId = pageContext.pageId(),
                screenWidthDp = screenWidthDp,
            ),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Observation runs only while the view is resumed. It is cancelled on pause and
            // restarted on the next resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                et2Scope.observe(ScopeMode.DEFAULT, this)
            }
        }
    }

    /**
     * The wrapper and the disableGetContext flag are set together, once, from the first
     * non-wrapped context.
     */
    private fun initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentContextWrapper(super.getContext(), this)
            disableGetContext =
                ComposeUtils2.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    protected fun inject() {
        // Dependencies are taken from the generated component only once per instance.
        if (!injected) {
            injected = true

            val container = ((generatedComponent() as CollectionFolderFragmentInjector) as FragmentComponent).container
            iterateSurveyReporter = container.surveyReporterProvider.get() as SurveyReporter
            et2Scope = container.et2ScopeProvider.get() as ScopeHolder
        }
    }

    override fun componentManager(): ComponentManager {
        // Double-checked locking so the component manager is created once.
        if (manager == null) {
            synchronized(managerLock) {
                if (manager == null) {
                    manager = ComponentManager(this)
                }
            }
        }
        // The double check above ensures manager is set before this line runs.
        return manager!!
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /**
     * Once the fragment is detached and super has no context, this returns null unless the fix is
     * disabled. In that case the cached wrapper is returned even after detach. Otherwise the
     * wrapper is created on first use.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !disableGetContext) {
            null
        } else {
            initContextWrapper()
            contextWrapper
        }
    }
}
