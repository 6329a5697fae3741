package unnamed;

import android.app.Activity;

import com.peltador.cooking.SplashScreenActivity;
import com.peltador.cooking.navigation.home.HomeActivity;

/**
 * kind 0 injects HomeActivity and any other value injects SplashScreenActivity. The host must be
 * that class or the cast throws.
 */
public final class ActivityInjector implements ComponentInjector {
    public final InjectableActivity host;
    public final int kind;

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
                // The flag makes injection run once per activity instance. It is set before any
                // field is assigned, so an exception partway through is not retried on a later
                // call.
                if (!homeActivity.injected) {
                    homeActivity.injected = true;
                    ActivityComponentImpl component = (ActivityComponentImpl) ((HomeActivityInjector) homeActivity.generatedComponent());
                    DependencyContainer dependencyContainer = component.parentComponent;
                    Activity activity = component.activity;
                    homeActivity.cookingPreferences = (com.peltador.cooking.models.CookingPreferences) dependencyContainer.cookingPreferencesProvider.get();
                    homeActivity.subauthClient = (SubAuthClient) dependencyContainer.subauthClientProvider.get();
                    homeActivity.purrUI = (PurrUi) dependencyContainer.purrUiProvider.get();
                    homeActivity.remoteConfig = (FeatureFlags) dependencyContainer.remoteConfigProvider.get();
                    homeActivity.pendingDeeplink = (PendingDeeplinkListener) dependencyContainer.pendingDeeplinkProvider.get();
                    homeActivity.deepLinkResolver = component.createNavigationHelper();
                    homeActivity.purrManager = (PurrManager) dependencyContainer.purrManagerProvider.get();
                    // Throws NullPointerException if the component has no activity.
                    activity.getClass();
                    // Three separate senders are built, all on the home screen's page context. The
                    // two inside inspirationTabScreenCallbacks are not the instance stored in
                    // inspirationTabEventSender.
                    com.peltador.android.eventtracker.context.PageContext pageContext = new com.peltador.android.eventtracker.context.PageContext();
                    homeActivity.inspirationTabEventSender = new InspirationTabEventSender(pageContext);
                    homeActivity.inspirationTabScreenCallbacks = new InspirationTabScreenCallbacks(
                            new InspirationTabEventSender(pageContext), new InspirationTabEventSender(pageContext));
                    homeActivity.poisonPill = (com.peltador.android.poisonpill.PoisonPillImpl) dependencyContainer.poisonPillProvider.get();
                    homeActivity.fcmTokenStringProvider = (TokenStringProvider) dependencyContainer.fcmTokenStringProvider.get();
                    homeActivity.rumSessionIdProvider = (RumSessionIdProvider) dependencyContainer.rumSessionIdProvider.get();
                    return;
                }
                return;
            default:
                SplashScreenActivity splashScreenActivity = (SplashScreenActivity) activityHost;
                // The splash screen receives only the survey reporter and the navigation helper.
                if (!splashScreenActivity.injected) {
                    splashScreenActivity.injected = true;
                    ActivityComponentImpl splashComponent = (ActivityComponentImpl) ((SplashScreenActivityInjector) splashScreenActivity.generatedComponent());
                    splashScreenActivity.iterateSurveyReporter = (SurveyReporter) splashComponent.parentComponent.iterateSurveyReporterProvider.get();
                    splashScreenActivity.deepLinkResolver = splashComponent.createNavigationHelper();
                    return;
                }
                return;
        }
    }
}
