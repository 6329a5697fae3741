package unnamed

import android.app.Activity
import com.peltador.cooking.integrations.sparkpost.SparkpostClient
import com.peltador.cooking.models.CookingPreferences
import com.peltador.cooking.navigation.DeepLinkResolver

/**
 * Activity component: the application graph (parentComponent) seen from one activity, and the
 * objects made per activity.
 */
class ActivityComponentImpl(
    @JvmField val parentComponent: DependencyContainer,
    @JvmField val activity: Activity,
) : SplashScreenActivityInjector, HomeActivityInjector {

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
