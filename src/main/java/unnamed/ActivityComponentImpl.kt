package unnamed

import android.app.Activity
import com.peltador.cooking.activity.SettingsActivity
import com.peltador.cooking.activity.settings.NotificationsFragment
import com.peltador.cooking.integrations.sparkpost.SparkpostClient
import com.peltador.cooking.models.CookingPreferences
import com.peltador.cooking.navigation.DeepLinkResolver
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent

/**
 * Activity component: the application graph (parentComponent) seen from one activity, and the
 * objects made per activity.
 */
class ActivityComponentImpl(
    @JvmField val parentComponent: DependencyContainer,
    @JvmField val activity: Activity,
) : SplashScreenActivityInjector, HomeActivityInjector, SettingsActivityInjector, NotificationsFragmentInjector, GeneratedComponent, DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {

    /** What Hilt's FragmentComponentManager builds each Hilt fragment's component with. */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = FragmentComponentImpl.Builder(parentComponent, this)

    /**
     * What Hilt's DefaultViewModelFactories reads for this activity's (and its fragments')
     * default factory: the view models made with constructor arguments, and how their component
     * is built.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            ViewModelComponentImpl.viewModelKeys(),
            ViewModelComponentImpl.Builder(parentComponent),
        )

    /** What hiltViewModel() in a composable (Hilt's HiltViewModelFactory) reads for this activity's view models. */
    override fun getViewModelKeys(): Map<Class<*>, Boolean> = ViewModelComponentImpl.viewModelKeys()

    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = ViewModelComponentImpl.Builder(parentComponent)

    // settings: the settings screen's fields, from the graph's single instances.
    override fun inject(settingsActivity: SettingsActivity) {
        settingsActivity.subAuthClient = parentComponent.subauthClientProvider.get() as SubAuthClient
        settingsActivity.remoteConfig = parentComponent.remoteConfigProvider.get() as FeatureFlags
    }

    override fun inject(notificationsFragment: NotificationsFragment) {
        notificationsFragment.pushManager = parentComponent.apiModel.get()
    }

    /** A new resolver for each activity, over the graph's single instances. */
    fun createNavigationHelper(): DeepLinkResolver = DeepLinkResolver(
        parentComponent.subauthClientProvider.get() as SubAuthClient,
        parentComponent.sparkpostClientProvider.get() as SparkpostClient,
        parentComponent.remoteConfigProvider.get() as FeatureFlags,
        parentComponent.cookingPreferencesProvider.get() as CookingPreferences,
        parentComponent.editionProviderProvider.get() as TopicPagesFlag,
        parentComponent.regionProviderProvider.get() as TagPagesFlag,
    )
}
