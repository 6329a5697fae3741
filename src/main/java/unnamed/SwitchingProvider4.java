/*
 * Builds one of sixty-six objects, chosen by a fixed integer, each time get() is called; many of
 * them are view models, and the rest are repositories, use cases and helpers. The constructor
 * stores a DependencyContainer, a ProviderModule and the index. get() switches on the index and
 * assembles the object from those two sources, pulling collaborators from their provider fields,
 * from the module's own helper methods, or from static factory classes. Nothing is cached here, so
 * each call runs the branch again, and any object created with new inside it is fresh. The index
 * must lie between 0 and 65; any other value ends in an AssertionError.
 */
package unnamed;

import com.peltador.subauth.ui.purr.tcf.TCFViewModel;
import com.peltador.android.ads.core.data.repositories.AdRepositoryImpl;
import com.peltador.android.bugreporting.data.BugReportingViewModel;
import com.peltador.android.bugreporting.data.repository.BugReportingRepositoryImpl;
import com.peltador.android.comments.data.graphql.CommentsSummaryFetcher;
import com.peltador.android.comments.data.graphql.SearchCommentsFetcher;
import com.peltador.android.comments.data.graphql.WriteNewCommentFetcher;
import com.peltador.android.comments.data.local.CommenterPreferencesRepository;
import com.peltador.android.comments.data.remote.getcommentssummary.GetCommentsSummaryRemoteDataSource;
import com.peltador.android.comments.data.remote.searchcomments.SearchCommentsRemoteDataSource;
import com.peltador.android.comments.data.remote.writenewcomment.newcomment.WriteNewCommentRemoteDataSource;
import com.peltador.android.comments.data.repository.SearchCommentsRepository;
import com.peltador.android.comments.data.repository.WriteNewCommentRepository;
import com.peltador.android.comments.data.store.CommentsSummaryStore;
import com.peltador.android.comments.mvi.agreement.viewmodel.CommenterAgreementViewModel;
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel;
import com.peltador.android.comments.mvi.commentsstatus.viewmodel.CommentsStatusViewModel;
import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentViewModel;
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel;
import com.peltador.cooking.activity.launchpad.PaywallViewModel;
import com.peltador.cooking.features.autocomplete.data.SearchAutocompleteRepository;
import com.peltador.cooking.features.autocomplete.viewmodel.AutocompleteViewModel;
import com.peltador.cooking.features.franchise.viewmodel.FranchiseViewModel;
import com.peltador.cooking.features.home.repo.HomePageOrderRepository;
import com.peltador.cooking.features.home.repo.HomeRepo;
import com.peltador.cooking.features.home.viewmodels.HomeViewModel;
import com.peltador.cooking.features.inspiration.viewmodel.PersonalizedVideosViewModel;
import com.peltador.cooking.features.recent.viewmodel.RecentSearchViewModel;
import com.peltador.cooking.features.reviewprompt.ReviewPromptCoordinator;
import com.peltador.cooking.features.share.viewmodel.RecipeCardPreviewViewModel;
import com.peltador.cooking.features.share.viewmodel.ShareSheetViewModel;
import com.peltador.cooking.features.topics.tag.TagViewModel;
import com.peltador.cooking.features.topics.viewmodel.TopicViewModel;
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel;
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel;
import com.peltador.cooking.integrations.localstorage.dao.CookModeDao;
import com.peltador.cooking.integrations.localstorage.dao.RecipeIngredientDao;
import com.peltador.cooking.integrations.localstorage.usecase.CookModeUseCase;
import com.peltador.cooking.integrations.localstorage.usecase.InspirationVideoUseCase;
import com.peltador.cooking.integrations.localstorage.usecase.RecipeIngredientUseCase;
import com.peltador.cooking.models.LaunchpadViewModel;
import com.peltador.cooking.navigation.home.OrganizeHostViewModel;
import com.peltador.cooking.navigation.home.PurchaseStatusViewModel;
import com.peltador.cooking.organize.data.OrganizeFolderRepository;
import com.peltador.cooking.organize.data.mvi.OrganizeRecipeViewModel;
import com.peltador.cooking.recipeDetail.RecipeDetailViewModel;
import com.peltador.cooking.recipebox.domain.mvi.AllSavedRecipesViewModel;
import com.peltador.cooking.recipebox.domain.mvi.RecipeBoxViewModel;
import com.peltador.cooking.recipebox.domain.mvi.SavedRecipesViewModel;
import com.peltador.cooking.recipebox.search.domain.mvi.RecipeBoxSearchViewModel;
import com.peltador.cooking.search.SearchViewModel;
import com.peltador.cooking.search.data.SearchRepo;
import com.peltador.cooking.search.landing.data.SearchLandingRepository;
import com.peltador.cooking.viewmodel.collectionFolder.CollectionFolderViewModel;
import com.peltador.cooking.viewmodel.recentlyviewed.RecentlyViewedViewModel;
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel;
import com.peltador.subauth.ui.purr.termsofsale.TermsOfSaleRepository;

