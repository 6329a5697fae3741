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
import com.peltador.cooking.activity.CollectionService
import com.peltador.cooking.common.util.NetworkConnectivityStatus
import com.peltador.cooking.databinding.FragmentRecipeBoxSearchBinding
import com.peltador.cooking.navigation.RecipeBoxSearchScreen
import com.peltador.cooking.navigation.home.OrganizeHostViewModel
import com.peltador.cooking.recipebox.search.domain.mvi.RecipeBoxSearchViewModel
import javax.inject.Inject
import unnamed.AccountStateManager
import unnamed.ClearSearchAction
import unnamed.ComponentManager
import unnamed.ComponentManagerHolder
import unnamed.ContextFixChecks
import unnamed.CookingAnalyticsLogger
import unnamed.CookingPreferences
import unnamed.FcmTokenStringProvider
import unnamed.FeatureFlags
import unnamed.FilterViewModel
import unnamed.FragmentComponentImpl
import unnamed.FragmentContextWrapper
import unnamed.FragmentLazyInitializer
import unnamed.GeneratedComponent
import unnamed.IndexedLazyInitializer
import unnamed.LifecycleCallbacks
import unnamed.RecipeBoxSearchFragmentInjector
import unnamed.ReferringSourceLoader
import unnamed.ScreenHost
import unnamed.StateChecks
import unnamed.SubAuthClient
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory
import unnamed.trackScreen

class RecipeBoxSearchFragment :
    Fragment(),
    ComponentManagerHolder,
    GeneratedComponent,
    ScreenHost {
    private lateinit var binding: FragmentRecipeBoxSearchBinding

    val searchViewModel by viewModels<RecipeBoxSearchViewModel>()

    @Inject
    lateinit var subAuthClient: SubAuthClient

    @Inject
    lateinit var userStateManager: AccountStateManager

    @Inject
    lateinit var cookingPreferences: CookingPreferences

    @Inject
    lateinit var fcmTokenStringProvider: FcmTokenStringProvider

    @Inject
    lateinit var userDataService: CollectionService

    @Inject
    lateinit var preferences: CookingPreferences

    @Inject
    lateinit var networkConnectivityStatus: NetworkConnectivityStatus

    @Inject
    lateinit var remoteConfig: FeatureFlags

    override val organizeViewModel: OrganizeHostViewModel by activityViewModels()

    @Suppress("UNCHECKED_CAST")
    private val analyticsLogger: CookingAnalyticsLogger by lazy(
        FragmentLazyInitializer(this, 1) as () -> CookingAnalyticsLogger,
    )

    /**
     * Resolved on first use, in onCreateView, then cached for the life of this fragment instance.
     */
    @Suppress("UNCHECKED_CAST")
    val screen: RecipeBoxSearchScreen by lazy(
        IndexedLazyInitializer(11, this) as () -> RecipeBoxSearchScreen,
    )

    val filtersViewModel by viewModels<FilterViewModel>()

    private var componentContext: Context? = null

    private var contextAvailable = false

    private val componentLock = Any()

    private var injected = false

    @Volatile
    private var componentManager: ComponentManager? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContext()
        injectOnce()
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        p0 = true
        // Throws if the fragment was attached before and is now attached to a different activity
        // from the one its wrapped context belongs to.
        StateChecks.checkState(
            componentContext == null || ComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt " +
                "Fragments should not be retained.",
        )
        initContext()
        injectOnce()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRecipeBoxSearchBinding.inflate(LayoutInflater.from(b0()))
        // Runs on every view creation, so coming back after the view was destroyed logs the screen
        // again.
        analyticsLogger.trackScreen(screen, ReferringSourceLoader, null, 54)
        binding.composableContainer.setContent {
            renderSearchContent(this@RecipeBoxSearchFragment)
        }
        return binding.root
    }

    /**
     * Clones the inflater onto a FragmentContextWrapper, so views inflated through it get the
     * fragment's wrapped context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val cloneInContext = super.onGetLayoutInflater(savedInstanceState)
        return cloneInContext.cloneInContext(FragmentContextWrapper(cloneInContext, this))
    }

    override fun Q() {
        searchViewModel.submitAction(ClearSearchAction(!D()))
        val inputMethodManager =
            b0().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(r0?.windowToken, 0)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // organizeViewModel is scoped to the activity, so its saveEvents are shared with other
        // fragments of that activity.
        searchViewModel.loadCollection(organizeViewModel.saveEvents, screen.collectionId)
    }

    override fun generatedComponent(): Any = componentManagerHolder().generatedComponent()

    override fun getLifecycleCallbacks(): LifecycleCallbacks = analyticsLogger

    /**
     * Wraps the default factory, so every viewModels() delegate here is created through
     * ViewModelFactories.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelFactory =
        ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory())

    /**
     * Double-checked locking creates the manager at most once, even if threads race. The volatile
     * field lets the unlocked first check see the finished instance.
     */
    override fun componentManagerHolder(): ComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    /**
     * The wrapper is built once from the first base context and reused across later attaches.
     */
    private fun initContext() {
        if (componentContext == null) {
            componentContext = FragmentContextWrapper(super.getContext(), this)
            contextAvailable = ContextFixChecks.isContextFixDisabled(super.getContext())
        }
    }

    /**
     * Both onAttach overloads call this, so the flag stops a second pass from replacing fields
     * that are already injected.
     */
    private fun injectOnce() {
        if (!injected) {
            injected = true
            val fragmentComponent = (generatedComponent() as RecipeBoxSearchFragmentInjector) as FragmentComponentImpl
            val appComponent = fragmentComponent.appComponent
            subAuthClient = appComponent.subAuthClientProvider.get() as SubAuthClient
            userStateManager = appComponent.userStateManagerProvider.get() as AccountStateManager
            cookingPreferences = appComponent.preferencesProvider.get() as CookingPreferences
            fcmTokenStringProvider = appComponent.fcmTokenStringProvider.get() as FcmTokenStringProvider
            userDataService = fragmentComponent.userDataService()
            preferences = appComponent.preferencesProvider.get() as CookingPreferences
            networkConnectivityStatus =
                appComponent.networkConnectivityStatusProvider.get() as NetworkConnectivityStatus
            remoteConfig = appComponent.remoteConfigProvider.get() as FeatureFlags
        }
    }

    /**
     * Returns null only when the base context is gone and the flag set in initContext is false.
     * Otherwise it returns the wrapper, creating it if needed.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !contextAvailable) {
            null
        } else {
            initContext()
            componentContext
        }
    }
}
