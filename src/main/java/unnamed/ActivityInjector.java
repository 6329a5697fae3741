/*
 * Fills the fields of several activity types from the dependency graph, with the branch chosen by
 * the kind given at construction. inject casts the host to the class for that kind and checks its
 * injected flag, so a second call on the same activity does nothing. It then reads the activity's
 * generated component, which is usually an ActivityComponentImpl, and takes values from that
 * component's parent DependencyContainer. Kind 4 returns without touching the host.
 * SettingsActivity is handed to its own injector, and the home and splash branches also build a
 * navigation helper from the component itself.
 */
package unnamed;

import android.app.Activity;

import com.peltador.android.eventtracker.context.PageContext;
import com.peltador.android.poisonpill.PoisonPillImpl;
import com.peltador.cooking.SplashScreenActivity;
import com.peltador.cooking.activity.PushUpsellActivity;
import com.peltador.cooking.activity.SettingsActivity;
import com.peltador.cooking.activity.launchpad.LaunchpadActivity;
import com.peltador.cooking.features.newsletter.NewsletterSubscriptionViewModel;
import com.peltador.cooking.navigation.home.HomeActivity;

/**
 * kind 0 injects HomeActivity, kind 2 LaunchpadActivity, kind 3 SettingsActivity, kind 4
 * (NotificationsActivity, UpdateAppActivity, SubscriptionDetailsActivity) has no fields, kind 5 DevSettingsActivity, kind 1601 PushUpsellActivity, kind 1454 RecipePrintActivity, and any other value (1) injects
 * SplashScreenActivity. The host must be
 * that class or the cast throws.
 */
public final class ActivityInjector implements ComponentInjector {
    /**
     * The activity whose fields are filled. Its runtime class must match the branch that kind
     * selects, or the cast in inject throws ClassCastException.
     */
    public final InjectableActivity host;
    /**
     * Chooses the switch branch in inject. Any value without its own case, such as 1 or 7, falls
     * to the splash screen branch.
     */
    public final int kind;

