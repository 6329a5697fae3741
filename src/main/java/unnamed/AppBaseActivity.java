/*
 * Abstract base type with no members of its own that joins many injector and component interfaces,
 * so one object can be the injection target for each activity and fragment they list. Concrete
 * subclasses must supply every method those interfaces declare.
 */
package unnamed;

import com.peltador.cooking.activity.PreferenceFragmentInjector;

public abstract class AppBaseActivity implements MainActivityInjector, ArticleActivityInjector, PreferenceFragmentInjector, OnboardingActivityInjector, NotificationsFragmentInjector, AboutActivityInjector, BaseActivityInjector, CollectionActivityInjector, CookingModeInjector, GroceryListInjector, HomeActivityInjector, LauncherActivityInjector, LoginActivityInjector, RecentlyViewedListener, RecipeBoxInjector, RecipeBoxSearchInjector, RecipeActivityInjector, SearchActivityInjector, SettingsActivityInjector, ShareActivityInjector, SubscriptionActivityInjector, WebViewActivityInjector, WelcomeActivityInjector, FragmentComponentBuilder2, RecipeDetailInjector, FragmentComponents.FragmentComponentProvider, GuideActivityInjector {
}
