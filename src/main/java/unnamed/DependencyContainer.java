/*
 * Holds the object graph as numbered bindings: each provider field is tied to one integer id,
 * through StringBuilderHelper.cachedProvider(this, id), a bare ContainerSwitchingProvider, or a
 * ContainerSwitchingProvider wrapped in Dagger's SingleCheck, and each of them is handed this
 * container. Java runs the field initializers (ids 266-273 and 400 and above) before the
 * constructor body. The constructor then stores the module objects and creates the providers for
 * ids 0-265 and 377. The factory methods pull from these providers on each call to build new API
 * and GraphQL clients and a REST data source, and to look up a DAO and the default
 * SharedPreferences. All fields are final, so the wiring is fixed once construction ends.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;
import com.peltador.android.logging.remote.stream.RemoteLogStream;

import com.peltador.android.subauth.core.api.setup.SubauthSetup;
import com.peltador.cooking.integrations.localstorage.AppDatabase;
import com.peltador.cooking.integrations.localstorage.dao.RecentlyViewedDao;
import com.peltador.cooking.common.util.NetworkConnectivityStatus;
import com.peltador.cooking.integrations.subauth.lifecycle.SubauthSessionRefreshObserver;
import com.peltador.cooking.models.CookingPreferences;
import com.peltador.cooking.Secrets;

import com.squareup.moshi.Moshi;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Every field below is final and assigned exactly once, either by its initializer or in the
 * constructor, so a binding's provider cannot be swapped after construction; to rewire an id,
 * change the line that creates its field.
 */