import java.util.Objects;

/**
 * Creates the dependency selected by {@code index} each time {@link #get()} is called.
 */
public final class SwitchingProvider4 implements Provider3 {
  /**
   * Held by reference and read on every get() call. Most branches take their collaborators from
   * its provider fields, its application context module or its appModule.
   */
  public final DependencyContainer component;

  /**
   * Second source of collaborators. Branches use its own provider fields, its helper methods such
   * as searchSavedRecipesRepository() and cookingAdsUseCase(), its savedStateHandle, and a further
   * set of providers reached through its singletonComponent. Several branches mix values from this
   * path with values from the container.
   */
  public final ProviderModule module;

  /**
   * Fixed for the life of the provider, so one instance always builds the same kind of object.
   * Valid values are 0 through 65, matching the switch cases.
   */
  public final int index;

  /**
   * Stores the arguments without checking them. A null container or module fails only later, when
   * get() dereferences it, and an out-of-range index fails only when get() reaches the default
   * branch.
   */
  public SwitchingProvider4(DependencyContainer component, ProviderModule module, int index) {
    this.component = component;
    this.module = module;
    this.index = index;
  }

  /**
   * Java evaluates constructor arguments left to right, so the nested provider get() calls in each
   * branch happen in the order written. An exception thrown by one of them stops construction
   * before the later ones run.
   */
  @Override
  public final Object get() {
    // These locals refer to the same objects as the two final fields, so reading them instead of
    // the fields changes no result.
    ProviderModule providerModule = module;
    DependencyContainer dependencyContainer = component;
    // Example: an instance made with index 9 returns a PurchaseStatusViewModel wrapping whatever
    // purchaseStatusProvider returns at that moment. An instance made with index 17 returns a
    // SearchSortDialogViewModel built with no arguments.
    switch (index) {
      case 0:
      // Cases 0, 30, 39, 41 and 58 each call searchSavedRecipesRepository() on the module. Whether
      // those calls share one repository depends on that method, not on this class.
      return new AllSavedRecipesViewModel(providerModule.searchSavedRecipesRepository());

      case 1:
      // A new CommentsStatusMapper is built around the comments config provider's value on every
      // call. The repository comes from the container and the saved state handle from the module.
      return new CommentsStatusViewModel(dependencyContainer.commentsRepositoryProvider.get(), new v3d(17), providerModule.savedStateHandle, new CommentsStatusMapper(dependencyContainer.commentsConfigProvider.get()));

      case 2:
      // The autocomplete repository is constructed inline from two singletonComponent providers
      // rather than taken from a provider, so each call yields a repository not shared with
      // earlier view models.
      return new AutocompleteViewModel(new SearchAutocompleteRepository(providerModule.singletonComponent.searchAutocompleteServiceProvider.get(), providerModule.singletonComponent.userStateProvider.get()), DispatcherModule.provideDefaultDispatcher());

      case 3:
      // bugReportSettingsProvider.get() is called twice, once for the repository and once for the
      // view model, and feedbackSettingsProvider.get() is also called twice. The results are the
      // same object only if those providers return a shared instance. The app version is derived
      // from the Application resolved from the application context module.
      return new BugReportingViewModel(new BugReportingRepositoryImpl(dependencyContainer.bugReportClientProvider.get(), CoreProviders.provideFeedbackFieldProvider(dependencyContainer.appModule, dependencyContainer.feedbackSettingsProvider.get()), CoreProviders.provideUserInfoFacade(dependencyContainer.appModule, dependencyContainer.feedbackSettingsProvider.get()), dependencyContainer.bugReportSettingsProvider.get(), AppProviders.provideAppVersion(ApplicationContexts.getApplication(dependencyContainer.applicationContextModule.applicationContext))), dependencyContainer.bugReportSettingsProvider.get());

      case 4:
      // cookingAdsUseCase() is a module method call rather than a provider lookup. Cases 4, 11,
      // 13, 34, 41, 61 and 63 all call it.
      return new CollectionFolderViewModel(dependencyContainer.collectionServiceProvider.get(), dependencyContainer.eventTrackerProvider.get(), providerModule.cookingAdsUseCase(), dependencyContainer.newsletterRepositoryProvider.get());

      case 5:
      // requireNonNull makes a null default shared preferences fail with NullPointerException.
      // Because it is the first argument, that failure happens before the ad config and ads data
      // store providers are queried.
      return new AdRepositoryImpl(Objects.requireNonNull(DefaultSharedPreferences.get(dependencyContainer.applicationContextModule.applicationContext)), dependencyContainer.adConfigProvider.get(), new u3(23, new AdsPreferenceReader(false, dependencyContainer.applicationContextModule.applicationContext)), dependencyContainer.adsDataStoreProvider.get());

      case 6:
      return new CommenterAgreementViewModel(dependencyContainer.commenterAgreementRepositoryProvider.get(), dependencyContainer.agreementAnalyticsProvider.get(), dependencyContainer.agreementPreferencesProvider.get(), dependencyContainer.commenterProfileProvider.get());

      case 7: {
        // The background dispatcher is read from AppDispatchers and passed through
        // ProvisionChecks.requireProvided before any constructor argument is evaluated, so that
        // check runs before any provider in this branch is called. Cases 25, 40 and 59 repeat this
        // step.
        BackgroundDispatcher backgroundDispatcher = AppDispatchers.background;
        ProvisionChecks.requireProvided(backgroundDispatcher);
        // The Application is resolved twice: once from the container's application context, passed
        // directly, and once from the singletonComponent's application context, passed into a
        // newly created helper argument.
        return new CommentsViewModel(dependencyContainer.threadRepositoryProvider.get(), dependencyContainer.commenterAgreementRepositoryProvider.get(), new e93(14), dependencyContainer.commentsAnalyticsProvider.get(), dependencyContainer.analyticsClientProvider.get(), ApplicationContexts.getApplication(dependencyContainer.applicationContextModule.applicationContext), new zyd(7, ApplicationContexts.getApplication(providerModule.singletonComponent.applicationContextModule.applicationContext)), dependencyContainer.commenterProfileProvider.get(), dependencyContainer.commentsFlagsRepositoryProvider.get(), providerModule.savedStateHandle, dependencyContainer.commentsUserRepositoryProvider.get(), backgroundDispatcher);
      }

      case 8:
      // The data source may be shared through its provider, but the view model around it is new on
      // every call.
      return new CommentsSummaryViewModel(dependencyContainer.commentsSummaryDataSourceProvider.get());

      case 9:
      return new PurchaseStatusViewModel(dependencyContainer.purchaseStatusProvider.get());

      case 10:
      return new FilterViewModel(dependencyContainer.filterRepositoryProvider.get());

      case 11:
      return new FranchiseViewModel(dependencyContainer.franchiseLandingUseCaseProvider.get(), dependencyContainer.storeDataSourceProvider.get(), dependencyContainer.subscriptionStateProvider.get(), dependencyContainer.newsletterRepositoryProvider.get(), providerModule.cookingAdsUseCase());

      case 12:
      // The paywall copy comes from FeatureProviders using the module's paywallModule plus the
      // paywall config and feature flags from singletonComponent, and is then wrapped in a
      // PaywallCopyState. Case 36 follows the same pattern for the paywall bar flow.
      return new PaywallCopyState(FeatureProviders.providePaywallCopy(providerModule.paywallModule, providerModule.singletonComponent.paywallConfigProvider.get(), providerModule.singletonComponent.featureFlagsProvider.get()));

      case 13:
      // HomeRepo takes ten collaborators. Nine come from singletonComponent providers, and the
      // page order repository comes from the module's homePageOrderRepositoryProvider. The view
      // model's own user state comes from the container, not from singletonComponent.
      return new HomeViewModel(new HomeRepo(providerModule.singletonComponent.homeFeedSourceProvider.get(), providerModule.singletonComponent.homeCarouselSourceProvider.get(), providerModule.singletonComponent.homeRecommendationsProvider.get(), providerModule.singletonComponent.recentlyViewedRepositoryProvider.get(), providerModule.singletonComponent.userEventsProvider.get(), providerModule.singletonComponent.userStateProvider.get(), providerModule.singletonComponent.featureFlagsProvider.get(), providerModule.homePageOrderRepositoryProvider.get(), providerModule.singletonComponent.newsletterRepositoryProvider.get(), providerModule.singletonComponent.cookingAppStateProvider.get()), providerModule.cookingAdsUseCase(), dependencyContainer.userStateProvider.get());

      case 14:
      return new HomePageOrderRepository(providerModule.singletonComponent.featureFlagsProvider.get(), providerModule.singletonComponent.userStateProvider.get(), providerModule.singletonComponent.paywallConfigProvider.get(), providerModule.singletonComponent.contextProvider.get());

      case 15:
      // Cases 15, 17, 43, 60 and 64 use no-argument constructors, so each get() returns a fresh,
      // independent object with no collaborators.
      return new ProdImageUrlProvider();

      case 16:
      return new LaunchpadViewModel(dependencyContainer.userStateProvider.get(), dependencyContainer.purchaseManagerProvider.get(), dependencyContainer.featureFlagsProvider.get());

      case 17:
      return new SearchSortDialogViewModel();

      case 18:
      return new OrganizeHostViewModel(dependencyContainer.subscriptionStateProvider.get(), dependencyContainer.navigationStateProvider.get());

      case 19:
      // The folder repository and the preferences store are constructed here on every call, so two
      // view models from this branch do not share them. User state is fetched twice, once from
      // singletonComponent for the repository and once from the container for the view model.
      return new OrganizeRecipeViewModel(new OrganizeFolderRepository(providerModule.singletonComponent.organizeFoldersProvider.get(), providerModule.singletonComponent.userStateProvider.get(), providerModule.singletonComponent.subscriptionStateProvider.get()), dependencyContainer.userStateProvider.get(), dependencyContainer.featureFlagsProvider.get(), new PreferencesStore(providerModule.singletonComponent.preferencesDataStoreProvider.get()));

      case 20:
      return new PaywallViewModel(dependencyContainer.userStateProvider.get(), dependencyContainer.paywallRepositoryProvider.get(), dependencyContainer.localUserDataCleanerProvider.get(), dependencyContainer.purchaseManagerProvider.get(), dependencyContainer.entitlementsProvider.get(), DispatcherModule.provideDefaultDispatcher());

      case 21:
      // A new InspirationPreferences wraps the singletonComponent's preferences data store each
      // time, while the video feed use case comes from the module's provider.
      return new PersonalizedVideosViewModel(providerModule.videoFeedUseCaseProvider.get(), new InspirationPreferences(providerModule.singletonComponent.preferencesDataStoreProvider.get()), dependencyContainer.eventTrackerProvider.get());

      case 22:
      // The inspiration videos DAO is obtained through AppProviders from the database module and
      // the app database, then wrapped in a new InspirationVideoUseCase. The video recipes use
      // case and video repository come from the module's own providers.
      return new GetVideoFeedUseCase(providerModule.videoRecipesUseCaseProvider.get(), providerModule.videoRepositoryProvider.get(), new InspirationVideoUseCase(AppProviders.provideInspirationVideosDao(providerModule.singletonComponent.databaseModule, providerModule.singletonComponent.appDatabaseProvider.get())), providerModule.singletonComponent.userEventsProvider.get());

      case 23:
      return new GetVideoRecipesUseCase(providerModule.singletonComponent.videoRecipesSourceProvider.get());

      case 24:
      // Whether this branch returns a new repository on each call depends entirely on
      // FeatureProviders.provideVideoRepository.
      return FeatureProviders.provideVideoRepository();

      case 25: {
        // Besides the checked background dispatcher, the view model receives an IO dispatcher from
        // DispatcherModule and a main dispatcher from CoreProviders. They are passed in the order
        // IO, main, background, which must match the constructor's parameter order.
        BackgroundDispatcher backgroundDispatcher = AppDispatchers.background;
        ProvisionChecks.requireProvided(backgroundDispatcher);
        return new PrivacySettingsViewModel(dependencyContainer.privacySettingsRepositoryProvider.get(), dependencyContainer.purrClientProvider.get(), dependencyContainer.privacyTrackerProvider.get(), dependencyContainer.purrDirectiveOverriderProvider.get(), dependencyContainer.privacyDataStoreProvider.get(), dependencyContainer.analyticsClientProvider.get(), DispatcherModule.provideIoDispatcher(), CoreProviders.provideMainDispatcher(), backgroundDispatcher);
      }

      case 26:
      return new Store(dependencyContainer.storeDataSourceProvider.get());

      case 27:
      return new RecentSearchViewModel(dependencyContainer.recentSearchesProvider.get());

      case 28:
      return new OpenAccessGate(dependencyContainer.featureFlagsProvider.get(), dependencyContainer.userStateProvider.get());

      case 29:
      return new RecentlyViewedViewModel(dependencyContainer.recentlyViewedRepositoryProvider.get(), dependencyContainer.recentlyViewedSettingsProvider.get(), dependencyContainer.eventTrackerProvider.get());

      case 30:
      return new RecipeBoxSearchViewModel(providerModule.searchSavedRecipesRepository(), DispatcherModule.provideDefaultDispatcher());

      case 31:
      return new RecipeCardPreviewViewModel(providerModule.instagramImageLoaderProvider.get(), providerModule.instagramColorHelperProvider.get());

      case 32:
      // Cases 32 and 33 return whatever the static factories produce, so any caching is their
      // concern rather than this provider's.
      return AppProviders.provideCookingAccessUtils(dependencyContainer.contextProvider.get());

      case 33:
      return CoreProviders.provideFullRecipeUseCase();

      case 34: {
        // appDatabaseProvider.get() is called once per DAO. Each DAO is checked with
        // requireProvided before the next is fetched, so a failed check on the cook mode DAO stops
        // the branch before the ingredient DAO is requested or any other provider is touched.
        CookModeDao cookModeDao = dependencyContainer.appDatabaseProvider.get().cookModeDao();
        ProvisionChecks.requireProvided(cookModeDao);
        RecipeIngredientDao recipeIngredientDao = dependencyContainer.appDatabaseProvider.get().recipeIngredientDao();
        ProvisionChecks.requireProvided(recipeIngredientDao);
        // The comments summary chain is built inline, innermost first: a fetcher on the shared
        // client, a remote data source on the IO dispatcher, then the store. The scaling use case
        // combines singletonComponent's recipe user data with the scaler from FeatureProviders,
        // while the view model itself receives the container's recipe user data.
        return new RecipeDetailViewModel(CoreProviders.provideRecipeDetailUseCase(dependencyContainer.appModule, dependencyContainer.recipeDetailRepositoryProvider.get()), providerModule.cookingAdsUseCase(), dependencyContainer.recipeUserDataProvider.get(), dependencyContainer.featureFlagsProvider.get(), dependencyContainer.appLifecycleProvider.get(), dependencyContainer.meterUseCaseProvider.get(), dependencyContainer.userStateProvider.get(), new CommentsSummaryStore(new GetCommentsSummaryRemoteDataSource(new CommentsSummaryFetcher(providerModule.singletonComponent.graphqlClientProvider.get()), DispatcherModule.provideIoDispatcher())), dependencyContainer.subscriptionStateProvider.get(), CoreProviders.provideResources(dependencyContainer.appModule, dependencyContainer.contextProvider.get()), dependencyContainer.recipeNotesProvider.get(), dependencyContainer.recipeRatingsProvider.get(), dependencyContainer.recentlyViewedRepositoryProvider.get(), new CookModeUseCase(cookModeDao), new RecipeScalingUseCase(providerModule.singletonComponent.recipeUserDataProvider.get(), FeatureProviders.provideRecipeScaler()), new RecipeIngredientUseCase(recipeIngredientDao), dependencyContainer.reviewPromptTriggerProvider.get(), dependencyContainer.shoppingListProvider.get(), dependencyContainer.cookedRecipesProvider.get(), dependencyContainer.eventTrackerProvider.get());
      }

      case 35:
      return new ReelVideoViewModel(dependencyContainer.preferencesDataStoreProvider.get());

      case 36:
      return new PaywallBarFlowProvider(FeatureProviders.providePaywallBarFlow(providerModule.paywallModule, providerModule.singletonComponent.paywallConfigProvider.get(), providerModule.singletonComponent.featureFlagsProvider.get()));

      case 37:
      return new ReviewPromptCoordinator(dependencyContainer.playReviewLauncherProvider.get(), dependencyContainer.navigationStateProvider.get());

      case 38:
      return new FeedHostViewModel(dependencyContainer.subscriptionStateProvider.get(), dependencyContainer.navigationStateProvider.get());

      case 39:
      return new SavedRecipesViewModel(providerModule.searchSavedRecipesRepository());

      case 40: {
        BackgroundDispatcher backgroundDispatcher = AppDispatchers.background;
        ProvisionChecks.requireProvided(backgroundDispatcher);
        // The search chain is rebuilt on every call. The fetcher gets the client and the comments
        // search config from singletonComponent, the remote data source runs on the IO dispatcher,
        // and the repository wraps it.
        return new SearchCommentsViewModel(new SearchCommentsRepository(new SearchCommentsRemoteDataSource(new SearchCommentsFetcher(providerModule.singletonComponent.graphqlClientProvider.get(), providerModule.singletonComponent.commentsSearchConfigProvider.get()), DispatcherModule.provideIoDispatcher())), new e93(14), ApplicationContexts.getApplication(dependencyContainer.applicationContextModule.applicationContext), dependencyContainer.analyticsClientProvider.get(), providerModule.savedStateHandle, dependencyContainer.commentsUserRepositoryProvider.get(), dependencyContainer.commentsFlagsRepositoryProvider.get(), backgroundDispatcher);
      }

      case 41:
      // provideDefaultDispatcher() is called twice here, once for SearchRepo and once for the view
      // model. SearchLandingUseCase is built per call around the module's landing repository
      // provider.
      return new SearchViewModel(new SearchRepo(providerModule.singletonComponent.searchDataSourceProvider.get(), providerModule.singletonComponent.searchIntentDataSourceProvider.get(), providerModule.singletonComponent.recommendationDataSourceProvider.get(), providerModule.singletonComponent.aiSearchFeedbackDataSourceProvider.get(), providerModule.searchSavedRecipesRepository(), DispatcherModule.provideDefaultDispatcher()), providerModule.cookingAdsUseCase(), dependencyContainer.recentSearchesProvider.get(), dependencyContainer.subscriptionStateProvider.get(), new SearchLandingUseCase(providerModule.searchLandingRepositoryProvider.get()), providerModule.savedStateHandle, new k4d(9), DispatcherModule.provideDefaultDispatcher());

      case 42:
      return new SearchLandingRepository(providerModule.singletonComponent.featureFlagsProvider.get(), providerModule.singletonComponent.paywallConfigProvider.get(), providerModule.singletonComponent.contextProvider.get(), DispatcherModule.provideDefaultDispatcher());

      case 43:
      return new SelectPaletteShareUseCase();

      case 44: {
        // Unlike the background dispatcher checks in other branches, this branch checks
        // IoDispatchers.shared and passes it as the last argument. Most of the remaining
        // collaborators come from the module's share-related providers.
        IoDispatcher ioDispatcher = IoDispatchers.shared;
        ProvisionChecks.requireProvided(ioDispatcher);
        return new ShareSheetViewModel(providerModule.shareItemsFetcherProvider.get(), dependencyContainer.shareLinkDataSourceProvider.get(), dependencyContainer.userStateProvider.get(), providerModule.shareLinkUseCaseProvider.get(), providerModule.shareTextUseCaseProvider.get(), providerModule.selectImageUseCaseProvider.get(), providerModule.processImageUseCaseProvider.get(), providerModule.saveImageUseCaseProvider.get(), providerModule.instagramShareUseCaseProvider.get(), providerModule.shareTargetsProvider.get(), dependencyContainer.folderShareLinkUseCaseProvider.get(), ioDispatcher);
      }

      case 45:
      // The share items fetcher combines the container's share settings with three module
      // providers: targets, apps and formats.
      return FeatureProviders.provideShareItemsFetcher(dependencyContainer.shareSettingsProvider.get(), providerModule.shareTargetsProvider.get(), providerModule.shareAppsProvider.get(), providerModule.shareFormatsProvider.get());

      case 46:
      // Cases 46 through 57 return whatever the static factory methods produce. The module's
      // bitmap helper and file helper providers feed several of them, so those helpers are shared
      // only if their providers share them.
      return CoreProviders.provideSelectImageUseCase(FeatureProviders.provideImagePicker(ApplicationContexts.getApplication(dependencyContainer.applicationContextModule.applicationContext)));

      case 47:
      return FeatureProviders.provideColorExtractor(dependencyContainer.contextProvider.get());

      case 48:
      return FeatureProviders.provideShareInfo(dependencyContainer.applicationContextModule.applicationContext, dependencyContainer.shareInfoSourceProvider.get());

      case 49:
      return FeatureProviders.provideShareConfig();

      case 50:
      return FeatureProviders.provideDownloadStickerUseCase(dependencyContainer.contextProvider.get(), providerModule.stickerSourceProvider.get(), providerModule.instagramFileHelperProvider.get());

      case 51:
      return AppProviders.provideFileHandler(providerModule.instagramFileHelperProvider.get());

      case 52:
      return AppProviders.provideImageLoader(dependencyContainer.contextProvider.get(), DispatcherModule.provideDefaultDispatcher());

      case 53:
      return FeatureProviders.provideShareIntentFactory();

      case 54:
      return FeatureProviders.provideProcessImageUseCase(dependencyContainer.contextProvider.get(), providerModule.bitmapHelperProvider.get(), providerModule.instagramFileHelperProvider.get());

      case 55:
      return CoreProviders.provideImageProcessor(providerModule.instagramFileHelperProvider.get());

      case 56:
      return FeatureProviders.provideSaveImageToStorageUseCase(dependencyContainer.contextProvider.get(), providerModule.bitmapHelperProvider.get(), providerModule.instagramFileHelperProvider.get());

      case 57:
      return AppProviders.provideSaveImageHelper(providerModule.bitmapHelperProvider.get(), providerModule.instagramFileHelperProvider.get());

      case 58:
      return new RecipeBoxViewModel(providerModule.searchSavedRecipesRepository(), dependencyContainer.userStateProvider.get(), DispatcherModule.provideDefaultDispatcher());

      case 59: {
        BackgroundDispatcher backgroundDispatcher = AppDispatchers.background;
        ProvisionChecks.requireProvided(backgroundDispatcher);
        // The TCF view model gets an IO dispatcher from DispatcherModule followed by the checked
        // background dispatcher. All its other collaborators come from the container.
        return new TCFViewModel(dependencyContainer.purrClientProvider.get(), dependencyContainer.analyticsClientProvider.get(), dependencyContainer.tcfDataStoreProvider.get(), dependencyContainer.tcfRepositoryProvider.get(), DispatcherModule.provideIoDispatcher(), backgroundDispatcher);
      }

      case 60:
      return new TimeProvider();

      case 61:
      // Cases 61 and 63 differ only in that the tag view model also takes the tag source. Both
      // share the topic repository and event tracker providers.
      return new TagViewModel(dependencyContainer.topicRepositoryProvider.get(), dependencyContainer.eventTrackerProvider.get(), providerModule.cookingAdsUseCase(), dependencyContainer.tagSourceProvider.get(), DispatcherModule.provideDefaultDispatcher());

      case 62:
      return new TermsOfSaleRepository(dependencyContainer.purrClientProvider.get(), dependencyContainer.analyticsClientProvider.get(), dependencyContainer.termsOfSaleDataStoreProvider.get(), dependencyContainer.termsOfSaleClientProvider.get());

      case 63:
      return new TopicViewModel(dependencyContainer.topicRepositoryProvider.get(), dependencyContainer.eventTrackerProvider.get(), providerModule.cookingAdsUseCase(), DispatcherModule.provideDefaultDispatcher());

      case 64:
      return new VideoPlayerViewModel();

      case 65:
      // The write path is assembled bottom up. A fetcher on the shared client feeds a remote data
      // source on the IO dispatcher, a preferences repository wraps the commenter preferences
      // store, and the draft database and the module's user remote data source are added.
      // provideIoDispatcher() is therefore called twice in this branch.
      return new WriteNewCommentViewModel(new WriteNewCommentRepository(DispatcherModule.provideIoDispatcher(), new CommenterPreferencesRepository(providerModule.singletonComponent.commenterPreferencesStoreProvider.get()), providerModule.singletonComponent.draftCommentDatabaseProvider.get(), new WriteNewCommentRemoteDataSource(new WriteNewCommentFetcher(providerModule.singletonComponent.graphqlClientProvider.get(), new l3d(22)), DispatcherModule.provideIoDispatcher()), providerModule.singletonComponent.getUserRemoteDataSource()), new e93(14), providerModule.savedStateHandle, ApplicationContexts.getApplication(dependencyContainer.applicationContextModule.applicationContext), dependencyContainer.analyticsClientProvider.get());

      // Reached for any index outside 0 to 65, for example 66 or -1. The index becomes the error's
      // message, and because the constructor does not check it, a bad value surfaces only here, on
      // the first get() call.
      default: throw new AssertionError(index);
    }
  }
}
