/*
 * Shows the user's recently viewed recipes as a paged Compose grid and connects the fragment to
 * Hilt by hand. On attach, ensureComponentContext wraps the base context and injectOnce takes the
 * survey reporter from the component, which onCreateView uses before it builds the ComposeView.
 * The composition stores its grid state and coroutine scope in fields that scrollToTop later uses,
 * and it refreshes the paging items when the view model's state asks for it. The view models come
 * from the activity, the fragment itself and the parent fragment, all through the Hilt-backed
 * default factory.
 */
package com.peltador.cooking.navigation.fragments

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.peltador.cooking.models.LaunchpadViewModel
import com.peltador.cooking.navigation.RecentlyViewedInnerScreen
import com.peltador.cooking.features.home.ui.theme.AndroidcookingTheme
import com.peltador.cooking.navigation.home.OrganizeHostViewModel
import com.peltador.cooking.recipeDetail.RecipeDetailViewModel
import com.peltador.cooking.viewmodel.recentlyviewed.RecentlyViewedViewModel
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.FragmentComponentImpl
import unnamed.LifecycleCallbackOwner
import unnamed.LifecycleCallbacks
import unnamed.RecentlyViewedFragment_GeneratedInjector
import unnamed.RecentlyViewedLifecycleCallbacks
import unnamed.SurveyReporter
import unnamed.SurveyTrigger
import unnamed.OrganizeHost
import unnamed.ViewModelFragment

/**
 * A [Fragment] that contains all of a user's recently viewed recipes.
 */
class RecentlyViewedFragment :
    ViewModelFragment<RecentlyViewedViewModel>(RecentlyViewedViewModel::class.java),
    OrganizeHost, LifecycleCallbackOwner, GeneratedComponentManagerHolder {
    /**
     * Returns the component-wrapped context instead of the raw host context, so callers of
     * getContext resolve Hilt bindings; currentContext decides when this is null.
     */
    override fun getContext(): Context? = currentContext()

    /**
     * Scoped to the activity, so every fragment in that activity that requests it gets the same
     * instance.
     */
    override val organizeHostViewModel: OrganizeHostViewModel by activityViewModels()

    private val recipeDetailViewModel: RecipeDetailViewModel by viewModels()

    /**
     * This is shared with the parent fragment, and requireParentFragment throws if the fragment
     * has no parent. The parent (the NavHostFragment) has no Hilt factory, so this fragment's makes it.
     */
    private val launchpadViewModel: LaunchpadViewModel by viewModels(
        ownerProducer = ::requireParentFragment, factoryProducer = { defaultViewModelProviderFactory })

    private val lazyFactory = lazy { RecentlyViewedInnerScreen.fromFragment(this) }

    private val lazyLifecycleCallbacks: Lazy<RecentlyViewedLifecycleCallbacks> =
        lazy { RecentlyViewedLifecycleCallbacks(this) }
    /**
     * Assigned only in injectOnce; reading it before onAttach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var iterateSurveyReporter: SurveyReporter

    /**
     * Reassigned each time the composition body runs, so it holds the latest remembered state;
     * scrollToTop needs it to be set already.
     */
    lateinit var gridState: LazyGridState

    lateinit var coroutineScope: CoroutineScope

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // If a wrapper already exists, its activity must be the one being attached. A fragment
        // reattached to a different activity fails here with IllegalStateException instead of
        // keeping a context tied to the old one.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentContext()
        injectOnce()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        // Both attach overloads can run for one attach; the injected flag stops the second call
        // from injecting again.
        injectOnce()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs on every view creation, so coming back from the back stack reports another visit.
        iterateSurveyReporter.report(this, SurveyTrigger.RecentlyViewedVisit)
        // The theme reads the window from the view's context, so the view takes the activity.
        return ComposeView(requireActivity()).apply {
            setContent {
                AndroidcookingTheme {
                    ConfigurationOverrideComposition {
                        gridState = rememberLazyGridState()
                        coroutineScope = rememberCoroutineScope()
                        // Recomposes when the view model emits a new state, which also restarts
                        // the LaunchedEffect below because that effect is keyed on the state.
                        val state by viewModel.readOnlyState.collectAsState()
                        val pagingItems = viewModel.pagingData.collectAsLazyPagingItems()
                        // Reload the list when the state asks for it and no load is running
                        LaunchedEffect(state) {
                            // Skipping while a refresh is in progress keeps the running load
                            // going; a refresh request that arrives mid-load is dropped until the
                            // state changes again.
                            if (state.shouldRefresh && pagingItems.loadState.refresh is LoadState.NotLoading) {
                                pagingItems.refresh()
                            }
                        }
                        RecentlyViewedScreen(
                            recipeDetailViewModel = recipeDetailViewModel,
                            homeViewModel = organizeHostViewModel,
                            launchpadViewModel = launchpadViewModel,
                            gridState = gridState,
                            pagingItems = pagingItems,
                            onLoad = {
                                viewModel.onLoad()
                            })
                    }
                }
            }
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater =
            super.onGetLayoutInflater(savedInstanceState)
        // Cloning with the component wrapper makes views inflated through this inflater see the
        // Hilt context, not the plain activity.
        return layoutInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(layoutInflater, this)
        )
    }

    /**
     * The three view model delegates above, including the one owned by the parent, go through this
     * Hilt factory, which wraps the standard one.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override fun componentManager(): FragmentComponentManager {
        // Double-checked locking: the volatile field lets the common path skip the lock, and the
        // second check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    private var componentContext: ContextWrapper? = null
    override fun lifecycleCallbacks(): LifecycleCallbacks {
        return lazyLifecycleCallbacks.value
    }

    private fun currentContext(): Context? {
        // Before attach, super.getContext is null, and unless the fix is disabled this returns
        // null. When the fix is disabled, a detached fragment still gets the wrapper cached from
        // its last attach.
        if (super.getContext() == null && !disableContextFix) {
            return null
        }
        ensureComponentContext()
        return componentContext
    }

    fun ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // Read only once, together with the first wrapper, and never updated afterwards.
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    private var disableContextFix = false
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val lock = Any()
    private var injected = false

    fun injectOnce() {
        if (!injected) {
            injected = true
            // Resolves the reporter through the singleton component's provider, not through a
            // binding on this fragment's own component.
            iterateSurveyReporter =
                ((generatedComponent() as RecentlyViewedFragment_GeneratedInjector) as FragmentComponentImpl)
                    .singletonComponent.iterateSurveyReporterProvider.get() as SurveyReporter
        }
    }

    /**
     * Call only after the view's content has composed, since both fields are lateinit;
     * scrollToItem jumps to index 0 with no animation.
     */
    fun scrollToTop() {
        coroutineScope.launch {
            gridState.scrollToItem(0)
        }
    }
}