public final class DependencyContainer extends BaseComponent {
    /**
     * Declared first, so it already refers to this container when the provider initializers below
     * run and pass this along.
     */
    public final DependencyContainer self = this;
    /**
     * The module objects are held as Object and only stored, so the compiler cannot catch a module
     * passed in the wrong constructor slot.
     */
    public final Object networkClient1;
    /**
     * The only module field with a real type; the static getAppContextModule hands it out to code
     * that holds a container.
     */
    public final ApplicationContextModule appContextModule;
    public final Object rootModule;
    public final Object sizeConfig1;
    public final Object videoPlayerFactory1;
    public final Object videoPlayerFactory2;
    public final Object composerEmptyMarker1;
    public final Object composerEmptyMarker2;
    public final Object sizeConfig2;
    public final Object sizeConfig3;
    public final Object videoPlayerFactory3;
    public final Object networkClient2;
    public final Object videoPlayerFactory4;
    public final Object networkClient3;
    public final Object auxiliaryModule;
    public final Object sizeConfig4;
    public final Object sizeConfig5;
    public final Object networkClient4;
    public final Object videoPlayerFactory5;
    public final Object sizeConfig6;
    public final Object supportModule;
    public final Object videoPlayerFactory6;
    public final Object sizeConfig7;
    public final Object sizeConfig8;
    public final Object networkClient5;
    public final Object networkClient6;
    public final Object videoPlayerFactory7;
    // splash: the launcher chain's bindings (ids 400-449), cases at the top of the switch
    public final Provider<SurveyReporter> iterateSurveyReporterProvider = StringBuilderHelper.cachedProvider(this, 400);
    /**
     * Raw Provider: get() returns Object and callers cast it, as createApiClient does with its
     * three providers; a wrong cast surfaces as ClassCastException at the call, not at compile
     * time.
     */
    public final Provider remoteConfigProvider = StringBuilderHelper.cachedProvider(this, 401);
    public final Provider sparkpostClientProvider = StringBuilderHelper.cachedProvider(this, 402);
    public final Provider<NetworkConnectivityStatus> networkConnectivityStatus = StringBuilderHelper.cachedProvider(this, 403);
    public final Provider<CookingPreferences> cookingPreferencesProvider = StringBuilderHelper.cachedProvider(this, 404);
    public final Provider editionProviderProvider = StringBuilderHelper.cachedProvider(this, 405);
    public final Provider regionProviderProvider = StringBuilderHelper.cachedProvider(this, 406);
    /**
     * Declared without an initializer and assigned in the constructor to id 1, so it holds null
     * until that assignment runs; the same holds for each provider field without an initializer,
     * down to provider265.
     */
    public final Provider provider1;
    /**
     * Id 5; getSharedPreferences and createSamizdatApolloClient cast its get() to Context, so this
     * binding must yield a Context.
     */
    public final Provider contextProvider;
    // comments (s8): an asset's comments, summary and threads on the community GraphQL API (ids 1625-1669)
    public final Provider<com.peltador.android.comments.data.repository.CommentsRepository> threadRepositoryProvider = StringBuilderHelper.cachedProvider(this, 1625);
    // recipeextras: the session's loaded recipes, which the print screen reuses (ids 1454-1499)
    public final Provider<RecipeDetailSessionManager> recipeDetailSessionManager = StringBuilderHelper.cachedProvider(this, 1454);
    // topicsvideos: the franchise landing page on the cooking API (ids 1702-1703)
    public final Provider<FranchiseApi> franchiseApiProvider = StringBuilderHelper.cachedProvider(this, 1702);
    public final Provider<FranchiseRepository> franchiseRepositoryProvider = StringBuilderHelper.cachedProvider(this, 1703);
    // comments: the comment lists' thread (recommended ids, loaded replies) and replies repositories, and the converter of API comments (ids 1622-1624)
    public final Provider<com.peltador.android.comments.data.repository.ThreadRepository> commentsFlagsRepositoryProvider = StringBuilderHelper.cachedProvider(this, 1622);
    public final Provider<com.peltador.android.comments.data.repository.CommentRepository> commentsUserRepositoryProvider = StringBuilderHelper.cachedProvider(this, 1623);
    /**
     * Typed CommentConverter despite its name; id 1624 is the last of the three comment-list
     * bindings.
     */
    public final Provider<CommentConverter> commentsSearchConfigProvider = StringBuilderHelper.cachedProvider(this, 1624);
    // topics: the topic and tag grids' repository over the GraphQL gateway and the app database's topic grid (ids 1701-1749)
    public final Provider<com.peltador.cooking.features.topics.repo.TopicRepositoryImpl> topicRepositoryProvider = StringBuilderHelper.cachedProvider(this, 1701);
    // search: the filter tags FilterViewModel reads (ids 1411-1449)
    public final Provider<TagRepository> filterRepositoryProvider = StringBuilderHelper.cachedProvider(this, 1411);
    // videos: the inspiration tab's personalized video feed and the stored videos its reel pages through (ids 1750-1799)
    public final Provider<PersonalizedVideosApi> personalizedVideosApiProvider = StringBuilderHelper.cachedProvider(this, 1750);
    public final Provider<PersonalizedVideosRepository> personalizedVideosRepositoryProvider = StringBuilderHelper.cachedProvider(this, 1751);
    // collections: the collection screen's service over the GraphQL recipe collection query (ids 1700-1749)
    public final Provider<com.peltador.cooking.activity.CollectionService> collectionServiceProvider = StringBuilderHelper.cachedProvider(this, 1700);
    // recipeextras: the timer notification's screen tracker, notification factory and channels (ids 1451-1499)
    public final Provider<TimerScreenTracker> timerScreenTracker = StringBuilderHelper.cachedProvider(this, 1451);
    public final Provider<NotificationFactory> timerNotificationFactory = StringBuilderHelper.cachedProvider(this, 1452);
    public final Provider<NotificationChannels> timerNotificationChannels = StringBuilderHelper.cachedProvider(this, 1453);
    // comments: the commenter agreement gate on the community GraphQL API (ids 1620-1669)
    public final Provider<com.peltador.android.comments.data.agreement.RealCommenterAgreementRepository> commenterAgreementRepositoryProvider = StringBuilderHelper.cachedProvider(this, 1620);
    // comments: the community GraphQL client (comments, search, new comments) on the Samizdat gateway (ids 1621-1669)
    public final Provider<com.apollographql.apollo.ApolloClient> commentsApolloClientProvider = StringBuilderHelper.cachedProvider(this, 1621);
    // grocery: the grocery list's use case over GroceryListApi and the session's recipe scaling (ids 1670-1699)
    public final Provider<com.peltador.cooking.domain.groceryList.GroceryListUseCase> groceryListUseCaseProvider = StringBuilderHelper.cachedProvider(this, 1670);
    public final Provider<RecipeScaleSessionManager> recipeScaleSessionManagerProvider = StringBuilderHelper.cachedProvider(this, 1671);
    // recipebox: the recipe box tab's saved recipes search (ids 1500-1549)
    public final Provider<RecipeBoxSearchApi> recipeBoxSearchApiProvider = StringBuilderHelper.cachedProvider(this, 1500);
    public final Provider<com.peltador.cooking.recipebox.search.data.SearchSavedRecipesRepository> searchSavedRecipesRepositoryProvider = StringBuilderHelper.cachedProvider(this, 1501);
    // handlers: what the manifest's receivers and services take from the graph (ids 2370-2379)
    public final Provider<ShareSheetPreferences> shareSheetPreferencesProvider = StringBuilderHelper.cachedProvider(this, 2370);
    // cooked: the recipe box's cooked recipes page (ids 2340-2359)
    public final Provider<com.peltador.cooking.schema.datasource.impl.CookedRecipesGraphqlDataSource> cookedRecipesGraphqlDataSourceProvider = StringBuilderHelper.cachedProvider(this, 2340);
    /**
     * Typed RecentlyViewedCleaner yet placed in the cooked group, with id 2341, one after the
     * cooked recipes data source.
     */
    public final Provider<com.peltador.cooking.features.recentlyviewed.di.RecentlyViewedCleaner> recentlyViewedCleaner = StringBuilderHelper.cachedProvider(this, 2341);
    // searchresults: the search tab's results: GraphQL search data sources, landing config, recent searches (ids 1401-1449)
    public final Provider<com.apollographql.apollo.ApolloClient> searchApolloClientProvider = StringBuilderHelper.cachedProvider(this, 1401);
    public final Provider<com.peltador.cooking.schema.datasource.impl.SearchGraphqlDataSource> searchGraphqlDataSourceProvider = StringBuilderHelper.cachedProvider(this, 1402);
    public final Provider<com.peltador.cooking.schema.datasource.impl.SearchIntentGraphqlDataSource> searchIntentGraphqlDataSourceProvider = StringBuilderHelper.cachedProvider(this, 1403);
    public final Provider<com.peltador.cooking.schema.datasource.impl.RecipeRecommendationGraphqlDataSource> recipeRecommendationGraphqlDataSourceProvider = StringBuilderHelper.cachedProvider(this, 1404);
    public final Provider<com.peltador.cooking.schema.datasource.impl.AiSearchFeedbackGraphqlDataSource> aiSearchFeedbackGraphqlDataSourceProvider = StringBuilderHelper.cachedProvider(this, 1405);
    public final Provider<SearchLandingConfigDataSource> searchLandingConfigDataSourceProvider = StringBuilderHelper.cachedProvider(this, 1406);
    /**
     * Named for recent searches but typed LocalSessionStore; id 1407 ends the 1401-1407 run of
     * search result bindings.
     */
    public final Provider<LocalSessionStore> recentSearchesProvider = StringBuilderHelper.cachedProvider(this, 1407);
    // browse: the home tab's page tracking scope and in-app message trigger (ids 1102-1129)
    public final Provider<Et2Scope> et2ScopeProvider = StringBuilderHelper.cachedProvider(this, 1102);
    public final Provider<InAppMessageTrigger> inAppMessageTriggerProvider = StringBuilderHelper.cachedProvider(this, 1103);
    // search: the search tab's autocomplete service (ids 1400-1449)
    public final Provider<com.peltador.cooking.features.autocomplete.data.SearchAutocompleteService> searchAutocompleteServiceProvider = StringBuilderHelper.cachedProvider(this, 1400);
    // homerepo: what the home feed's repository takes (ids 1021-1049)
    public final Provider<com.peltador.cooking.domain.newsletter.NewsletterRepositoryImpl> newsletterRepositoryProvider = StringBuilderHelper.cachedProvider(this, 1021);
    public final Provider<EditorialHomepageMapper> editorialHomepageMapperProvider = StringBuilderHelper.cachedProvider(this, 1022);
    public final Provider<PersonalizedHomepageMapper> personalizedHomepageMapperProvider = StringBuilderHelper.cachedProvider(this, 1023);
    /**
     * Id 1024 closes the 1021-1024 run; id 1020, homeServiceProvider, shares these numbers but is
     * declared near the end of the initializers.
     */
    public final Provider<com.peltador.cooking.common.InMemoryCollectionUriCache> collectionUriCacheProvider = StringBuilderHelper.cachedProvider(this, 1024);
    // recipedetail: the recipe screen's data on the cooking API (ids 1450-1499)
    public final Provider<RecipeDetailRepository> recipeDetailRepositoryProvider = StringBuilderHelper.cachedProvider(this, 1450);
    // the meter: the recipe page's meter for a reader without a subscription (ids 1480-1489)
    public final Provider<com.peltador.cooking.domain.meter.MeterUseCase> meterUseCaseProvider = StringBuilderHelper.cachedProvider(this, 1480);
    // ads: the event tracker that the ad event tracker sends the video ads' events to (ids 1332-1369)
    public final Provider<com.peltador.android.eventtracker.EventTracker> adTracker = StringBuilderHelper.cachedProvider(this, 1332);
    public final Provider<com.peltador.android.ads.core.data.repositories.AdRepositoryImpl> adsRepository = StringBuilderHelper.cachedProvider(this, 1333);
    public final Provider<com.peltador.android.ads.network.AlsTargetingSource> alsTargetingSource = StringBuilderHelper.cachedProvider(this, 1334);
    /** A new use case on every get(): each screen's view model keeps its own page targeting. */
    public final Provider<com.peltador.cooking.integrations.ads.CookingAdsUseCase> cookingAdsUseCase = new ContainerSwitchingProvider<>(this, 1335);
    // recentviewed: the recently viewed recipes' repository (ids 1050-1069)
    public final Provider<com.peltador.cooking.features.recentlyviewed.RecentlyViewedRepositoryImpl> recentlyViewedRepositoryProvider = StringBuilderHelper.cachedProvider(this, 1050);
    // paywallfrag: the user part of the paywall's events (ids 1070-1099)
    public final Provider<EventTrackerUserGenerator> eventTrackerUserGenerator = StringBuilderHelper.cachedProvider(this, 1070);
    // launchpad2: the launch pad's newsletter upsell (a new one for each launch pad) and the app's push prompt (ids 993-994)
    public final Provider<com.peltador.cooking.features.newsletter.NewsletterSubscriptionViewModel> newsletterViewModelProvider = new ContainerSwitchingProvider<>(this, 993);
    /**
     * Unlike id 993 above, id 994 goes through cachedProvider, so the two view models of this
     * group are not created the same way.
     */
    public final Provider<com.peltador.cooking.activity.PushUpsellViewModel> pushUpsellViewModelProvider = StringBuilderHelper.cachedProvider(this, 994);
    // lead: the user-state manager (ids 1280-1289)
    public final Provider<UserStateManager> userStateManager = StringBuilderHelper.cachedProvider(this, 1280);
    // ads2: the ad event tracker's event source and session clock (ids 1330-1359)
    public final Provider<AdObserver> adObserver = StringBuilderHelper.cachedProvider(this, 1330);
    /**
     * The ads2 range 1330-1359 overlaps the ads range 1332-1369; the ids stay unique, with 1330
     * and 1331 here and 1332-1335 above.
     */
    public final Provider<kotlin.time.TimeSource> sessionClock = StringBuilderHelper.cachedProvider(this, 1331);
    // subauthhelper: the sign-in UI's analytics events (ids 1300-1329)
    public final Provider<com.peltador.cooking.integrations.subauth.SubauthAnalyticsHelper> subauthAnalyticsHelper = StringBuilderHelper.cachedProvider(this, 1300);
    public final Provider<com.peltador.subauth.ui.SubauthUiEventStreams> subauthUiEventStreams = StringBuilderHelper.cachedProvider(this, 1301);
    public final Provider<BillingAnalyticsTracker> billingAnalyticsTracker = StringBuilderHelper.cachedProvider(this, 1302);
    // appads: timers, ads, event recorder (ids 1220-1249)
    public final Provider<TimerController> timerController = StringBuilderHelper.cachedProvider(this, 1220);
    public final Provider<com.peltador.cooking.features.timer.notification.TimerNotificationObserver> timerNotificationObserver = StringBuilderHelper.cachedProvider(this, 1221);
    /**
     * Typed as a Datadog ContinuableScopeManager under the name eventRecorder; id 1222 yields that
     * type.
     */
    public final Provider<com.datadog.trace.core.scopemanager.ContinuableScopeManager> eventRecorder = StringBuilderHelper.cachedProvider(this, 1222);
    // organizesheet: the organize sheet's folder service and repository (ids 1100-1129)
    public final Provider<FolderService> folderServiceProvider = StringBuilderHelper.cachedProvider(this, 1100);
    /**
     * Id 1101; the folder service's id 1100 is declared, and so created, just before it.
     */
    public final Provider<com.peltador.cooking.organize.data.OrganizeFolderRepository> organizeFolderRepositoryProvider = StringBuilderHelper.cachedProvider(this, 1101);
    // appdatadog: Datadog's build metadata, the device and the Statsig client (ids 1190-1219)
    public final Provider<DatadogMetadataProvider> datadogMetadataProvider = StringBuilderHelper.cachedProvider(this, 1190);
    public final Provider<DeviceInfo> deviceInfo = StringBuilderHelper.cachedProvider(this, 1191);
    /**
     * Id 1192 and statsigUserManager at id 855 share the type StatsigUserManager as separate
     * bindings.
     */
    public final Provider<com.peltador.android.statsig.StatsigUserManager> statsigClient = StringBuilderHelper.cachedProvider(this, 1192);
    // appcore2: the Application's AppsFlyer id tracker (ids 1130-1159; the API client's bindings 4, 19 and 22)
    public final Provider<AppsFlyerIdTracker> appsflyerIdTracker = StringBuilderHelper.cachedProvider(this, 1130);
    // appcore3: the Application's push manager, age signal observer and newsletter source (ids 1160-1189)
    public final Provider<com.peltador.cooking.GoogleAgeSignalObserver> googleAgeSignalObserver = StringBuilderHelper.cachedProvider(this, 1160);
    public final Provider<com.peltador.cooking.network.newsletter.NewsletterNetworkDataSource> newsletterNetworkDataSource = StringBuilderHelper.cachedProvider(this, 1161);
    /**
     * Named apiModel but typed PushManager; id 1162.
     */
    public final Provider<PushManager> apiModel = StringBuilderHelper.cachedProvider(this, 1162);
    // vmfactory: the view models' bindings (ids 990-1019)
    public final Provider<PreferencesStore> preferencesDataStoreProvider = StringBuilderHelper.cachedProvider(this, 990);
    public final Provider<Moshi> moshiProvider = StringBuilderHelper.cachedProvider(this, 991);
    /**
     * Id 992; createRecentlyViewedService wraps its get() in a new RetrofitConfiguration on every
     * call.
     */
    public final Provider<CookingApiService> cookingApiServiceProvider = StringBuilderHelper.cachedProvider(this, 992);
    // homenav: the home screen's privacy state and consent card, poison pill and push token (ids 900-929)
    public final Provider<com.peltador.android.subauth.core.purr.PurrSubAuthManager> purrManagerProvider = StringBuilderHelper.cachedProvider(this, 900);
    public final Provider<PurrUi> purrUiProvider = StringBuilderHelper.cachedProvider(this, 901);
    // purr: PURR's GraphQL client, on the samizdat_graphql_url setting (ids 2060-2079)
    public final Provider<com.peltador.android.compliance.purr.network.PurrClientImpl> purrGraphQLClientProvider = StringBuilderHelper.cachedProvider(this, 2060);
    public final Provider<com.peltador.android.poisonpill.PoisonPillImpl> poisonPillProvider = StringBuilderHelper.cachedProvider(this, 902);
    /**
     * Id 903 ends the homenav run 900-903, after the purr client and the poison pill.
     */
    public final Provider<com.peltador.cooking.integrations.push.di.FcmTokenStringProvider> fcmTokenStringProvider = StringBuilderHelper.cachedProvider(this, 903);
    // organize: support email, organize host and review prompt bindings (ids 930-959)
    public final Provider<SupportEmailHelperFactory> supportEmailHelperFactory = StringBuilderHelper.cachedProvider(this, 930);
    /**
     * Named for subscription state but typed UserStateManager, the same type as userStateManager
     * at id 1280; id 931 is its own binding.
     */
    public final Provider<UserStateManager> subscriptionStateProvider = StringBuilderHelper.cachedProvider(this, 931);
    /**
     * Typed OrganizeRepository under a navigation name; id 932.
     */
    public final Provider<OrganizeRepository> navigationStateProvider = StringBuilderHelper.cachedProvider(this, 932);
    public final Provider<com.peltador.cooking.features.reviewprompt.impl.PlayReviewLauncher> playReviewLauncherProvider = StringBuilderHelper.cachedProvider(this, 933);
    // apptracking: logging, performance, Statsig, Datadog, ads and push-analytics bindings (ids 850-899)
    public final Provider<com.peltador.android.logging.remote.stream.LoggingRemoteStreamManager> loggingRemoteStreamManager = StringBuilderHelper.cachedProvider(this, 850);
    /**
     * Ids 851 and 852 (eventSink below) are both typed AppLaunchTracker and are separate bindings.
     */
    public final Provider<AppLaunchTracker> appLaunchTracker = StringBuilderHelper.cachedProvider(this, 851);
    public final Provider<AppLaunchTracker> eventSink = StringBuilderHelper.cachedProvider(this, 852);
    public final Provider<ResumeState> performanceSink = StringBuilderHelper.cachedProvider(this, 853);
    /**
     * A CoroutineScope at id 854; applicationScope at id 269 is another CoroutineScope binding, so
     * select by id.
     */
    public final Provider<CoroutineScope> trackingScope = StringBuilderHelper.cachedProvider(this, 854);
    public final Provider<com.peltador.android.statsig.StatsigUserManager> statsigUserManager = StringBuilderHelper.cachedProvider(this, 855);
    public final Provider<com.peltador.cooking.pushanalytics.PushDeliveryAnalytics> pushDeliveryAnalytics = StringBuilderHelper.cachedProvider(this, 856);
    // appcore: the Application's own bindings (ids 800-849)
    public final Provider<NetworkStatus> networkStatus = StringBuilderHelper.cachedProvider(this, 800);
    public final Provider<AppLifecycleObserver> appLifecycleObserver = StringBuilderHelper.cachedProvider(this, 801);
    /**
     * A String binding at id 802; with String as the type, nothing but the id tells it apart from
     * other string bindings.
     */
    public final Provider<String> appsFlyerKey = StringBuilderHelper.cachedProvider(this, 802);
    public final Provider<com.peltador.cooking.common.models.AgentIdProvider> agentIdProvider = StringBuilderHelper.cachedProvider(this, 803);
    /**
     * Typed CommentStateHolder despite its name; id 804.
     */
    public final Provider<CommentStateHolder> iterateUserTraitsProvider = StringBuilderHelper.cachedProvider(this, 804);
    // paywall bindings (ids 960-989)
    public final Provider<com.peltador.cooking.activity.launchpad.FirebasePaywallRepository> paywallRepositoryProvider = StringBuilderHelper.cachedProvider(this, 960);
    public final Provider<InternalAnalytics> internalAnalyticsProvider = StringBuilderHelper.cachedProvider(this, 961);
    public final Provider<com.peltador.cooking.recipe.LocalUserDataCleaner> localUserDataCleanerProvider = StringBuilderHelper.cachedProvider(this, 962);
    /**
     * Id 805 is a second SubAuthClient binding; createSamizdatApolloClient and
     * createRecentlyViewedService read subauthClientProvider at id 267, not this one.
     */
    public final Provider<SubAuthClient> sessionProvider = StringBuilderHelper.cachedProvider(this, 805);
    public final Provider<RumSessionIdProvider> sessionIdProvider = StringBuilderHelper.cachedProvider(this, 806);
    public final Provider<com.peltador.cooking.integrations.subauth.purr.PurrLoginManager> purrLoginManager = StringBuilderHelper.cachedProvider(this, 807);
    public final Provider<PurrClient> purrClient = StringBuilderHelper.cachedProvider(this, 808);
    // devsettings: the dev settings' theme and their items' search manager (ids 2400-2409)
    public final Provider<DevSettingsMaterialTheme> devSettingsThemeProvider = StringBuilderHelper.cachedProvider(this, 2400);
    public final Provider<com.peltador.android.devsettings.search.DevSettingsSearchManager> devSettingsSearchManagerProvider = StringBuilderHelper.cachedProvider(this, 2401);
    // homefeed: the home page feed (ids 1020-1069)
    public final Provider<HomeService> homeServiceProvider = StringBuilderHelper.cachedProvider(this, 1020);
    // tracking2 bindings (ids 720-759)
    public final Provider<com.peltador.analytics.AnalyticsManager> analyticsManager = StringBuilderHelper.cachedProvider(this, 720);
    public final Provider<RumEt2EventCallback> rumEt2EventCallback = StringBuilderHelper.cachedProvider(this, 721);
    // organize bindings (ids 660-689)
    public final Provider pendingDeeplinkProvider = StringBuilderHelper.cachedProvider(this, 660);
    public final Provider rumSessionIdProvider = StringBuilderHelper.cachedProvider(this, 661);
    // features bindings (ids 500-599)
    public final Provider connectivityObserverProvider = StringBuilderHelper.cachedProvider(this, 500);
    public final Provider maintenanceStateProvider = StringBuilderHelper.cachedProvider(this, 501);
    public final Provider maintenanceModeInterceptorProvider = StringBuilderHelper.cachedProvider(this, 502);
    /**
     * From here to provider265 the fields have no initializer; the constructor assigns them in its
     * own sequence, which matches neither this declaration order nor id order, for example
     * provider8 before provider6 and deviceConfigProvider.
     */
    public final Provider provider8;
    public final Provider provider7;
    public final Provider provider9;
    public final Provider provider6;
    /**
     * Id 4; createApiClient and createSamizdatApolloClient cast its get() to DeviceConfig for the
     * user-agent and app-type header values.
     */
    public final Provider deviceConfigProvider;
    public final Provider provider3;
    public final Provider provider15;
    public final Provider provider17;
    public final Provider graphqlTransportProvider;
    public final Provider graphqlCacheProvider;
    /**
     * Id 19; createApiClient casts its get() to Interceptor and adds it as the client's first
     * interceptor.
     */
    public final Provider interceptorProvider;
    public final Provider provider21;
    public final Provider provider20;
    public final Provider provider25;
    public final Provider provider24;
    public final Provider provider23;
    public final Provider provider27;
    public final Provider provider26;
    public final Provider provider28;
    public final Provider provider29;
    public final Provider logStreamProvider;
    public final Provider provider30;
    /**
     * Id 14, assigned after ids 20-30 in the constructor even though its number is lower.
     */
    public final Provider subauthConfigProvider;
    public final Provider provider13;
    public final Provider provider34;
    public final Provider provider33;
    public final Provider provider35;
    public final Provider provider36;
    public final Provider provider37;
    public final Provider provider39;
    public final Provider provider41;
    public final Provider provider40;
    public final Provider provider42;
    public final Provider provider38;
    public final Provider provider43;
    /**
     * Id 32 is held as a bare ContainerSwitchingProvider, not a cachedProvider result like the fields
     * around it.
     */
    public final ContainerSwitchingProvider switchingProvider32;
    public final Provider provider31;
    public final Provider provider44;
    public final Provider provider12;
    public final Provider provider11;
    public final Provider provider10;
    public final Provider provider2;
    public final Provider provider0;
    public final Provider provider46;
    public final Provider serviceScopeProvider;
    public final Provider provider49;
    public final Provider provider47;
    public final Provider provider45;
    public final Provider provider52;
    public final Provider provider53;
    public final Provider provider55;
    public final Provider provider54;
    public final Provider provider58;
    public final Provider provider57;
    public final Provider provider59;
    public final Provider provider60;
    public final Provider provider56;
    public final Provider provider51;
    public final Provider provider61;
    public final Provider provider62;
    public final Provider provider63;
    public final Provider provider64;
    public final Provider provider50;
    public final Provider provider66;
    public final Provider provider65;
    public final Provider provider68;
    public final Provider provider69;
    public final Provider provider67;
    public final Provider provider71;
    public final Provider provider73;
    public final Provider provider74;
    public final Provider provider75;
    public final Provider provider76;
    public final Provider provider72;
    public final Provider provider77;
    public final Provider provider78;
    public final Provider provider79;
    public final Provider provider70;
    public final Provider provider81;
    public final Provider provider80;
    public final Provider provider82;
    public final Provider provider83;
    public final Provider provider85;
    public final Provider provider84;
    public final Provider provider87;
    public final Provider provider86;
    public final Provider provider90;
    public final Provider provider91;
    public final Provider provider93;
    public final Provider provider95;
    public final Provider provider94;
    public final Provider provider92;
    public final Provider provider96;
    public final Provider provider89;
    public final Provider provider88;
    public final Provider provider98;
    public final Provider provider97;
    public final Provider provider100;
    public final Provider provider101;
    public final Provider provider99;
    public final Provider provider103;
    public final Provider provider104;
    public final Provider provider102;
    public final Provider provider105;
    /**
     * Id 107; createDao casts its get() to AppDatabase.
     */
    public final Provider appDatabaseProvider;
    /** The comment editor's drafts (377). */
    public final Provider draftCommentDatabaseProvider;
    public final Provider provider106;
    public final Provider provider111;
    public final Provider provider110;
    public final Provider provider112;
    public final Provider provider109;
    public final Provider provider108;
    public final Provider provider115;
    public final Provider provider114;
    public final Provider provider116;
    public final Provider provider113;
    public final Provider provider117;
    public final Provider provider119;
    public final Provider provider120;
    public final Provider provider118;
    /**
     * Id 125, assigned just before graphqlClientProvider takes id 124.
     */
    public final Provider schemaEndpointProvider;
    public final Provider graphqlClientProvider;
    public final Provider provider123;
    public final Provider provider122;
    public final Provider provider126;
    public final Provider provider121;
    public final Provider provider130;
    public final Provider provider129;
    public final Provider provider131;
    public final Provider provider128;
    public final Provider provider132;
    public final Provider provider133;
    public final Provider provider127;
    public final Provider provider134;
    public final Provider provider135;
    public final Provider provider136;
    public final Provider provider137;
    public final Provider provider138;
    public final Provider provider139;
    public final Provider provider142;
    public final Provider provider143;
    public final Provider provider141;
    public final Provider provider145;
    public final Provider provider144;
    public final Provider provider140;
    /**
     * Ids 146, 147 and 148 are assigned in numeric order, right after id 140.
     */
    public final Provider apiUrlProvider;
    public final Provider cacheConfigProvider;
    public final Provider authSessionProvider;
    public final Provider provider149;
    public final Provider provider150;
    public final Provider provider151;
    public final Provider provider152;
    public final Provider provider156;
    public final Provider provider157;
    public final Provider provider155;
    public final Provider provider154;
    public final Provider provider158;
    public final Provider provider153;
    public final Provider provider160;
    public final Provider provider159;
    public final Provider provider162;
    public final Provider provider161;
    public final Provider provider163;
    public final Provider provider164;
    public final Provider provider165;
    public final Provider provider166;
    public final Provider provider167;
    public final Provider provider169;
    public final Provider provider168;
    public final Provider provider170;
    public final Provider provider171;
    public final Provider provider172;
    public final Provider provider175;
    public final Provider provider174;
    public final Provider provider173;
    public final Provider provider176;
    public final Provider provider177;
    public final Provider provider179;
    public final Provider provider180;
    public final Provider provider178;
    public final Provider provider181;
    public final Provider provider182;
    public final Provider provider185;
    public final Provider provider184;
    public final Provider provider183;
    public final Provider provider187;
    public final Provider provider186;
    public final Provider provider188;
    public final Provider provider191;
    public final Provider provider190;
    public final Provider provider195;
    public final Provider provider194;
    public final Provider provider197;
    public final Provider provider196;
    public final Provider provider193;
    public final Provider provider192;
    public final Provider provider189;
    public final Provider provider198;
    public final Provider provider200;
    public final Provider provider199;
    public final Provider provider201;
    public final Provider provider202;
    public final Provider provider203;
    public final Provider provider204;
    public final Provider provider205;
    /**
     * Ids 209 and 210 are bare ContainerSwitchingProvider instances, typed differently from the Provider
     * fields.
     */
    public final ContainerSwitchingProvider switchingProvider209;
    public final ContainerSwitchingProvider switchingProvider210;
    /**
     * Id 208, assigned after the bare providers for 209 and 210.
     */
    public final Provider commentMapperProvider;
    /**
     * Id 207 is one of four SingleCheck-wrapped providers, with 211, 212 and 213; their get()
     * behaviour is set where the constructor wraps them.
     */
    public final Provider provider207;
    public final Provider provider211;
    public final Provider provider212;
    public final Provider provider213;
    public final Provider provider206;
    public final Provider provider214;
    public final Provider provider215;
    public final Provider provider216;
    public final Provider provider218;
    public final Provider provider217;
    public final Provider provider220;
    public final Provider provider219;
    public final Provider provider222;
    public final Provider provider221;
    public final Provider provider223;
    public final Provider provider224;
    public final Provider provider225;
    public final Provider provider226;
    public final Provider provider228;
    public final Provider provider229;
    public final Provider provider227;
    public final Provider provider230;
    public final Provider provider231;
    public final Provider provider233;
    public final Provider provider232;
    public final Provider provider234;
    public final Provider provider235;
    public final Provider provider236;
    public final Provider provider237;
    public final Provider provider240;
    public final Provider provider239;
    public final Provider provider238;
    public final Provider provider241;
    public final Provider provider243;
    public final Provider provider244;
    public final Provider provider242;
    public final Provider provider245;
    public final Provider provider246;
    public final Provider provider247;
    public final Provider provider249;
    public final Provider provider248;
    public final Provider provider250;
    public final Provider provider252;
    public final Provider provider251;
    public final Provider provider253;
    public final Provider provider254;
    public final Provider provider257;
    public final Provider provider258;
    public final Provider provider256;
    public final Provider provider255;
    public final Provider provider259;
    public final Provider provider260;
    public final Provider provider261;
    public final Provider provider262;
    public final Provider provider264;
    public final Provider provider263;
    /**
     * Id 265 is the last provider the constructor assigns.
     */
    public final Provider provider265;
    // app: the Application's bindings (ids 266-399), built in ContainerSwitchingProvider.buildApplication
    public final Provider<CompositeSubauthClient> subAuthFacade = StringBuilderHelper.cachedProvider(this, 266);
    public final Provider<SubauthSessionStore> subauthSessionStore = StringBuilderHelper.cachedProvider(this, 273);
    /**
     * Id 267; createSamizdatApolloClient's cookie interceptor casts its get() to
     * CookingSubAuthClient on every request, and createRecentlyViewedService passes its get() on,
     * so this binding must be a CookingSubAuthClient for the GraphQL client's requests to work.
     */
    public final Provider<SubAuthClient> subauthClientProvider = StringBuilderHelper.cachedProvider(this, 267);
    public final Provider<SubauthSetup> subAuthSetup = StringBuilderHelper.cachedProvider(this, 268);
    /**
     * One of two CoroutineScope bindings, with trackingScope at id 854.
     */
    public final Provider<CoroutineScope> applicationScope = StringBuilderHelper.cachedProvider(this, 269);
    public final Provider<MainThreadEventBus> mainThreadEventBus = StringBuilderHelper.cachedProvider(this, 270);
    public final Provider<SubauthSessionRefreshObserver> subauthSessionRefreshObserver = StringBuilderHelper.cachedProvider(this, 271);
    /**
     * Id 272 is the last initializer of the 266-273 block in declaration order, although 273 is
     * the block's largest id.
     */
    public final Provider<com.peltador.cooking.integrations.subauth.SubauthPurchaseClientImpl> subauthPurchaseClient = StringBuilderHelper.cachedProvider(this, 272);

