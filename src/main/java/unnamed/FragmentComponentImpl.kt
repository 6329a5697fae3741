package unnamed

import androidx.fragment.app.Fragment
import com.peltador.cooking.activity.PreferenceFragmentInjector
import com.peltador.cooking.activity.SettingsActivity
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponent

/**
 * The fragment component (Hilt's FragmentC): the application graph and the activity component seen
 * from one fragment. Hilt's FragmentComponentManager builds it through the activity component's
 * fragment builder; each fragment base casts it to its fragment's injector type and reads the
 * graph's providers. View models come from the activity component's factory, as in Hilt.
 */
class FragmentComponentImpl(
    @JvmField val singletonComponent: DependencyContainer,
    @JvmField val activityComponent: ActivityComponentImpl,
    @JvmField val fragment: Fragment,
) : FragmentComponent, GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint, BrowseFragmentInjector,
    RecentlyViewedFragment_GeneratedInjector, PreferenceFragmentInjector, RecipeBoxInjector,
    CollectionFolderFragmentInjector,
    AllFoldersFragmentInjector, SavedRecipesInjector, CookedRecipesFragment_GeneratedInjector, RecipeDetailInjector {

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityComponent.getHiltInternalFactoryFactory()

    // settings: the settings rows' fields, from the graph's single instances.
    override fun inject(fragment: SettingsActivity.CookingPreferenceFragment) {
        fragment.subAuthClient = singletonComponent.subauthClientProvider.get() as SubAuthClient
        fragment.applicationScope = singletonComponent.applicationScope.get()
        fragment.localUserDataCleaner = singletonComponent.localUserDataCleanerProvider.get()
        fragment.supportEmailHelperFactory = singletonComponent.supportEmailHelperFactory.get()
        fragment.rumSessionIdProvider = singletonComponent.rumSessionIdProvider.get() as RumSessionIdProvider
        fragment.purrUIClientAPI = singletonComponent.purrUiProvider.get()
        fragment.fcmTokenStringProvider = singletonComponent.fcmTokenStringProvider.get()
        fragment.pushManager = singletonComponent.apiModel.get()
        fragment.et2Scope = singletonComponent.et2ScopeProvider.get()
        fragment.remoteConfig = singletonComponent.remoteConfigProvider.get() as FeatureFlags
    }

    /** A new service for each injected fragment, over the graph's API service and sign-in client. */
    fun userDataService(): com.peltador.cooking.activity.UserDataService =
        com.peltador.cooking.activity.UserDataService(
            singletonComponent.cookingApiServiceProvider.get() as CookingApiService,
            singletonComponent.subauthClientProvider.get() as SubAuthClient,
        )

    // recipebox: the recipe box tab's fields, from the graph
    override fun inject(recipeBoxFragment: com.peltador.cooking.navigation.fragments.RecipeBoxFragment) {
        recipeBoxFragment.presenter = com.peltador.cooking.presenters.RecipeBoxPresenter(userDataService())
        recipeBoxFragment.cookingSubAuthClient = singletonComponent.subauthClientProvider.get() as SubAuthClient
        recipeBoxFragment.cookingPreferences = singletonComponent.preferencesDataStoreProvider.get()
        recipeBoxFragment.et2Scope = singletonComponent.et2ScopeProvider.get()
    }

    // recipebox: the all-folders page's presenter service and ET2 scope
    override fun activity(): com.peltador.cooking.activity.UserDataService = userDataService()

    override fun et2Scope(): Et2Scope = singletonComponent.et2ScopeProvider.get()

    // recipebox: a folder's page: its presenter and ET2 scope
    override fun inject(fragment: com.peltador.cooking.navigation.fragments.SavedRecipesFragment) {
        fragment.presenter = com.peltador.cooking.presenters.SavedRecipesPresenter(userDataService())
        fragment.networkConnectivityStatus = singletonComponent.networkConnectivityStatus.get()
        fragment.et2Scope = singletonComponent.et2ScopeProvider.get()
    }

    // recipe: the recipe screen's fields, as the first commit's FragmentInjector.injectRecipeDetail sets them
    override fun injectRecipeDetail(recipeDetailFragment: com.peltador.cooking.navigation.fragments.RecipeDetailFragment) {
        val graph = singletonComponent
        recipeDetailFragment.recipeShareHelper = RecipeShareHelper(recipeDetailFragment.requireContext().applicationContext.resources)
        recipeDetailFragment.subAuthClient = graph.subauthClientProvider.get() as SubAuthClient
        recipeDetailFragment.cookingPreferences = graph.cookingPreferencesProvider.get()
        recipeDetailFragment.groceryViewModel = com.peltador.cooking.groceryList.GroceryViewModel(graph.groceryListUseCaseProvider.get())
        recipeDetailFragment.iterateSurveyReporter = graph.iterateSurveyReporterProvider.get() as SurveyReporter
        recipeDetailFragment.remoteConfig = graph.remoteConfigProvider.get() as FeatureFlags
        recipeDetailFragment.fcmTokenStringProvider = graph.fcmTokenStringProvider.get()
        recipeDetailFragment.connectivityObserver = graph.connectivityObserverProvider.get() as ConnectivityObserver
        recipeDetailFragment.supportEmailHelperFactory = graph.supportEmailHelperFactory.get()
        recipeDetailFragment.rumSessionIdProvider = graph.sessionIdProvider.get()
        recipeDetailFragment.et2Scope = graph.et2ScopeProvider.get()
        recipeDetailFragment.topicPagesFlag = graph.editionProviderProvider.get() as TopicPagesFlag
        recipeDetailFragment.tagPagesFlag = graph.regionProviderProvider.get() as TagPagesFlag
        recipeDetailFragment.cookModeTimersFlag = CookModeTimersFlag(recipeDetailFragment.remoteConfig, recipeDetailFragment.cookingPreferences)
        recipeDetailFragment.timerScreenTracker = graph.timerScreenTracker.get()
        recipeDetailFragment.timerNotificationLauncher = TimerNotificationServiceStarter(recipeDetailFragment.requireContext().applicationContext)
        recipeDetailFragment.pushManager = graph.apiModel.get()
    }

    /** What the activity component hands to FragmentComponentManager (fragmentComponentBuilder()). */
    class Builder(
        private val singletonComponent: DependencyContainer,
        private val activityComponent: ActivityComponentImpl,
    ) : FragmentComponentBuilder {
        private var fragment: Fragment? = null

        override fun fragment(fragment: Fragment): FragmentComponentBuilder = apply { this.fragment = fragment }

        override fun build(): FragmentComponent =
            FragmentComponentImpl(singletonComponent, activityComponent, checkNotNull(fragment) { "fragment" })
    }
}
