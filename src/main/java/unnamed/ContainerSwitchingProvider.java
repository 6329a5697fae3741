package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.net.NetworkCapabilities;
import android.provider.Settings;

import com.peltador.android.subauth.common.network.response.EntitlementsValueMetaDataJSONConverter;
import com.peltador.android.subauth.core.api.setup.SubauthSetup;
import com.peltador.android.subauth.common.features.sessionRefresh.SessionRefreshManager;
import com.peltador.android.subauth.core.auth.targeting.TargetingService;
import com.peltador.android.subauth.core.purchase.ForegroundLinkRetryObserver;
import com.peltador.android.subauth.core.purchase.PurchaseEventSource;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import com.peltador.android.subauth.core.purchase.SubauthLoginLinkingAPIImpl;
import com.android.billingclient.api.StandInPlayStore;
import com.peltador.cooking.integrations.subauth.SubauthPurchaseClientImpl;
import com.peltador.cooking.R;
import com.peltador.cooking.iterate.impl.RealIterateSurveyReporter;
import com.peltador.cooking.iterate.impl.RealIterateUserTraitsProvider;
import com.peltador.cooking.util.RealAgentIdProvider;
import com.peltador.cooking.Secrets;
import com.peltador.cooking.integrations.localstorage.AppDatabase;
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl;
import com.peltador.cooking.integrations.subauth.lifecycle.SubauthSessionRefreshObserver;
import com.peltador.subauth.ui.login.SubauthLoginActivity;
import com.squareup.moshi.Moshi;

import com.peltador.cooking.common.util.NetworkConnectivityStatus;
import com.peltador.cooking.integrations.sparkpost.SparkpostClient;
import com.peltador.cooking.models.CookingPreferences;

import java.io.File;
import java.util.HashSet;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.Room;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The id switch of the application graph: get() builds the binding whose id DependencyContainer
 * gave this provider. The container wraps most of these in DoubleCheck (see
 * StringBuilderHelper.cachedProvider), so a case runs once per container. As in Dagger's generated
 * switching providers, an id without a case is a programming error and throws AssertionError.
 */
public final class ContainerSwitchingProvider<T> implements Provider<T> {
    public final DependencyContainer container;
    public final int id;

    public ContainerSwitchingProvider(DependencyContainer container, int id) {
        this.container = container;
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        return (T) build(container);
    }