    /**
     * Static accessor for a container's appContextModule field; it returns exactly what was passed
     * to the constructor, null included, and throws NullPointerException for a null container.
     */
    public static ApplicationContextModule getAppContextModule(DependencyContainer container) {
        return container.appContextModule;
    }

    /**
     * Builds a new OkHttpClient on every call; nothing here keeps it. Interceptors are added
     * in a fixed order: the shared interceptor (id 19) first, then the cooking API header from
     * Secrets, then User-Agent, then NYT-App-Type.
     */
    public final OkHttpClient createApiClient() {
        // The three get() calls run in this fixed order on every build, so a binding that fails to
        // resolve stops the build before any interceptor is added.
        DeviceConfig deviceConfig = (DeviceConfig) this.deviceConfigProvider.get();
        RemoteLogStream logStream = (RemoteLogStream) this.logStreamProvider.get();
        Interceptor interceptor = (Interceptor) this.interceptorProvider.get();
        // getClass() serves as a null check: it throws NullPointerException when a provider gave
        // null, before the builder is touched.
        deviceConfig.getClass();
        logStream.getClass();
        interceptor.getClass();
        // A Builder made with no base client has its own connection pool and dispatcher, so
        // clients from two calls share no connections or threads.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in the order added, so this one sees each request first and
        // each response last, outside the three header interceptors added after it.
        builder.interceptors().add(interceptor);
        // Header name and value are read from Secrets on each build and handed to
        // HeaderInterceptor as a Pair.
        final Pair pair = new Pair(Secrets.COOKING_API_HEADER_NAME.value(), Secrets.COOKING_API_HEADER_VALUE.value());
        builder.interceptors().add(new HeaderInterceptor(pair, 0));
        // The User-Agent value is read from DeviceConfig once per build and captured in the
        // interceptor, so a later change in DeviceConfig reaches only clients built afterwards.
        final String userAgent = deviceConfig.getUserAgent();
        final Pair pair2 = new Pair("User-Agent", userAgent);
        builder.interceptors().add(new HeaderInterceptor(pair2, 0));
        // The app-type header follows the same pattern; added last, it is the innermost of the
        // three header interceptors.
        final String appType = deviceConfig.getAppType();
        final Pair pair3 = new Pair("NYT-App-Type", appType);
        builder.interceptors().add(new HeaderInterceptor(pair3, 0));
        return builder.build();
    }