    /**
     * Both values are stored unchecked, so a host that doesn't match its kind only fails once
     * inject runs.
     */
    public ActivityInjector(InjectableActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void inject(ComponentContext context) {
        int kind = this.kind;
        InjectableActivity activityHost = this.host;
        switch (kind) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) activityHost;
                // The flag is set before any field is filled. A provider that throws part way
                // therefore still leaves it set, and later calls skip this activity.
                if (!homeActivity.injected) {
                    homeActivity.injected = true;
                    // The component is cast to HomeActivityInjector and then to
                    // ActivityComponentImpl. Both its parent graph and its activity are used
                    // below.
                    ActivityComponentImpl component = (ActivityComponentImpl) ((HomeActivityInjector) homeActivity.generatedComponent());
                    DependencyContainer dependencyContainer = component.parentComponent;
                    Activity activity = component.activity;
                    homeActivity.cookingPreferences = dependencyContainer.cookingPreferencesProvider.get();
                    homeActivity.subauthClient = (SubAuthClient) dependencyContainer.subauthClientProvider.get();
                    homeActivity.purrUI = dependencyContainer.purrUiProvider.get();
                    homeActivity.remoteConfig = (FeatureFlags) dependencyContainer.remoteConfigProvider.get();
                    homeActivity.pendingDeeplink = (PendingDeeplinkListener) dependencyContainer.pendingDeeplinkProvider.get();
                    // Built by the activity component rather than taken from the parent graph. The
                    // splash branch builds its helper the same way.
                    homeActivity.deepLinkResolver = component.createNavigationHelper();
                    homeActivity.purrManager = (PurrManager) dependencyContainer.purrManagerProvider.get();
                    // Throws NullPointerException if the component has no activity.
                    activity.getClass();
                    // Three separate senders are built, all on the home screen's page context. The
                    // two inside inspirationTabScreenCallbacks are not the instance stored in
                    // inspirationTabEventSender.
                    PageContext pageContext = new PageContext();
                    homeActivity.inspirationTabEventSender = new InspirationTabEventSender(pageContext);
                    homeActivity.inspirationTabScreenCallbacks = new InspirationTabScreenCallbacks(
                            new InspirationTabEventSender(pageContext), new InspirationTabEventSender(pageContext));
                    homeActivity.poisonPill = (PoisonPillImpl) dependencyContainer.poisonPillProvider.get();
                    homeActivity.fcmTokenStringProvider = (TokenStringProvider) dependencyContainer.fcmTokenStringProvider.get();
                    homeActivity.rumSessionIdProvider = (RumSessionIdProvider) dependencyContainer.rumSessionIdProvider.get();
                    return;
                }
                return;
            case 2:
                LaunchpadActivity launchpadActivity = (LaunchpadActivity) activityHost;
                if (!launchpadActivity.injected) {
                    launchpadActivity.injected = true;
                    // Only the parent graph is read here. Unlike the home branch, the component's
                    // activity is not used.
                    DependencyContainer container = ((ActivityComponentImpl) launchpadActivity.generatedComponent()).parentComponent;
                    launchpadActivity.subauthClient = container.subauthClientProvider.get();
                    launchpadActivity.subauth = container.subAuthSetup.get();
                    launchpadActivity.preferences = container.cookingPreferencesProvider.get();
                    // A newsletter upsell of its own and the app's push prompt, whose state the activity clears
                    // when it closes.
                    launchpadActivity.newsletterSubscriptionViewModel = container.newsletterViewModelProvider.get();
                    launchpadActivity.pushUpsellViewModel = container.pushUpsellViewModelProvider.get();
                    // Shared preferences come from a method on the graph rather than from a
                    // provider.
                    launchpadActivity.sharedPreferences = container.getSharedPreferences();
                    launchpadActivity.applicationScope = container.applicationScope.get();
                    launchpadActivity.supportEmailHelperFactory = container.supportEmailHelperFactory.get();
                    launchpadActivity.rumSessionIdProvider = (RumSessionIdProvider) container.rumSessionIdProvider.get();
                    launchpadActivity.fcmTokenStringProvider = container.fcmTokenStringProvider.get();
                    launchpadActivity.networkStatus = container.networkConnectivityStatus.get();
                    launchpadActivity.appLaunchPerformanceTracker = container.appLaunchTracker.get();
                    launchpadActivity.moshi = container.moshiProvider.get();
                }
                return;
            case 3:
                SettingsActivity settingsActivity = (SettingsActivity) activityHost;
                if (!settingsActivity.injected) {
                    settingsActivity.injected = true;
                    ((SettingsActivityInjector) settingsActivity.generatedComponent()).inject(settingsActivity);
                }
                return;
            case 4:
                // No cast happens here, so any host is accepted and its injected flag is left
                // unchanged.
                return;
            // devsettings: DevSettingsActivity's theme and its items' search manager, from the graph
            case 5:
                com.peltador.android.devsettings.home.DevSettingsActivity devSettingsActivity = (com.peltador.android.devsettings.home.DevSettingsActivity) activityHost;
                if (!devSettingsActivity.injected) {
                    devSettingsActivity.injected = true;
                    DependencyContainer devSettingsGraph = ((ActivityComponentImpl) devSettingsActivity.generatedComponent()).parentComponent;
                    devSettingsActivity.devSettingsMaterialTheme = devSettingsGraph.devSettingsThemeProvider.get();
                    devSettingsActivity.searchManager = devSettingsGraph.devSettingsSearchManagerProvider.get();
                }
                return;
            // upsell: the push upsell shares the launch pad's one view model.
            case 1601:
                PushUpsellActivity pushUpsellActivity = (PushUpsellActivity) activityHost;
                if (!pushUpsellActivity.injected) {
                    pushUpsellActivity.injected = true;
                    pushUpsellActivity.viewModel = ((ActivityComponentImpl) pushUpsellActivity.generatedComponent()).parentComponent.pushUpsellViewModelProvider.get();
                }
                return;
            // web: WebViewActivity's fields, from the graph
            case 1410:
                com.peltador.cooking.activity.WebViewActivity webViewActivity = (com.peltador.cooking.activity.WebViewActivity) activityHost;
                if (!webViewActivity.injected) {
                    webViewActivity.injected = true;
                    DependencyContainer webGraph = ((ActivityComponentImpl) webViewActivity.generatedComponent()).parentComponent;
                    webViewActivity.subauth = webGraph.subauthClientProvider.get();
                    // The topic pages flag comes from editionProviderProvider and the tag pages
                    // flag from regionProviderProvider. Each is cast to its field's type, and the
                    // cast throws if the provider yields another type.
                    webViewActivity.topicPagesFlag = (TopicPagesFlag) webGraph.editionProviderProvider.get();
                    webViewActivity.tagPagesFlag = (TagPagesFlag) webGraph.regionProviderProvider.get();
                    webViewActivity.networkStatus = webGraph.networkConnectivityStatus.get();
                }
                return;
            // recipeextras: RecipePrintActivity's fields, from the graph
            case 1454:
                com.peltador.cooking.activity.RecipePrintActivity printActivity = (com.peltador.cooking.activity.RecipePrintActivity) activityHost;
                if (!printActivity.injected) {
                    printActivity.injected = true;
                    DependencyContainer printGraph = ((ActivityComponentImpl) printActivity.generatedComponent()).parentComponent;
                    // The use case is constructed here around the graph's recipe detail repository
                    // rather than fetched from a provider.
                    printActivity.recipeDetailUseCase = new com.peltador.cooking_domain.recipeDetail.RecipeDetailUseCase(printGraph.recipeDetailRepositoryProvider.get());
                    printActivity.recipeDetailSessionManager = printGraph.recipeDetailSessionManager.get();
                    printActivity.recipeScaleSessionManager = printGraph.recipeScaleSessionManagerProvider.get();
                    // Wraps the graph's shared preferences in a new AppSettings. The home branch
                    // uses cookingPreferencesProvider instead.
                    printActivity.cookingPreferences = new AppSettings(printGraph.getSharedPreferences());
                    printActivity.remoteConfig = (FeatureFlags) printGraph.remoteConfigProvider.get();
                    // The cook mode use case is built over the DAO of the graph's app database,
                    // which is cast to AppDatabase first.
                    printActivity.cookModeUseCase = new com.peltador.cooking.integrations.localstorage.usecase.CookModeUseCase(
                            ((com.peltador.cooking.integrations.localstorage.AppDatabase) printGraph.appDatabaseProvider.get()).cookModeDao());
                }
                return;
            default:
                // Reached for every kind without its own case, so the host must be a
                // SplashScreenActivity.
                SplashScreenActivity splashScreenActivity = (SplashScreenActivity) activityHost;
                if (!splashScreenActivity.injected) {
                    splashScreenActivity.injected = true;
                    ActivityComponentImpl splashComponent = (ActivityComponentImpl) ((SplashScreenActivityInjector) splashScreenActivity.generatedComponent());
                    splashScreenActivity.iterateSurveyReporter = splashComponent.parentComponent.iterateSurveyReporterProvider.get();
                    splashScreenActivity.deepLinkResolver = splashComponent.createNavigationHelper();
                    return;
                }
                return;
        }
    }
}