    private Object build(DependencyContainer container) {
        if (id == 107 || (id >= 266 && id < 400)) {
            return buildApplication(container);
        }
        switch (id) {
            case 5:
                return ApplicationContextModule_ProvideContextFactory.provideContext(container.appContextModule);
            case 400:
                return new RealIterateSurveyReporter((Context) container.contextProvider.get(), container.iterateUserTraitsProvider.get(),
                        ProcessLifecycleOwner.get().getLifecycle(), container.applicationScope.get());
            case 401:
                // Flags and strings read the remote config (FeatureFlags.isEnabled/getString).
                return new FeatureFlags(new HashSet(), false, 0, null, null, false);
            case 402:
                // OkHttp follows no redirect here: the client follows the Sparkpost hops itself.
                return new SparkpostClient(new OkHttpClient.Builder().followRedirects(false).followSslRedirects(false).build(),
                        container.networkConnectivityStatus.get());
            case 403:
                return new NetworkConnectivityStatus(((Context) container.contextProvider.get()).getSystemService(ConnectivityManager.class),
                        capabilities -> capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
            case 404:
                return new CookingPreferences(new PreferencesStore(container.getSharedPreferences()));
            case 405:
                return new TopicPagesFlag((FeatureFlags) container.remoteConfigProvider.get(), container.cookingPreferencesProvider.get());
            case 406:
                return new TagPagesFlag((FeatureFlags) container.remoteConfigProvider.get(), container.cookingPreferencesProvider.get());
            // tracking2 bindings (ids 720-759)
            case 720:
                // Processors are added before the first directive; a failing task is logged.
                return new com.peltador.analytics.AnalyticsManager(error -> {
                    Logger.warn(error, "AnalyticsManager: processor task failed");
                    return kotlin.Unit.INSTANCE;
                });
            case 721:
                return new RumEt2EventCallback();
            // organize bindings (ids 660-689)
            case 660:
                return new PendingDeeplinkListener(container.editionProviderProvider, container.regionProviderProvider);
            case 661:
                return new RumSessionIdProvider();
            // features bindings (ids 500-599)
            case 500:
                return new com.peltador.cooking.common.util.ConnectivityObserverImpl(
                        ((Context) container.contextProvider.get()).getSystemService(ConnectivityManager.class));
            case 501:
                return new MaintenanceStateImpl();
            case 502:
                // For the cooking API client: its responses switch the maintenance state.
                return new MaintenanceModeInterceptor((MaintenanceState) container.maintenanceStateProvider.get());
            // vmfactory: the view models' bindings (ids 990-1019)
            case 990:
                return new PreferencesStore(container.getSharedPreferences());
            case 991:
                return new Moshi.Builder().add(com.peltador.cooking.network.modelslegacy.CollectableLegacyAdapterFactory.INSTANCE).build();
            case 992:
                // The cooking API at the endpoint the preferences name (EndpointEnv).
                return new Retrofit.Builder()
                        .baseUrl(((Context) container.contextProvider.get()).getString(container.cookingPreferencesProvider.get().getEndpoint().getPublicResourceValue()))
                        .addConverterFactory(MoshiConverterFactory.create(container.moshiProvider.get()))
                        .build()
                        .create(CookingApiService.class);
            // homenav bindings (ids 900-929)
            case 900:
                return HomeShellBindings.purrManager((Context) container.contextProvider.get(), container.purrGraphQLClientProvider.get());
            case 901:
                // The consent card's PURR client (808) is asked for when the card is shown.
                return new PurrUi(container.purrManagerProvider.get(), () -> container.purrClient.get());
            case 902:
                return HomeShellBindings.poisonPill((Context) container.contextProvider.get(), container.applicationScope.get());
            case 903:
                return HomeShellBindings.fcmTokenStringProvider(container.applicationScope.get());
            // organize: support email, organize host and review prompt bindings (ids 930-959)
            case 930:
                return new SupportEmailHelperFactory();
            case 931:
                // The organize host, search and home read and change saves through the user-state manager.
                return container.userStateManager.get();
            case 932:
                return new OrganizeRepository();
            case 933:
                return new com.peltador.cooking.features.reviewprompt.impl.PlayReviewLauncher(
                        new ReviewPromptStore(androidx.preference.PreferenceManager.getDefaultSharedPreferences((Context) container.contextProvider.get())),
                        container.subauthClientProvider.get());
            // apptracking bindings (ids 850-899)
            case 850:
                return new com.peltador.android.logging.remote.stream.LoggingRemoteStreamManager((Context) container.contextProvider.get());
            case 851:
                return new AppLaunchTracker();
            case 852:
                // Performance events, the app's metrics among them, go to the launch tracker.
                return container.appLaunchTracker.get();
            case 853:
                return new ResumeState();
            case 854:
                return container.applicationScope.get();
            case 855: {
                // The user the app starts with, as in CookingApplication.attachBaseContext: the
                // device's agent id and no account ids yet.
                Context context = (Context) container.contextProvider.get();
                String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                UserSource user = new UserSource(new StatsigCustomIds(androidId != null ? androidId : "unknown", "", ""),
                        java.util.Collections.emptyMap(), "{}", false);
                String storedTier = container.getSharedPreferences().getString("statsig_env_tier", null);
                return new com.peltador.android.statsig.StatsigUserManager((android.app.Application) context, "Statsig",
                        new com.peltador.android.statsig.override.OverrideStore(), container.applicationScope.get(),
                        storedTier != null ? com.peltador.android.statsig.StatsigEnvironmentTier.valueOf(storedTier)
                                : com.peltador.android.statsig.StatsigEnvironmentTier.Production,
                        kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(user));
            }
            case 856:
                return new com.peltador.cooking.pushanalytics.PushDeliveryAnalytics((Application) container.contextProvider.get(),
                        container.agentIdProvider.get());
            // appcore bindings (ids 800-849)
            case 800:
                return new NetworkStatus(((Context) container.contextProvider.get()).getSystemService(ConnectivityManager.class));
            case 801:
                return new AppLifecycleObserver();
            case 802:
                return Secrets.APPSFLYER_KEY.value();
            case 803:
                return new RealAgentIdProvider((Application) container.contextProvider.get());
            case 804:
                return new RealIterateUserTraitsProvider(container.subauthSessionStore.get(), container.agentIdProvider.get(), container.applicationScope.get());
            // paywall bindings (ids 960-989)
            case 960:
                // The paywall copy and SKU list come from remote config; the offers from the subscription client.
                return new com.peltador.cooking.activity.launchpad.FirebasePaywallRepository(container.subauthClientProvider.get(),
                        new StringProvider((Context) container.contextProvider.get()), new Moshi.Builder().build(),
                        (FeatureFlags) container.remoteConfigProvider.get(), (CookingPreferences) container.cookingPreferencesProvider.get());
            case 961:
                return new InternalAnalytics();
            case 962: {
                AppDatabase database = (AppDatabase) container.appDatabaseProvider.get();
                return new com.peltador.cooking.recipe.LocalUserDataCleaner(new CookModePreferences(), new IngredientCheckboxStates(),
                        new com.peltador.cooking.integrations.localstorage.usecase.CookModeUseCase(database.cookModeDao()),
                        new com.peltador.cooking.integrations.localstorage.usecase.RecipeIngredientUseCase(database.recipeIngredientDao()),
                        container.cookingPreferencesProvider.get());
            }
            // organizesheet: the organize sheet's folder service and repository (ids 1100-1129)
            case 1100:
                // The user's folders, on the cooking API (its client's headers) at the endpoint the preferences name (EndpointEnv).
                return new Retrofit.Builder()
                        .client(container.createApiClient())
                        .baseUrl(((Context) container.contextProvider.get()).getString(container.cookingPreferencesProvider.get().getEndpoint().getPublicResourceValue()))
                        .addConverterFactory(MoshiConverterFactory.create(container.moshiProvider.get()))
                        .build()
                        .create(FolderService.class);
            case 1101:
                return new com.peltador.cooking.organize.data.OrganizeFolderRepository(container.folderServiceProvider.get(),
                        container.subauthClientProvider.get(), new MapperContext());
            case 805:
                // The support email listener's session: the app's subauth client (267).
                return container.subauthClientProvider.get();
            case 806:
                // The RUM session id the support email carries (661).
                return container.rumSessionIdProvider.get();
            case 807:
                // The user changes go to the PURR client (808), which refetches the directives for the new user.
                return new com.peltador.cooking.integrations.subauth.purr.PurrLoginManager((PurrManager) container.purrClient.get(),
                        container.subauthClientProvider.get(), Dispatchers.getIO());
            case 808: {
                Context context = (Context) container.contextProvider.get();
                // The privacy UI (901) is both the analytics and the event source.
                return new com.peltador.cooking.integrations.subauth.purr.client.PurrConfigurationManager(container.purrManagerProvider.get(),
                        container.purrUiProvider.get(),
                        new com.peltador.cooking.purr.PurrCookiePersister(container.getSharedPreferences(), container.subauthClientProvider.get(),
                                container.applicationScope.get()),
                        new com.peltador.android.compliance.purr.directive.PurrDirectiveOverrider(context), Dispatchers.getIO(),
                        container.purrUiProvider.get());
            }
            // appads bindings (ids 1220-1249)
            case 1220: {
                // One timer core for the app: recipe pages start timers, the notification shows them.
                Context context = (Context) container.contextProvider.get();
                return new com.peltador.cooking.features.timer.impl.DefaultTimerController(container.applicationScope.get(),
                        Dispatchers.getIO(), Dispatchers.getDefault(),
                        new SavedTimerStore(context.getSharedPreferences("cooking_timers", Context.MODE_PRIVATE)), new ProcessMonitor(context));
            }
            case 1221:
                return new com.peltador.cooking.features.timer.notification.TimerNotificationObserver(container.timerController.get(),
                        new TimerNotificationServiceStarter((Context) container.contextProvider.get()), container.applicationScope.get());
            case 1222: {
                // Datadog's trace scope manager, set up from Datadog's trace configuration.
                com.datadog.trace.api.Config config = com.datadog.trace.api.Config.get();
                return new com.datadog.trace.core.scopemanager.ContinuableScopeManager(config.getScopeDepthLimit(), config.isScopeStrictMode(),
                        config.isScopeInheritAsyncPropagation(), com.datadog.android.api.InternalLogger.Companion.getUNBOUND());
            }
            // appdatadog bindings (ids 1190-1219)
            case 1190:
                return new DatadogMetadataProvider((Context) container.contextProvider.get());
            case 1191:
                return new DeviceInfo((Context) container.contextProvider.get());
            case 1192:
                // The Statsig client DatadogPostHiltInitializer reads parameters through is the
                // app's one Statsig user manager (855).
                return container.statsigUserManager.get();
            // appcore2: the Application's API client (4, 19, 22) and AppsFlyer id tracker (ids 1130-1159)
            case 4: {
                Context context = (Context) container.contextProvider.get();
                String versionName;
                long versionCode;
                try {
                    android.content.pm.PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    versionName = info.versionName != null ? info.versionName : "unknown";
                    versionCode = info.getLongVersionCode();
                } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                    versionName = "unknown";
                    versionCode = 0;
                }
                // The app type is the NYT-App-Type value the web views send (WebViewUtils); the app's
                // name and version make the User-Agent. The push token callback has no reader yet.
                return new DeviceConfig("NYT-Android-phone", versionName, android.os.Build.VERSION.RELEASE, android.os.Build.MODEL,
                        com.peltador.cooking.util.BuildType.RELEASE.getBuildName(), "", context.getString(R.string.app_name),
                        String.valueOf(versionCode), token -> kotlin.Unit.INSTANCE);
            }
            case 19:
                // The cooking API's responses switch the maintenance state (502).
                return container.maintenanceModeInterceptorProvider.get();
            case 22:
                return container.loggingRemoteStreamManager.get();
            case 1130:
                return new AppsFlyerIdTracker(container.subAuthSetup.get());
            // homefeed bindings (ids 1020-1069)
            case 1020:
                // The cooking API's home page feed; responses switch the maintenance state.
                return HomeService.Companion.create(((Context) container.contextProvider.get()).getString(R.string.cooking_api_base_url),
                        new OkHttpClient.Builder().addInterceptor((MaintenanceModeInterceptor) container.maintenanceModeInterceptorProvider.get()).build());
            // appcore3 bindings (ids 1160-1189)
            case 1160:
                return new com.peltador.cooking.GoogleAgeSignalObserver((Application) container.contextProvider.get());
            case 1161:
                // The newsletter subscriptions of the session's user, over the Samizdat GraphQL gateway (a setting
                // points it at this machine); the known newsletter types are the four newsletter codes.
                return new com.peltador.cooking.network.newsletter.NewsletterNetworkDataSource(
                        container.sessionProvider.get(),
                        new com.peltador.cooking.schema.datasource.impl.NewsletterGraphqlDataSource(
                                container.createSamizdatApolloClient()),
                        new HashSet<>(java.util.Arrays.asList("CK", "FWD", "NTDC", "VEG")),
                        container.applicationScope.get());
            case 1162: {
                // The push manager over the push-messaging subscription (a stand-in: this machine serves no messaging
                // service), which subscribes with the push token that FCMService hands to the token provider. WorkManager is set up here as the library's start-up initializer would.
                Application application = (Application) container.contextProvider.get();
                if (!androidx.work.WorkManager.isInitialized()) {
                    androidx.work.WorkManager.initialize(application, new androidx.work.Configuration.Builder().build());
                }
                return new com.peltador.cooking.integrations.push.impl.RealPushManager(
                        application,
                        new NotificationsHelper(application),
                        new com.peltador.android.internal.pushmessaging.StandInPushSubscriptionService(
                                container.fcmTokenStringProvider.get().getHolder().tokenState, container.applicationScope.get()),
                        new PushPreferences(androidx.preference.PreferenceManager.getDefaultSharedPreferences(application)),
                        androidx.work.WorkManager.getInstance(application),
                        container.applicationScope.get());
            }
            // launchpad2 bindings (ids 993-994)
            case 993:
                // The newsletter upsell over the session user's subscriptions (appcore3's data source), a new one
                // for each launch pad.
                return new com.peltador.cooking.features.newsletter.NewsletterSubscriptionViewModel(
                        new com.peltador.cooking.domain.newsletter.NewsletterSubscriptionUseCase(
                                new com.peltador.cooking.domain.newsletter.NewsletterRepositoryImpl(container.newsletterNetworkDataSource.get())));
            case 994:
                return new com.peltador.cooking.activity.PushUpsellViewModel(container.apiModel.get(), ((Context) container.contextProvider.get()).getPackageName());
            // lead bindings (ids 1280-1289)
            case 1280: {
                // The logged-in user's RealUserStateManager (none logged in: NoOpUserStateManager), made
                // by UserStateManagerProvider for each user, synced while the app is in the foreground.
                com.peltador.cooking.features.usm.MessageQueue queue =
                        new com.peltador.cooking.features.usm.MessageQueue(container.applicationScope.get());
                return new com.peltador.cooking.features.usm.impl.RegiUserStateManagerWrapper(
                        (com.peltador.cooking.common.models.ProvidesCookingAppUserEvents) container.subauthClientProvider.get(),
                        new UserStateManagerProvider(
                                new com.peltador.cooking.features.usm.impl.UserStateCache(queue, container.applicationScope.get()),
                                new com.peltador.cooking.features.usm.impl.CookingGraphqlDataSource(
                                        new com.peltador.cooking.schema.datasource.impl.UserStateGraphqlDataSource(container.searchApolloClientProvider.get()), queue),
                                queue, container.applicationScope.get()),
                        queue, androidx.lifecycle.ProcessLifecycleOwner.get());
            }
            // ads2: the ad event tracker's event source (no ads served) and session clock (ids 1330-1359)
            case 1330:
                return new AdObserver();
            case 1331:
                return kotlin.time.TimeSource.Monotonic.INSTANCE;
            // subauthhelper bindings (ids 1300-1329)
            case 1300:
                // Collecting starts on construction: account-delete events go to the analytics manager, in-app
                // message events to the event tracker.
                return new com.peltador.cooking.integrations.subauth.SubauthAnalyticsHelper(container.subauthUiEventStreams.get(),
                        container.analyticsManager.get(), container.billingAnalyticsTracker.get(), container.applicationScope.get());
            case 1301:
                return new com.peltador.subauth.ui.SubauthUiEventStreams();
            case 1302:
                return new BillingAnalyticsTracker(com.peltador.android.eventtracker.EventTracker.INSTANCE);
            // browse bindings (ids 1102-1129)
            case 1102:
                return new Et2Scope();
            case 1103:
                return new InAppMessageTrigger();
            // search: the search tab's autocomplete service (ids 1400-1449)
            case 1400:
                // The cooking API host with the API client's headers; the client keeps its own 2 MB
                // response cache in the app's cache directory.
                return new Retrofit.Builder()
                        .client(container.createApiClient().newBuilder()
                                .cache(new okhttp3.Cache(((Context) container.contextProvider.get()).getCacheDir(), 2097152L))
                                .build())
                        .baseUrl(((Context) container.contextProvider.get()).getString(container.cookingPreferencesProvider.get().getEndpoint().getPublicResourceValue()))
                        .addConverterFactory(MoshiConverterFactory.create(container.moshiProvider.get()))
                        .build()
                        .create(com.peltador.cooking.features.autocomplete.data.SearchAutocompleteService.class);
            // homerepo: what the home feed's repository takes (ids 1021-1049)
            case 1021:
                return new com.peltador.cooking.domain.newsletter.NewsletterRepositoryImpl(container.newsletterNetworkDataSource.get());
            case 1022:
                return new EditorialHomepageMapper(container.subscriptionStateProvider.get(), container.newsletterRepositoryProvider.get());
            case 1023:
                return new PersonalizedHomepageMapper(container.subscriptionStateProvider.get());
            case 1024:
                return new com.peltador.cooking.common.InMemoryCollectionUriCache();
            // recipedetail bindings (ids 1450-1499)
            case 1450:
                // The recipe screen's recipe, private notes, rating and recently-viewed calls on the cooking API.
                return new com.peltador.cooking_network.recipeDetail.RecipeDetailRepositoryImpl(
                        new com.peltador.cooking_network.recipeDetail.RecipeDetailNetworkDataSource(
                                new RetrofitConfiguration(container.cookingApiServiceProvider.get()), container.subauthClientProvider.get()));
            // ads bindings (ids 1332-1369)
            case 1332:
                return com.peltador.android.eventtracker.EventTracker.INSTANCE;
            case 1333:
                return new com.peltador.android.ads.core.data.repositories.AdRepositoryImpl();
            case 1334:
                return new com.peltador.android.ads.network.AlsTargetingSource();
            case 1335:
                // The page's ad unit path starts empty: the view model's initTargeting sets it.
                return new com.peltador.cooking.integrations.ads.CookingAdsUseCase(container.adsRepository.get(),
                        container.alsTargetingSource.get(), new UrlBuilder(""));
            // recentviewed bindings (ids 1050-1069)
            case 1050: {
                // Rows live in the app's Room database; pages come from the Samizdat GraphQL gateway (a setting points
                // it at this machine) and views go to the server through WorkManager, set up as its start-up
                // initializer would.
                Application application = (Application) container.contextProvider.get();
                if (!androidx.work.WorkManager.isInitialized()) {
                    androidx.work.WorkManager.initialize(application, new androidx.work.Configuration.Builder().build());
                }
                return new com.peltador.cooking.features.recentlyviewed.RecentlyViewedRepositoryImpl(
                        new com.peltador.cooking.schema.datasource.impl.RecentlyViewedGraphqlDataSource(
                                container.createSamizdatApolloClient(),
                                new RecipeMapper()),
                        container.createDao(),
                        new RecentlyViewedScheduler(androidx.work.WorkManager.getInstance(application)),
                        container.subscriptionStateProvider.get());
            }
            case 1070:
                return new EventTrackerUserGenerator(container.subauthClientProvider.get());
            // comments bindings (ids 1620-1669)
            case 1620:
                // Whether the commenter must accept the agreement, asked of the Samizdat GraphQL gateway (a setting points
                // it at this machine) for the session's user.
                return new com.peltador.android.comments.data.agreement.RealCommenterAgreementRepository(
                        new com.peltador.android.comments.data.agreement.RealAgreementFetcher(
                                new AgreementApi(container.createSamizdatApolloClient()),
                                kotlinx.coroutines.Dispatchers.getIO()),
                        container.subauthSessionStore.get(),
                        kotlinx.coroutines.Dispatchers.getIO());
            // grocery: the grocery list on GroceryListApi at the cooking API's base URL, as the signed-in user (ids 1670-1699)
            case 1670:
                return new com.peltador.cooking.domain.groceryList.GroceryListUseCase(
                        new com.peltador.cooking.domain.groceryList.GroceryListRepositoryImpl(
                                new com.peltador.cooking.network.groceryList.GroceryListNetworkDataSource(
                                        new Retrofit.Builder()
                                                .client(container.createApiClient())
                                                .baseUrl(((Context) container.contextProvider.get()).getString(R.string.cooking_api_base_url))
                                                .addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder()
                                                        .add(com.peltador.cooking.network.RecipeUriAdapter.INSTANCE)
                                                        .add(com.peltador.cooking.network.CookingUrlAdapter.INSTANCE)
                                                        .build()))
                                                .build()
                                                .create(GroceryListApi.class),
                                        container.subauthClientProvider.get())));
            case 1671:
                return new RecipeScaleSessionManager();
            // recipebox: the recipe box search, on the cooking API (its client's headers) at the app's API base url setting
            case 1500:
                return new Retrofit.Builder()
                        .client(container.createApiClient())
                        .baseUrl(((Context) container.contextProvider.get()).getString(R.string.cooking_api_base_url))
                        .addConverterFactory(MoshiConverterFactory.create(container.moshiProvider.get()))
                        .build()
                        .create(RecipeBoxSearchApi.class);
            case 1501:
                return new com.peltador.cooking.recipebox.search.data.SearchSavedRecipesRepository(container.recipeBoxSearchApiProvider.get(),
                        container.subauthClientProvider.get(), new ErrorParser(container.moshiProvider.get()));
            // searchresults bindings (ids 1401-1449)
            case 1401:
                // The Samizdat GraphQL gateway that the search documents go to (a setting points it at this machine).
                return container.createSamizdatApolloClient();
            case 1402:
                return new com.peltador.cooking.schema.datasource.impl.SearchGraphqlDataSource(container.searchApolloClientProvider.get(), new RecipeMapper());
            case 1403:
                return new com.peltador.cooking.schema.datasource.impl.SearchIntentGraphqlDataSource(container.searchApolloClientProvider.get(), new RecipeMapper());
            case 1404:
                return new com.peltador.cooking.schema.datasource.impl.RecipeRecommendationGraphqlDataSource(container.searchApolloClientProvider.get(), new RecipeMapper());
            case 1405:
                return new com.peltador.cooking.schema.datasource.impl.AiSearchFeedbackGraphqlDataSource(container.searchApolloClientProvider.get());
            case 1406:
                // The landing screen's configuration: the remote config's JSON, else the bundled default.
                return new com.peltador.cooking.search.landing.data.SearchLandingConfigDataSourceImpl((FeatureFlags) container.remoteConfigProvider.get(),
                        container.moshiProvider.get(), (Context) container.contextProvider.get(), Dispatchers.getDefault());
            case 1407:
                // The signed-in user's recent searches, in the app's database.
                return new LocalSessionStore((com.peltador.cooking.integrations.localstorage.AppDatabase) container.appDatabaseProvider.get(),
                        (com.peltador.cooking.integrations.subauth.CookingSubAuthClient) container.subauthClientProvider.get());
            // cooked bindings (ids 2340-2359): the recipe box's cooked recipes, on the search tab's GraphQL client
            case 2340:
                return new com.peltador.cooking.schema.datasource.impl.CookedRecipesGraphqlDataSource(container.searchApolloClientProvider.get(), new RecipeMapper());
            case 2341:
                // Clears the recently viewed table when the session logs out, for as long as the app runs.
                return new com.peltador.cooking.features.recentlyviewed.di.RecentlyViewedCleaner(container.createDao(), container.subAuthSetup.get(), container.applicationScope.get());
            // devsettings bindings (ids 2400-2409): the theme under the highest key, and the items of the app's providers
            case 2400:
                return AppDevSettingsProviders.selectDevSettingsTheme(
                        java.util.Collections.singletonMap(0, AppDevSettingsProviders.provideDevSettingsCustomTheme()));
            case 2401:
                return new com.peltador.android.devsettings.search.DevSettingsSearchManager(com.google.common.collect.ImmutableSet.copyOf(
                        AppDevSettingsProviders.provideDevSettingsOptions((Application) ((Context) container.contextProvider.get()).getApplicationContext())));
            // handlers bindings (ids 2370-2379)
            case 2370:
                // The messaging app picked in the share chooser (ShareChosenReceiver), on the share sheet's preferences.
                return new ShareSheetPreferences((Context) container.contextProvider.get());
            // collections bindings (ids 1700-1749)
            case 1700:
                return new com.peltador.cooking.activity.CollectionService(new com.peltador.cooking.schema.datasource.impl.RecipeCollectionGraphqlDataSource(
                        container.searchApolloClientProvider.get(), new RecipeMapper()));
            // purr: PURR's GraphQL client, on the Samizdat GraphQL client; the platform's do-not-track is the advertising ID's
            // limit-ad-tracking setting, read within Purr.Builder's default 5 s; the app's package as its source name; its directives
            // cache and the TCF data in the default preferences, as PurrModule gives them (ids 2060-2079)
            case 2060:
                return new com.peltador.android.compliance.purr.network.PurrClientImpl(container.createSamizdatApolloClient(),
                        continuation -> com.peltador.cooking.common.util.AnalyticsTrackingIdRetrieverKtKt.analyticsDoNotTrack(
                                (Application) ((Context) container.contextProvider.get()).getApplicationContext(), continuation),
                        new PurrResponseParser(new Moshi.Builder().build()), new TcfPurrResponseParser(),
                        ((Context) container.contextProvider.get()).getPackageName(),
                        androidx.preference.PreferenceManager.getDefaultSharedPreferences((Context) container.contextProvider.get()),
                        java.util.concurrent.TimeUnit.SECONDS.toMillis(5));
            // comments: the community GraphQL client, on the samizdat_graphql_url setting (ids 1621-1669)
            case 1621:
                return container.createSamizdatApolloClient();
            // the meter: meter.js at the meter_base_url setting, with the session's cookies (ids 1480-1489)
            case 1480:
                return new com.peltador.cooking.domain.meter.MeterUseCase(new com.peltador.cooking.domain.meter.MeterRepository(
                        new com.peltador.cooking.network.meter.MeterNetworkDataSource(new Retrofit.Builder()
                                .baseUrl(((Context) container.contextProvider.get()).getString(R.string.meter_base_url))
                                .addConverterFactory(MoshiConverterFactory.create(container.moshiProvider.get()))
                                .build()
                                .create(MeterService.class), container.subauthClientProvider.get())));
            // recipeextras bindings (ids 1451-1499)
            case 1451:
                return new TimerScreenTracker();
            case 1452:
                return new NotificationFactory((Context) container.contextProvider.get());
            case 1453:
                return new NotificationChannels((Context) container.contextProvider.get());
            // comments: the comment lists' repositories on the community GraphQL client (ids 1622-1624)
            case 1622:
                return new com.peltador.android.comments.data.repository.ThreadRepository(
                        new com.peltador.android.comments.data.repository.FlaggedRecommendedRepository(
                                new com.peltador.android.comments.data.remote.recommendcomment.RecommendCommentDataSource(
                                        new com.peltador.android.comments.data.graphql.CommentRecommender(container.commentsApolloClientProvider.get()),
                                        kotlinx.coroutines.Dispatchers.getIO()),
                                new com.peltador.android.comments.data.remote.writenewcomment.getuser.GetCurrentUserRemoteDataSource(
                                        new com.peltador.android.comments.data.graphql.CurrentUserFetcher(container.commentsApolloClientProvider.get()),
                                        kotlinx.coroutines.Dispatchers.getIO())),
                        new com.peltador.android.comments.data.graphql.CommentFlagger(container.commentsApolloClientProvider.get()));
            case 1623:
                return new com.peltador.android.comments.data.repository.CommentRepository(container.commentsApolloClientProvider.get(),
                        container.commentsFlagsRepositoryProvider.get(), container.commentsSearchConfigProvider.get());
            case 1624:
                return new CommentConverter();
            // topics bindings (ids 1701-1749)
            case 1701:
                return new com.peltador.cooking.features.topics.repo.TopicRepositoryImpl(
                        new com.peltador.cooking.schema.datasource.impl.TopicGraphqlDataSource(container.searchApolloClientProvider.get()),
                        ((com.peltador.cooking.integrations.localstorage.AppDatabase) container.appDatabaseProvider.get()).topicGridDao(),
                        new com.peltador.cooking.features.topics.paging.AggregationsCodec(container.moshiProvider.get()),
                        container.subscriptionStateProvider.get());
            // search: the filter tags bundled in res/raw/recipe_tags, or none when they can't be read (ids 1411-1449)
            case 1411: {
                FilterSource source = EmptyFilters.INSTANCE;
                try (okio.BufferedSource json = okio.Okio.buffer(okio.Okio.source(
                        ((Context) container.contextProvider.get()).getResources().openRawResource(R.raw.recipe_tags)))) {
                    com.peltador.cooking.features.filters.service.models.FiltersMetadata metadata = container.moshiProvider.get()
                            .adapter(com.peltador.cooking.features.filters.service.models.FiltersMetadata.class).fromJson(json);
                    if (metadata != null) source = new SearchFilterRepository(metadata, (FeatureFlags) container.remoteConfigProvider.get());
                } catch (Exception e) {
                    // The sheet then shows no sections.
                }
                return new TagRepository(source);
            }
            // videos bindings (ids 1750-1799): the inspiration feed on the cooking API, stored in the app database
            case 1750:
                return new Retrofit.Builder()
                        .client(container.createApiClient())
                        .baseUrl(((Context) container.contextProvider.get()).getString(R.string.cooking_api_base_url))
                        .addConverterFactory(MoshiConverterFactory.create(container.moshiProvider.get()))
                        .build()
                        .create(PersonalizedVideosApi.class);
            case 1751:
                return new PersonalizedVideosRepository(container.personalizedVideosApiProvider.get(), new PersonalizedVideosMapper(),
                        new com.peltador.cooking.integrations.localstorage.usecase.InspirationVideoUseCase(
                                ((AppDatabase) container.appDatabaseProvider.get()).inspirationVideosDao()),
                        (com.peltador.cooking.common.models.ProvidesCookingAppUserEvents) container.subauthClientProvider.get());
            // comments (s8) bindings (ids 1625-1669)
            case 1625:
                return new com.peltador.android.comments.data.repository.CommentsRepository(container.commentsApolloClientProvider.get(),
                        container.commentsSearchConfigProvider.get(), Dispatchers.getIO());
            // recipeextras: the session's loaded recipes (ids 1454-1499)
            case 1454:
                return new RecipeDetailSessionManager();
            // topicsvideos: the franchise landing page on the cooking API; its sections are read by their "item" label, collection
            // uris by RecipeCollectionUriAdapter (ids 1702-1703)
            case 1702:
                return new Retrofit.Builder()
                        .client(container.createApiClient())
                        .baseUrl(((Context) container.contextProvider.get()).getString(R.string.cooking_api_base_url))
                        .addConverterFactory(MoshiConverterFactory.create(container.moshiProvider.get().newBuilder()
                                .add(com.peltador.cooking.network.models.franchise.FranchiseItemJsonAdapter.FACTORY)
                                .add(com.peltador.cooking.network.RecipeCollectionUriAdapter.INSTANCE).build()))
                        .build()
                        .create(FranchiseApi.class);
            case 1703:
                return new com.peltador.cooking.domain.franchise.FranchiseRepositoryImpl(
                        new com.peltador.cooking.network.franchise.FranchiseNetworkDataSource(container.franchiseApiProvider.get(),
                                (com.peltador.cooking.integrations.subauth.CookingSubAuthClient) container.subauthClientProvider.get()),
                        container.collectionUriCacheProvider.get());
            default:
                throw new AssertionError(id);
        }
    }

    /** The Application's bindings (ids 266-399) and the app database (107). */
    private Object buildApplication(DependencyContainer container) {
        Context context = (Context) container.contextProvider.get();
        switch (id) {
            case 107:
                return Room.databaseBuilder(context, AppDatabase.class, "cooking_database").build();
            // comments: the editor's drafts (the first commit's ProvidersModule.provideDraftCommentDatabase).
            case 377:
                return Room.databaseBuilder(context, com.peltador.android.comments.data.db.DraftCommentDatabase.class, "draft-comment-database.db").build();
            case 266: {
                // The facade forwards to the session store (session, account, subscription streams) and the store
                // purchases of the purchase client.
                SubauthSessionStore session = container.subauthSessionStore.get();
                return new CompositeSubauthClient(session, container.subauthPurchaseClient.get(), session, session);
            }
            case 273: {
                Moshi moshi = new Moshi.Builder().add(new EntitlementsValueMetaDataJSONConverter()).build();
                Retrofit subauthRetrofit = new Retrofit.Builder()
                        .baseUrl(context.getString(R.string.subauth_base_url))
                        .addConverterFactory(MoshiConverterFactory.create(moshi))
                        .build();
                AuthApi authApi = subauthRetrofit.create(AuthApi.class);
                String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                String lireClientId = context.getString(R.string.lire_client_id);
                return new SubauthSessionStore(context.getSharedPreferences("subauth_session", Context.MODE_PRIVATE), authApi,
                        lireClientId, () -> androidId != null ? androidId : "unknown",
                        screenContext -> new Intent(screenContext, SubauthLoginActivity.class),
                        facade -> new SessionRefreshManager(context.getResources(), subauthRetrofit.create(SessionRefreshApi.class),
                                facade, new NetworkConfig("", "release", "", null, () -> androidId), lireClientId,
                                PreferenceDataStoreFactory.INSTANCE.create(() -> new File(context.getFilesDir(), "datastore/subauth.preferences_pb")),
                                moshi, Dispatchers.getIO()),
                        // The targeting server is asked with the session's NYT-S cookie.
                        facade -> new TargetingService(new Retrofit.Builder()
                                .baseUrl(context.getString(R.string.subauth_base_url))
                                .client(new OkHttpClient.Builder().addInterceptor(chain -> {
                                    String nytS = facade.nytSCookie();
                                    return chain.proceed(nytS == null ? chain.request()
                                            : chain.request().newBuilder().header("Cookie", facade.convertCookie(nytS)).build());
                                }).build())
                                .build()
                                .create(TargetingApi.class), facade, facade,
                                new NetworkStatus((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))),
                        // The cross-app log-in store on the shared key-value providers, under this app's key ("cooking");
                        // its first write is seeded from the session's stored user.
                        facade -> {
                            com.peltador.android.sharedkeyvalue.internal.DefaultCrossAppKeyValueStore store =
                                    new com.peltador.android.sharedkeyvalue.internal.DefaultCrossAppKeyValueStore(
                                            context, "cross-app-login", KeyValueStoreDefaults.INSTANCE.getKeys(), Dispatchers.getIO());
                            com.peltador.android.subauth.core.auth.provider.crossapp.BlobCodec codec =
                                    new com.peltador.android.subauth.core.auth.provider.crossapp.BlobCodec(new com.google.gson.Gson());
                            return new com.peltador.android.subauth.core.auth.provider.crossapp.DefaultCrossAppLoginStore(store, "cooking", codec,
                                    new com.peltador.android.subauth.core.auth.provider.crossapp.migration.CrossAppLoginMigration(
                                            store, "cooking", codec, facade, Dispatchers.getIO()));
                        });
            }
            case 267:
                return new CookingSubauthClientImpl(container.subAuthFacade.get(), Dispatchers.getIO(), container.applicationScope.get());
            case 268:
                // The Play store is not on this host: its stand-in (stubs/) is the billing client.
                // The e-commerce server (its stand-in on this host) verifies and links a paid purchase.
                EcommerceService ecommerce = new Retrofit.Builder()
                        .baseUrl(context.getString(R.string.subauth_base_url))
                        .addConverterFactory(MoshiConverterFactory.create(new Moshi.Builder().build()))
                        .build()
                        .create(EcommerceService.class);
                String appPackage = context.getPackageName();
                // Debug builds report the release package name.
                if (appPackage.endsWith(".debug")) appPackage = appPackage.substring(0, appPackage.length() - 6);
                SubauthSessionStore purchaseSession = container.subauthSessionStore.get();
                return new SubauthSetup(purchaseSession, new PurchaseEventSource(purchaseSession, purchaseSession, ecommerce,
                        new NetworkStatus((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)),
                        context, StandInPlayStore::new, appPackage, context.getSharedPreferences("subauth_purchases", Context.MODE_PRIVATE)));
            case 272: {
                PurchaseEventSource purchaseEventSource = container.subAuthSetup.get().purchaseEventSource();
                SubauthLoginLinkingAPIImpl loginLinking = new SubauthLoginLinkingAPIImpl(purchaseEventSource);
                // As the SDK's graph does, the app's returns to the foreground retry the link of a purchase, on the main thread.
                ForegroundLinkRetryObserver retryObserver = new ForegroundLinkRetryObserver(purchaseEventSource.getScope(), null,
                        loginLinking, purchaseEventSource, container.subauthSessionStore.get());
                new Handler(Looper.getMainLooper()).post(() -> ProcessLifecycleOwner.get().getLifecycle().addObserver(retryObserver));
                return new SubauthPurchaseClientImpl(container.subAuthSetup.get(), container.subauthSessionStore.get(),
                        loginLinking, new NetworkMonitor(context),
                        container.applicationScope.get(), Dispatchers.getIO());
            }
            case 269:
                // Lives as long as the process; one failed child does not cancel the others.
                return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
            case 270:
                return new MainThreadEventBus();
            case 271:
                return new SubauthSessionRefreshObserver(container.subauthClientProvider.get(), container.applicationScope.get(), Dispatchers.getIO());
            default:
                throw new AssertionError(id);
        }
    }
}