    /**
     * Builds a new Samizdat GraphQL client on every call, as the first commit's GraphqlModule.providesSamizdatApollo
     * builds it: at the samizdat_graphql_url setting, with its interceptors in its order, Datadog's tracing (for the
     * traced hosts of the Datadog configuration), then the headers (User-Agent and NYT-App-Type, as the API client
     * sends them), and the session that it hands the client: the logged-in user's NYT-S cookie. Its signing
     * interceptor is not built: no file declares SigningInterceptor or RSARequestSigner, and there is no key.
     */
    public final com.apollographql.apollo.ApolloClient createSamizdatApolloClient() {
        // Id 5 must yield a Context: its application context feeds the tracing setup, and the
        // Context itself supplies the server URL string resource.
        Context context = (Context) this.contextProvider.get();
        // Read once per build; a binding of the wrong type fails the cast here with
        // ClassCastException.
        DeviceConfig deviceConfig = (DeviceConfig) this.deviceConfigProvider.get();
        // A new builder per call, so each GraphQL client gets its own OkHttp connection pool,
        // separate from the clients createApiClient builds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Added first, so the tracing interceptor wraps the header and cookie interceptors below;
        // its traced hosts come from the DatadogInitializer instance for the application, cast to
        // a Map.
        builder.interceptors().add(new com.datadog.android.okhttp.trace.TracingInterceptor.Builder(
                (java.util.Map) DatadogInitializer.getInstance((android.app.Application) context.getApplicationContext()).tracedHosts).build());
        // Header values are read from DeviceConfig now and fixed into this client, as
        // createApiClient does.
        builder.interceptors().add(new HeaderInterceptor(new Pair("User-Agent", deviceConfig.getUserAgent()), 0));
        builder.interceptors().add(new HeaderInterceptor(new Pair("NYT-App-Type", deviceConfig.getAppType()), 0));
        // Runs on every request, not once per client, so the cookie follows the current user: a
        // sign-in or sign-out after the client is built applies to the next request.
        builder.interceptors().add(chain -> {
            // subauthClientProvider's value is cast to CookingSubAuthClient here, so a binding of
            // another SubAuthClient type makes every request fail with ClassCastException.
            com.peltador.cooking.common.models.CookingAppUser user =
                    ((com.peltador.cooking.integrations.subauth.CookingSubAuthClient) this.subauthClientProvider.get()).currentUser();
            // Any user that is not a CookingAppRegiUser, null included, passes through with the
            // request unchanged.
            if (!(user instanceof com.peltador.cooking.common.models.CookingAppRegiUser)) {
                return chain.proceed(chain.request());
            }
            // The Cookie value is taken from the user's getRegiInfo() on each request, so a
            // refreshed value is used without rebuilding the client.
            String cookie = ((com.peltador.cooking.common.models.CookingAppRegiUser) user).getRegiInfo().getNytSCookieHeader();
            // Request.Builder.header replaces any existing Cookie header instead of adding
            // another, so the request carries only this value.
            return chain.proceed(chain.request().newBuilder().header("Cookie", cookie).build());
        });
        // The server URL is read from the samizdat_graphql_url string resource on each call, and
        // okHttpClient hands the built OkHttpClient to the Apollo builder as its transport.
        return com.apollographql.apollo.network.OkHttpExtensionsKt.okHttpClient(new com.apollographql.apollo.ApolloClient.Builder()
                .serverUrl(context.getString(com.peltador.cooking.R.string.samizdat_graphql_url)), builder.build())
                .build();
    }

