/*
 * Hosts the recipe box search screen as a fragment whose view is a single Compose container filled
 * by renderSearchContent. On attach it builds a component-backed context wrapper and fills its
 * injected fields once from the fragment component. The screen description comes lazily from the
 * arguments bundle, and its collectionId, together with the shared organizeHostViewModel's
 * saveEventFlow, starts the collection load once the view exists. The helper functions in this
 * package read the public searchViewModel, filtersViewModel and screen to push search updates and
 * result counts between the two fragment-scoped view models.
 */
package com.peltador.cooking.navigation.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.core.os.BundleCompat
import com.peltador.cooking.activity.UserDataService
import com.peltador.cooking.common.util.NetworkConnectivityStatus
import com.peltador.cooking.databinding.FragmentRecipeBoxSearchBinding
import com.peltador.cooking.navigation.RecipeBoxSearchScreen
import com.peltador.cooking.navigation.home.OrganizeHostViewModel
import com.peltador.cooking.recipebox.search.domain.mvi.RecipeBoxSearchViewModel
import com.peltador.cooking.integrations.push.di.FcmTokenStringProvider
import com.peltador.cooking.models.CookingPreferences
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions
import javax.inject.Inject
import unnamed.UserStateManager
import unnamed.ClearSearchAction
import unnamed.EventTrackerImpl
import unnamed.EventTrackerOwner
import unnamed.FeatureFlags
import unnamed.FilterViewModel
import unnamed.FragmentComponentImpl
import unnamed.HomepageTab
import unnamed.OrganizeHost
import unnamed.SubAuthClient
import unnamed.trackScreen

class RecipeBoxSearchFragment :
    Fragment(),
    GeneratedComponentManagerHolder,
    EventTrackerOwner,
    OrganizeHost {
    /**
     * Assigned in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentRecipeBoxSearchBinding

    val searchViewModel by viewModels<RecipeBoxSearchViewModel>()

    @Inject
    lateinit var subAuthClient: SubAuthClient

    @Inject
    lateinit var userStateManager: UserStateManager

    @Inject
    lateinit var cookingPreferences: CookingPreferences

    @Inject
    lateinit var fcmTokenStringProvider: FcmTokenStringProvider

    @Inject
    lateinit var userDataService: UserDataService

    @Inject
    lateinit var preferences: CookingPreferences

    @Inject
    lateinit var networkConnectivityStatus: NetworkConnectivityStatus

    @Inject
    lateinit var remoteConfig: FeatureFlags

    /**
     * Shared with the host activity and its other fragments, unlike the fragment-scoped search and
     * filter view models.
     */
    override val organizeHostViewModel: OrganizeHostViewModel by activityViewModels()

    private val organizeViewModel get() = organizeHostViewModel

    /**
     * Lazy, so the component is first looked up in onCreateView, after onAttach has set up the
     * context and injection.
     */
    private val analyticsLogger: EventTrackerImpl by lazy {
        EventTrackerImpl((generatedComponent() as FragmentComponentImpl).et2Scope())
    }

    val screen: RecipeBoxSearchScreen by lazy {
        // requireArguments throws IllegalStateException when the fragment has no arguments; a
        // missing entry under this key falls back to a default RecipeBoxSearchScreen.
        BundleCompat.getParcelable(requireArguments(), "com.peltador.cooking.CookingScreenAction", RecipeBoxSearchScreen::class.java)
            ?: RecipeBoxSearchScreen()
    }

    val filtersViewModel by viewModels<FilterViewModel>()

    private var componentContext: Context? = null

    /**
     * Holds the result of isFragmentGetContextFixDisabled; getContext reads it to decide whether
     * to return null while the base context is null.
     */
    private var contextAvailable = false

    private val componentLock = Any()

    /**
     * Both onAttach overloads call injectOnce, and this flag turns the second call into a no-op.
     */
    private var injected = false

    /**
     * Volatile so the double-checked locking in componentManager() publishes a fully built manager
     * to every thread.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContext()
        injectOnce()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Throws IllegalStateException when a context already recorded by an earlier attach
        // belongs to a different activity, which is what reattaching a retained fragment produces.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt " +
                "Fragments should not be retained.",
        )
        initContext()
        injectOnce()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The theme reads the window from the view's context, so the views take the activity.
        binding = FragmentRecipeBoxSearchBinding.inflate(LayoutInflater.from(requireActivity()))
        // Runs on every view creation, so returning from the back stack logs the screen again.
        analyticsLogger.trackScreen(screen, HomepageTab.RECIPE_BOX)
        binding.composableContainer.setContent {
            renderSearchContent(this@RecipeBoxSearchFragment)
        }
        return binding.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val cloneInContext = super.onGetLayoutInflater(savedInstanceState)
        // Wraps the inflater's context in a wrapper tied to this fragment, so views inflated
        // through this inflater get that wrapper as their context.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this))
    }

    /** Clears the search and hides the keyboard. */
    fun clearSearch() {
        // Passes true unless the fragment is being removed.
        searchViewModel.submitAction(ClearSearchAction(!isRemoving))
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Runs after onCreateView, so the collection load restarts each time the view is
        // recreated.
        searchViewModel.loadCollection(organizeViewModel.saveEventFlow, screen.collectionId)
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun eventTracker(): EventTrackerImpl = analyticsLogger

    /**
     * Wraps the default factory, so every viewModels() delegate here is created through
     * DefaultViewModelFactories.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun componentManager(): FragmentComponentManager {
        // The outer check skips locking once the manager exists; the inner check stops two threads
        // that both saw null from each creating one.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    private fun initContext() {
        // The wrapper is built only once, so later attaches keep the first base context, which the
        // check in onAttach(Activity) relies on.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    private fun injectOnce() {
        if (!injected) {
            injected = true
            val fragmentComponent = generatedComponent() as FragmentComponentImpl
            val appComponent = fragmentComponent.singletonComponent
            subAuthClient = appComponent.subauthClientProvider.get() as SubAuthClient
            userStateManager = appComponent.userStateManager.get() as UserStateManager
            cookingPreferences = appComponent.cookingPreferencesProvider.get() as CookingPreferences
            fcmTokenStringProvider = appComponent.fcmTokenStringProvider.get() as FcmTokenStringProvider
            userDataService = fragmentComponent.userDataService()
            preferences = appComponent.cookingPreferencesProvider.get() as CookingPreferences
            networkConnectivityStatus =
                appComponent.networkConnectivityStatus.get() as NetworkConnectivityStatus
            remoteConfig = appComponent.remoteConfigProvider.get() as FeatureFlags
        }
    }

    override fun getContext(): Context? {
        // Returns null only when the base context is null and contextAvailable is false; otherwise
        // it returns the wrapper, creating it on first use.
        return if (super.getContext() == null && !contextAvailable) {
            null
        } else {
            initContext()
            componentContext
        }
    }
}