    /**
     * Returns the DAO of the database bound at id 107. The database is null-checked with
     * getClass(), and the DAO is passed through Preconditions.checkNotNullFromProvides before it is
     * returned.
     */
    public final RecentlyViewedDao createDao() {
        // The database comes from id 107 on each call, and the DAO is asked of it each time rather
        // than kept in this container.
        AppDatabase appDatabase = (AppDatabase) this.appDatabaseProvider.get();
        appDatabase.getClass();
        RecentlyViewedDao dao = appDatabase.recentlyViewedDao();
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    /** The cooking API's call that tells the server a recipe was viewed (MarkRecipeViewedWorker runs it). */
    public final com.peltador.cooking.features.recentlyviewed.rest.RecentlyViewedRestDataSource createRecentlyViewedService() {
        // Builds a new data source on each call from two bindings: id 992's CookingApiService,
        // wrapped in a new RetrofitConfiguration, and id 267's SubAuthClient.
        return new com.peltador.cooking.features.recentlyviewed.rest.RecentlyViewedRestDataSource(
                new RetrofitConfiguration(cookingApiServiceProvider.get()), subauthClientProvider.get());
    }

    /**
     * Returns the context's default SharedPreferences; Android keeps one SharedPreferences object
     * per file within a process, so repeated calls return the same object even though nothing here
     * stores it.
     */
    public final SharedPreferences getSharedPreferences() {
        Context context = (Context) this.contextProvider.get();
        // Throws NullPointerException when id 5 yields null, before PreferenceManager is called;
        // the second check does the same for the result.
        context.getClass();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.getClass();
        // Never returns null, since a null result has already thrown on the line above.
        return sharedPreferences;
    }

    // Some module instances are accepted but not retained.
    public DependencyContainer(Object rootModule, Object unusedNetworkClient, ApplicationContextModule appContextModule,
            Object composerEmptyMarker2, Object composerEmptyMarker1, Object networkClient1,
            Object networkClient4, Object networkClient2, Object networkClient3, Object networkClient5,
            Object networkClient6, Object videoPlayerFactory4, Object videoPlayerFactory1,
            Object videoPlayerFactory2, Object videoPlayerFactory6, Object videoPlayerFactory7,
            Object videoPlayerFactory5, Object videoPlayerFactory3, Object unusedVideoPlayerFactory,
            Object sizeConfig3, Object sizeConfig7, Object sizeConfig4, Object sizeConfig8,
            Object unusedSizeConfig1, Object sizeConfig5, Object sizeConfig1, Object supportModule,
            Object sizeConfig6, Object unusedSizeConfig2, Object sizeConfig2, Object auxiliaryModule) {
        // Parameters are positional and all but appContextModule are typed Object, in an order
        // that differs from these assignments (composerEmptyMarker2 before composerEmptyMarker1,
        // networkClient4 before networkClient2), so a caller that swaps two arguments still
        // compiles and silently crosses the fields.
        this.networkClient1 = networkClient1;
        this.appContextModule = appContextModule;
        this.rootModule = rootModule;
        this.sizeConfig1 = sizeConfig1;
        this.videoPlayerFactory1 = videoPlayerFactory1;
        this.videoPlayerFactory2 = videoPlayerFactory2;
        this.composerEmptyMarker1 = composerEmptyMarker1;
        this.composerEmptyMarker2 = composerEmptyMarker2;
        this.sizeConfig2 = sizeConfig2;
        this.sizeConfig3 = sizeConfig3;
        this.videoPlayerFactory3 = videoPlayerFactory3;
        this.networkClient2 = networkClient2;
        this.videoPlayerFactory4 = videoPlayerFactory4;
        this.networkClient3 = networkClient3;
        this.auxiliaryModule = auxiliaryModule;
        this.sizeConfig4 = sizeConfig4;
        this.sizeConfig5 = sizeConfig5;
        this.networkClient4 = networkClient4;
        this.videoPlayerFactory5 = videoPlayerFactory5;
        this.sizeConfig6 = sizeConfig6;
        this.supportModule = supportModule;
        this.videoPlayerFactory6 = videoPlayerFactory6;
        this.sizeConfig7 = sizeConfig7;
        this.sizeConfig8 = sizeConfig8;
        this.networkClient5 = networkClient5;
        this.networkClient6 = networkClient6;
        this.videoPlayerFactory7 = videoPlayerFactory7;
        // Each binding is resolved by its id through a switching provider.
        provider1 = StringBuilderHelper.cachedProvider(this, 1);
        contextProvider = StringBuilderHelper.cachedProvider(this, 5);
        provider8 = StringBuilderHelper.cachedProvider(this, 8);
        provider7 = StringBuilderHelper.cachedProvider(this, 7);
        provider9 = StringBuilderHelper.cachedProvider(this, 9);
        provider6 = StringBuilderHelper.cachedProvider(this, 6);
        // deviceConfigProvider gets id 4 only after ids 6 through 9; only the number passed here
        // decides the binding, not the field's name.
        deviceConfigProvider = StringBuilderHelper.cachedProvider(this, 4);
        provider3 = StringBuilderHelper.cachedProvider(this, 3);
        provider15 = StringBuilderHelper.cachedProvider(this, 15);
        provider17 = StringBuilderHelper.cachedProvider(this, 17);
        graphqlTransportProvider = StringBuilderHelper.cachedProvider(this, 16);
        graphqlCacheProvider = StringBuilderHelper.cachedProvider(this, 18);
        interceptorProvider = StringBuilderHelper.cachedProvider(this, 19);
        provider21 = StringBuilderHelper.cachedProvider(this, 21);
        provider20 = StringBuilderHelper.cachedProvider(this, 20);
        provider25 = StringBuilderHelper.cachedProvider(this, 25);
        provider24 = StringBuilderHelper.cachedProvider(this, 24);
        provider23 = StringBuilderHelper.cachedProvider(this, 23);
        provider27 = StringBuilderHelper.cachedProvider(this, 27);
        provider26 = StringBuilderHelper.cachedProvider(this, 26);
        provider28 = StringBuilderHelper.cachedProvider(this, 28);
        provider29 = StringBuilderHelper.cachedProvider(this, 29);
        // logStreamProvider takes id 22 after id 29, and subauthConfigProvider takes id 14 after
        // id 30; the ids follow this body's own order.
        logStreamProvider = StringBuilderHelper.cachedProvider(this, 22);
        provider30 = StringBuilderHelper.cachedProvider(this, 30);
        subauthConfigProvider = StringBuilderHelper.cachedProvider(this, 14);
        provider13 = StringBuilderHelper.cachedProvider(this, 13);
        provider34 = StringBuilderHelper.cachedProvider(this, 34);
        provider33 = StringBuilderHelper.cachedProvider(this, 33);
        provider35 = StringBuilderHelper.cachedProvider(this, 35);
        provider36 = StringBuilderHelper.cachedProvider(this, 36);
        provider37 = StringBuilderHelper.cachedProvider(this, 37);
        provider39 = StringBuilderHelper.cachedProvider(this, 39);
        provider41 = StringBuilderHelper.cachedProvider(this, 41);
        provider40 = StringBuilderHelper.cachedProvider(this, 40);
        provider42 = StringBuilderHelper.cachedProvider(this, 42);
        provider38 = StringBuilderHelper.cachedProvider(this, 38);
        provider43 = StringBuilderHelper.cachedProvider(this, 43);
        // The first bare ContainerSwitchingProvider in the body; ids 209 and 210 below are the
        // only others created here.
        switchingProvider32 = new ContainerSwitchingProvider<>(this, 32);
        provider31 = StringBuilderHelper.cachedProvider(this, 31);
        provider44 = StringBuilderHelper.cachedProvider(this, 44);
        provider12 = StringBuilderHelper.cachedProvider(this, 12);
        provider11 = StringBuilderHelper.cachedProvider(this, 11);
        provider10 = StringBuilderHelper.cachedProvider(this, 10);
        provider2 = StringBuilderHelper.cachedProvider(this, 2);
        // Id 0 is the 45th provider assigned, after every id from 1 to 44.
        provider0 = StringBuilderHelper.cachedProvider(this, 0);
        provider46 = StringBuilderHelper.cachedProvider(this, 46);
        serviceScopeProvider = StringBuilderHelper.cachedProvider(this, 48);
        provider49 = StringBuilderHelper.cachedProvider(this, 49);
        provider47 = StringBuilderHelper.cachedProvider(this, 47);
        provider45 = StringBuilderHelper.cachedProvider(this, 45);
        provider52 = StringBuilderHelper.cachedProvider(this, 52);
        provider53 = StringBuilderHelper.cachedProvider(this, 53);
        provider55 = StringBuilderHelper.cachedProvider(this, 55);
        provider54 = StringBuilderHelper.cachedProvider(this, 54);
        provider58 = StringBuilderHelper.cachedProvider(this, 58);
        provider57 = StringBuilderHelper.cachedProvider(this, 57);
        provider59 = StringBuilderHelper.cachedProvider(this, 59);
        provider60 = StringBuilderHelper.cachedProvider(this, 60);
        provider56 = StringBuilderHelper.cachedProvider(this, 56);
        provider51 = StringBuilderHelper.cachedProvider(this, 51);
        provider61 = StringBuilderHelper.cachedProvider(this, 61);
        provider62 = StringBuilderHelper.cachedProvider(this, 62);
        provider63 = StringBuilderHelper.cachedProvider(this, 63);
        provider64 = StringBuilderHelper.cachedProvider(this, 64);
        provider50 = StringBuilderHelper.cachedProvider(this, 50);
        provider66 = StringBuilderHelper.cachedProvider(this, 66);
        provider65 = StringBuilderHelper.cachedProvider(this, 65);
        provider68 = StringBuilderHelper.cachedProvider(this, 68);
        provider69 = StringBuilderHelper.cachedProvider(this, 69);
        provider67 = StringBuilderHelper.cachedProvider(this, 67);
        provider71 = StringBuilderHelper.cachedProvider(this, 71);
        provider73 = StringBuilderHelper.cachedProvider(this, 73);
        provider74 = StringBuilderHelper.cachedProvider(this, 74);
        provider75 = StringBuilderHelper.cachedProvider(this, 75);
        provider76 = StringBuilderHelper.cachedProvider(this, 76);
        provider72 = StringBuilderHelper.cachedProvider(this, 72);
        provider77 = StringBuilderHelper.cachedProvider(this, 77);
        provider78 = StringBuilderHelper.cachedProvider(this, 78);
        provider79 = StringBuilderHelper.cachedProvider(this, 79);
        provider70 = StringBuilderHelper.cachedProvider(this, 70);
        provider81 = StringBuilderHelper.cachedProvider(this, 81);
        provider80 = StringBuilderHelper.cachedProvider(this, 80);
        provider82 = StringBuilderHelper.cachedProvider(this, 82);
        provider83 = StringBuilderHelper.cachedProvider(this, 83);
        provider85 = StringBuilderHelper.cachedProvider(this, 85);
        provider84 = StringBuilderHelper.cachedProvider(this, 84);
        provider87 = StringBuilderHelper.cachedProvider(this, 87);
        provider86 = StringBuilderHelper.cachedProvider(this, 86);
        provider90 = StringBuilderHelper.cachedProvider(this, 90);
        provider91 = StringBuilderHelper.cachedProvider(this, 91);
        provider93 = StringBuilderHelper.cachedProvider(this, 93);
        provider95 = StringBuilderHelper.cachedProvider(this, 95);
        provider94 = StringBuilderHelper.cachedProvider(this, 94);
        provider92 = StringBuilderHelper.cachedProvider(this, 92);
        provider96 = StringBuilderHelper.cachedProvider(this, 96);
        provider89 = StringBuilderHelper.cachedProvider(this, 89);
        provider88 = StringBuilderHelper.cachedProvider(this, 88);
        provider98 = StringBuilderHelper.cachedProvider(this, 98);
        provider97 = StringBuilderHelper.cachedProvider(this, 97);
        provider100 = StringBuilderHelper.cachedProvider(this, 100);
        provider101 = StringBuilderHelper.cachedProvider(this, 101);
        provider99 = StringBuilderHelper.cachedProvider(this, 99);
        provider103 = StringBuilderHelper.cachedProvider(this, 103);
        provider104 = StringBuilderHelper.cachedProvider(this, 104);
        provider102 = StringBuilderHelper.cachedProvider(this, 102);
        provider105 = StringBuilderHelper.cachedProvider(this, 105);
        // appDatabaseProvider takes id 107 before provider106 gets 106, and id 377 is assigned
        // between them, the only id above 265 this body assigns.
        appDatabaseProvider = StringBuilderHelper.cachedProvider(this, 107);
        draftCommentDatabaseProvider = StringBuilderHelper.cachedProvider(this, 377);
        provider106 = StringBuilderHelper.cachedProvider(this, 106);
        provider111 = StringBuilderHelper.cachedProvider(this, 111);
        provider110 = StringBuilderHelper.cachedProvider(this, 110);
        provider112 = StringBuilderHelper.cachedProvider(this, 112);
        provider109 = StringBuilderHelper.cachedProvider(this, 109);
        provider108 = StringBuilderHelper.cachedProvider(this, 108);
        provider115 = StringBuilderHelper.cachedProvider(this, 115);
        provider114 = StringBuilderHelper.cachedProvider(this, 114);
        provider116 = StringBuilderHelper.cachedProvider(this, 116);
        provider113 = StringBuilderHelper.cachedProvider(this, 113);
        provider117 = StringBuilderHelper.cachedProvider(this, 117);
        provider119 = StringBuilderHelper.cachedProvider(this, 119);
        provider120 = StringBuilderHelper.cachedProvider(this, 120);
        provider118 = StringBuilderHelper.cachedProvider(this, 118);
        schemaEndpointProvider = StringBuilderHelper.cachedProvider(this, 125);
        graphqlClientProvider = StringBuilderHelper.cachedProvider(this, 124);
        provider123 = StringBuilderHelper.cachedProvider(this, 123);
        provider122 = StringBuilderHelper.cachedProvider(this, 122);
        provider126 = StringBuilderHelper.cachedProvider(this, 126);
        provider121 = StringBuilderHelper.cachedProvider(this, 121);
        provider130 = StringBuilderHelper.cachedProvider(this, 130);
        provider129 = StringBuilderHelper.cachedProvider(this, 129);
        provider131 = StringBuilderHelper.cachedProvider(this, 131);
        provider128 = StringBuilderHelper.cachedProvider(this, 128);
        provider132 = StringBuilderHelper.cachedProvider(this, 132);
        provider133 = StringBuilderHelper.cachedProvider(this, 133);
        provider127 = StringBuilderHelper.cachedProvider(this, 127);
        provider134 = StringBuilderHelper.cachedProvider(this, 134);
        provider135 = StringBuilderHelper.cachedProvider(this, 135);
        provider136 = StringBuilderHelper.cachedProvider(this, 136);
        provider137 = StringBuilderHelper.cachedProvider(this, 137);
        provider138 = StringBuilderHelper.cachedProvider(this, 138);
        provider139 = StringBuilderHelper.cachedProvider(this, 139);
        provider142 = StringBuilderHelper.cachedProvider(this, 142);
        provider143 = StringBuilderHelper.cachedProvider(this, 143);
        provider141 = StringBuilderHelper.cachedProvider(this, 141);
        provider145 = StringBuilderHelper.cachedProvider(this, 145);
        provider144 = StringBuilderHelper.cachedProvider(this, 144);
        provider140 = StringBuilderHelper.cachedProvider(this, 140);
        apiUrlProvider = StringBuilderHelper.cachedProvider(this, 146);
        cacheConfigProvider = StringBuilderHelper.cachedProvider(this, 147);
        authSessionProvider = StringBuilderHelper.cachedProvider(this, 148);
        provider149 = StringBuilderHelper.cachedProvider(this, 149);
        provider150 = StringBuilderHelper.cachedProvider(this, 150);
        provider151 = StringBuilderHelper.cachedProvider(this, 151);
        provider152 = StringBuilderHelper.cachedProvider(this, 152);
        provider156 = StringBuilderHelper.cachedProvider(this, 156);
        provider157 = StringBuilderHelper.cachedProvider(this, 157);
        provider155 = StringBuilderHelper.cachedProvider(this, 155);
        provider154 = StringBuilderHelper.cachedProvider(this, 154);
        provider158 = StringBuilderHelper.cachedProvider(this, 158);
        provider153 = StringBuilderHelper.cachedProvider(this, 153);
        provider160 = StringBuilderHelper.cachedProvider(this, 160);
        provider159 = StringBuilderHelper.cachedProvider(this, 159);
        provider162 = StringBuilderHelper.cachedProvider(this, 162);
        provider161 = StringBuilderHelper.cachedProvider(this, 161);
        provider163 = StringBuilderHelper.cachedProvider(this, 163);
        provider164 = StringBuilderHelper.cachedProvider(this, 164);
        provider165 = StringBuilderHelper.cachedProvider(this, 165);
        provider166 = StringBuilderHelper.cachedProvider(this, 166);
        provider167 = StringBuilderHelper.cachedProvider(this, 167);
        provider169 = StringBuilderHelper.cachedProvider(this, 169);
        provider168 = StringBuilderHelper.cachedProvider(this, 168);
        provider170 = StringBuilderHelper.cachedProvider(this, 170);
        provider171 = StringBuilderHelper.cachedProvider(this, 171);
        provider172 = StringBuilderHelper.cachedProvider(this, 172);
        provider175 = StringBuilderHelper.cachedProvider(this, 175);
        provider174 = StringBuilderHelper.cachedProvider(this, 174);
        provider173 = StringBuilderHelper.cachedProvider(this, 173);
        provider176 = StringBuilderHelper.cachedProvider(this, 176);
        provider177 = StringBuilderHelper.cachedProvider(this, 177);
        provider179 = StringBuilderHelper.cachedProvider(this, 179);
        provider180 = StringBuilderHelper.cachedProvider(this, 180);
        provider178 = StringBuilderHelper.cachedProvider(this, 178);
        provider181 = StringBuilderHelper.cachedProvider(this, 181);
        provider182 = StringBuilderHelper.cachedProvider(this, 182);
        provider185 = StringBuilderHelper.cachedProvider(this, 185);
        provider184 = StringBuilderHelper.cachedProvider(this, 184);
        provider183 = StringBuilderHelper.cachedProvider(this, 183);
        provider187 = StringBuilderHelper.cachedProvider(this, 187);
        provider186 = StringBuilderHelper.cachedProvider(this, 186);
        provider188 = StringBuilderHelper.cachedProvider(this, 188);
        provider191 = StringBuilderHelper.cachedProvider(this, 191);
        provider190 = StringBuilderHelper.cachedProvider(this, 190);
        provider195 = StringBuilderHelper.cachedProvider(this, 195);
        provider194 = StringBuilderHelper.cachedProvider(this, 194);
        provider197 = StringBuilderHelper.cachedProvider(this, 197);
        provider196 = StringBuilderHelper.cachedProvider(this, 196);
        provider193 = StringBuilderHelper.cachedProvider(this, 193);
        provider192 = StringBuilderHelper.cachedProvider(this, 192);
        provider189 = StringBuilderHelper.cachedProvider(this, 189);
        provider198 = StringBuilderHelper.cachedProvider(this, 198);
        provider200 = StringBuilderHelper.cachedProvider(this, 200);
        provider199 = StringBuilderHelper.cachedProvider(this, 199);
        provider201 = StringBuilderHelper.cachedProvider(this, 201);
        provider202 = StringBuilderHelper.cachedProvider(this, 202);
        provider203 = StringBuilderHelper.cachedProvider(this, 203);
        provider204 = StringBuilderHelper.cachedProvider(this, 204);
        provider205 = StringBuilderHelper.cachedProvider(this, 205);
        // These two stay bare ContainerSwitchingProvider objects, wrapped in neither
        // cachedProvider nor SingleCheck, so each get() goes straight to the switching provider.
        switchingProvider209 = new ContainerSwitchingProvider<>(this, 209);
        switchingProvider210 = new ContainerSwitchingProvider<>(this, 210);
        commentMapperProvider = StringBuilderHelper.cachedProvider(this, 208);
        // SingleCheck keeps the first value its inner provider returns and hands it back on later
        // get() calls, without locking: two threads asking at once before a value is kept can each
        // cause one to be built.
        provider207 = SingleCheck.provider(new ContainerSwitchingProvider<>(this, 207));
        provider211 = SingleCheck.provider(new ContainerSwitchingProvider<>(this, 211));
        provider212 = SingleCheck.provider(new ContainerSwitchingProvider<>(this, 212));
        provider213 = SingleCheck.provider(new ContainerSwitchingProvider<>(this, 213));
        // Id 206 is assigned only after 207 to 213, including the four wrapped in SingleCheck just
        // above.
        provider206 = StringBuilderHelper.cachedProvider(this, 206);
        provider214 = StringBuilderHelper.cachedProvider(this, 214);
        provider215 = StringBuilderHelper.cachedProvider(this, 215);
        provider216 = StringBuilderHelper.cachedProvider(this, 216);
        provider218 = StringBuilderHelper.cachedProvider(this, 218);
        provider217 = StringBuilderHelper.cachedProvider(this, 217);
        provider220 = StringBuilderHelper.cachedProvider(this, 220);
        provider219 = StringBuilderHelper.cachedProvider(this, 219);
        provider222 = StringBuilderHelper.cachedProvider(this, 222);
        provider221 = StringBuilderHelper.cachedProvider(this, 221);
        provider223 = StringBuilderHelper.cachedProvider(this, 223);
        provider224 = StringBuilderHelper.cachedProvider(this, 224);
        provider225 = StringBuilderHelper.cachedProvider(this, 225);
        provider226 = StringBuilderHelper.cachedProvider(this, 226);
        provider228 = StringBuilderHelper.cachedProvider(this, 228);
        provider229 = StringBuilderHelper.cachedProvider(this, 229);
        provider227 = StringBuilderHelper.cachedProvider(this, 227);
        provider230 = StringBuilderHelper.cachedProvider(this, 230);
        provider231 = StringBuilderHelper.cachedProvider(this, 231);
        provider233 = StringBuilderHelper.cachedProvider(this, 233);
        provider232 = StringBuilderHelper.cachedProvider(this, 232);
        provider234 = StringBuilderHelper.cachedProvider(this, 234);
        provider235 = StringBuilderHelper.cachedProvider(this, 235);
        provider236 = StringBuilderHelper.cachedProvider(this, 236);
        provider237 = StringBuilderHelper.cachedProvider(this, 237);
        provider240 = StringBuilderHelper.cachedProvider(this, 240);
        provider239 = StringBuilderHelper.cachedProvider(this, 239);
        provider238 = StringBuilderHelper.cachedProvider(this, 238);
        provider241 = StringBuilderHelper.cachedProvider(this, 241);
        provider243 = StringBuilderHelper.cachedProvider(this, 243);
        provider244 = StringBuilderHelper.cachedProvider(this, 244);
        provider242 = StringBuilderHelper.cachedProvider(this, 242);
        provider245 = StringBuilderHelper.cachedProvider(this, 245);
        provider246 = StringBuilderHelper.cachedProvider(this, 246);
        provider247 = StringBuilderHelper.cachedProvider(this, 247);
        provider249 = StringBuilderHelper.cachedProvider(this, 249);
        provider248 = StringBuilderHelper.cachedProvider(this, 248);
        provider250 = StringBuilderHelper.cachedProvider(this, 250);
        provider252 = StringBuilderHelper.cachedProvider(this, 252);
        provider251 = StringBuilderHelper.cachedProvider(this, 251);
        provider253 = StringBuilderHelper.cachedProvider(this, 253);
        provider254 = StringBuilderHelper.cachedProvider(this, 254);
        provider257 = StringBuilderHelper.cachedProvider(this, 257);
        provider258 = StringBuilderHelper.cachedProvider(this, 258);
        provider256 = StringBuilderHelper.cachedProvider(this, 256);
        provider255 = StringBuilderHelper.cachedProvider(this, 255);
        provider259 = StringBuilderHelper.cachedProvider(this, 259);
        provider260 = StringBuilderHelper.cachedProvider(this, 260);
        provider261 = StringBuilderHelper.cachedProvider(this, 261);
        provider262 = StringBuilderHelper.cachedProvider(this, 262);
        provider264 = StringBuilderHelper.cachedProvider(this, 264);
        provider263 = StringBuilderHelper.cachedProvider(this, 263);
        // The last assignment; once the body ends, every final field has been assigned.
        provider265 = StringBuilderHelper.cachedProvider(this, 265);
    }
}
