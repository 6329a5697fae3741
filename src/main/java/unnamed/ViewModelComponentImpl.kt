/*
 * Supplies Hilt's view model factory with the app's view models. A component is built per view
 * model with that view model's SavedStateHandle. The factory then looks up the requested class in
 * getHiltViewModelMap. Each map value is a SwitchingProvider that carries only the component and a
 * case number. Its get() switches on that number and constructs the view model from the singleton
 * DependencyContainer's providers and, for some screens, the component's SavedStateHandle.
 * viewModelKeys names the same classes as the map, so a new view model needs an entry in both and
 * a case with the same number in SwitchingProvider.get.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.peltador.android.comments.data.graphql.CommentCreator
import com.peltador.android.comments.data.remote.writenewcomment.newcomment.WriteNewCommentRemoteDataSource
import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentViewModel
import com.peltador.android.comments.data.db.DraftCommentDatabase
import com.peltador.android.comments.data.repository.WriteNewCommentRepository
import com.peltador.android.comments.data.graphql.SearchCommentsFetcher
import com.peltador.android.comments.data.remote.searchcomments.SearchAllCommentsDataSource
import com.peltador.android.comments.data.repository.SearchCommentsRepository
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel
import com.peltador.android.eventtracker.EventTracker
import com.peltador.cooking.activity.SplashScreenViewModel
import com.peltador.cooking.activity.launchpad.PaywallViewModel
import com.peltador.cooking.common.models.ProvidesCookingAppUserEvents
import com.peltador.cooking.features.autocomplete.data.SearchAutocompleteRepo
import com.peltador.cooking.features.autocomplete.viewmodel.AutocompleteAutoSuggestViewModel
import com.peltador.cooking.features.home.repo.HomeRepo
import com.peltador.cooking.features.home.repo.HomeScreenOrderDataSourceImpl
import com.peltador.cooking.features.home.viewmodels.HomeViewModel
import com.peltador.cooking.features.inspiration.viewmodel.PersonalizedVideosViewModel
import com.peltador.cooking.features.reviewprompt.ReviewPromptCoordinator
import com.peltador.cooking.features.videos.viewmodel.player.VideoPlayerViewModel
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel
import com.peltador.cooking.models.LaunchpadViewModel
import com.peltador.cooking.navigation.home.ExternalPurchaseViewModel
import com.peltador.cooking.navigation.home.OrganizeHostViewModel
import com.peltador.cooking.organize.data.mvi.OrganizeRecipeViewModel
import com.peltador.cooking.viewmodel.recentlyviewed.RecentlyViewedViewModel
import com.peltador.cooking.recipeDetail.RecipeDetailViewModel
import com.peltador.cooking_domain.recipeDetail.RecipeDetailUseCase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.peltador.cooking.recipebox.domain.mvi.AllSavedRecipesViewModel
import com.peltador.cooking.search.SearchViewModel
import com.peltador.cooking.features.topics.tag.TagViewModel
import com.peltador.cooking.features.topics.viewmodel.TopicViewModel
import com.peltador.cooking.features.franchise.viewmodel.FranchiseLandingViewModel
import com.peltador.cooking.search.data.SearchRepo
import com.peltador.cooking.viewmodel.collectionFolder.CollectionFolderViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.time.Duration.Companion.seconds

/**
 * The view model component (Hilt's ViewModelC), one per view model: Hilt's HiltViewModelFactory
 * builds it through [Builder] and takes the requested class's provider from its map.
 *
 * The shrunk build's switch for these providers is SwitchingProvider4 (case numbers = binding
 * ids). It stays in left-out/: it names some sixty view models, repositories and modules, and most
 * of them do not compile yet, so javac could not take it whole. Its cases whose classes are built
 * are here instead, under the same numbers; a view model joins with one map entry and its case.
 */
class ViewModelComponentImpl(
    @JvmField val singletonComponent: DependencyContainer,
    @JvmField val savedStateHandle: SavedStateHandle,
) : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /**
     * Builds a fresh map on each call, with a new SwitchingProvider per entry; nothing is
     * constructed here, only when a provider's get() runs. The number is just a case label:
     * HomeViewModel maps to 13, and get() with index 13 builds a new HomeRepo and HomeViewModel.
     * The numbers are not contiguous (0, 2, 3, … 114, 1600), and each one used here has a case in
     * get(); a number without a case would throw AssertionError when its view model is requested.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
        mapOf(
            AllSavedRecipesViewModel::class.java to SwitchingProvider(this, 0),
            AutocompleteAutoSuggestViewModel::class.java to SwitchingProvider(this, 2),
            com.peltador.android.bugreporting.data.BugReportingViewModel::class.java to SwitchingProvider(this, 3),
            CollectionFolderViewModel::class.java to SwitchingProvider(this, 4),
            ExternalPurchaseViewModel::class.java to SwitchingProvider(this, 9),
            FilterViewModel::class.java to SwitchingProvider(this, 10),
            HomeViewModel::class.java to SwitchingProvider(this, 13),
            LaunchpadViewModel::class.java to SwitchingProvider(this, 16),
            OrganizeHostViewModel::class.java to SwitchingProvider(this, 18),
            OrganizeRecipeViewModel::class.java to SwitchingProvider(this, 19),
            PaywallViewModel::class.java to SwitchingProvider(this, 20),
            PersonalizedVideosViewModel::class.java to SwitchingProvider(this, 21),
            RecentlyViewedViewModel::class.java to SwitchingProvider(this, 29),
            RecipeDetailViewModel::class.java to SwitchingProvider(this, 34),
            ReelVideoViewModel::class.java to SwitchingProvider(this, 35),
            ReviewPromptCoordinator::class.java to SwitchingProvider(this, 37),
            SearchViewModel::class.java to SwitchingProvider(this, 41),
            TagViewModel::class.java to SwitchingProvider(this, 61),
            TopicViewModel::class.java to SwitchingProvider(this, 63),
            FranchiseLandingViewModel::class.java to SwitchingProvider(this, 11),
            VideoPlayerViewModel::class.java to SwitchingProvider(this, 64),
            // sharesheet: the share sheet
            com.peltador.cooking.features.share.viewmodel.ShareSheetViewModel::class.java to SwitchingProvider(this, 44),
            // share5: the share sheet's story previews
            com.peltador.cooking.features.share.viewmodel.RecipeCardPreviewViewModel::class.java to SwitchingProvider(this, 31),
            SplashScreenViewModel::class.java to SwitchingProvider(this, 1600),
            WriteNewCommentViewModel::class.java to SwitchingProvider(this, 65),
            SearchCommentsViewModel::class.java to SwitchingProvider(this, 40),
            // recipebox: the recipe box search page
            com.peltador.cooking.recipebox.search.domain.mvi.RecipeBoxSearchViewModel::class.java to SwitchingProvider(this, 30),
            CommentsViewModel::class.java to SwitchingProvider(this, 7),
            // recipebox: a folder's page
            com.peltador.cooking.recipebox.domain.mvi.SavedRecipesViewModel::class.java to SwitchingProvider(this, 39),
            // sharedfolder: a shared folder's page
            com.peltador.cooking.recipebox.domain.mvi.RecipeBoxViewModel::class.java to SwitchingProvider(this, 58),
            // recent: the search tab's recent searches
            com.peltador.cooking.features.recent.viewmodel.RecentSearchViewModel::class.java to SwitchingProvider(this, 27),
            // cooked: the recipe box's cooked recipes page
            com.peltador.cooking.recipebox.domain.mvi.CookedRecipesViewModel::class.java to SwitchingProvider(this, 114),
        )

    /**
     * No view model here is built with assisted injection, so this map stays empty and every class
     * listed is looked up in getHiltViewModelMap.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    /**
     * Builds one kind of view model, chosen by index. It keeps no instance, so each get() call
     * constructs a new view model together with the repositories and use cases created inline for
     * it.
     */
    class SwitchingProvider(
        private val component: ViewModelComponentImpl,
        private val index: Int,
    ) : Provider<ViewModel> {
        // Whether a container provider hands back a shared or a new object is up to the
        // DependencyContainer; only the objects constructed inline in these cases are new on every
        // call.
        override fun get(): ViewModel {
            // The container the component was built with; its providers are read on each get() and
            // never stored here.
            val container = component.singletonComponent
            // Cases match by number, not by their order in this when; 10 and 11, for example, come
            // after much higher numbers. An index with no case throws AssertionError carrying the
            // index.
            return when (index) {
                // Index 0: the saved recipes list, built on searchSavedRecipesRepositoryProvider,
                // which cases 30, 39 and 58 also draw from.
                0 -> AllSavedRecipesViewModel(container.searchSavedRecipesRepositoryProvider.get())
                // Index 2: a new SearchAutocompleteRepo is made per view model from the
                // autocomplete service and the subauth client, and the view model works on
                // Dispatchers.Default.
                2 -> AutocompleteAutoSuggestViewModel(
                    SearchAutocompleteRepo(container.searchAutocompleteServiceProvider.get(), container.subauthClientProvider.get()),
                    Dispatchers.Default,
                )
                // bugreporting: the bug report screen, its repository on the bug report service
                // (bug_reporting_base_url); the report settings name the app and the contact address.
                3 -> {
                    // The provider's value is cast to Context. Every string of the report settings
                    // and the service's base URL is read from its resources when the view model is
                    // built.
                    val context = container.contextProvider.get() as Context
                    // One AppConfig instance goes both to the repository and to the view model, so
                    // both use the same app name, contact address and terms and privacy links.
                    val bugReportSettings = AppConfig(
                        context.getString(com.peltador.cooking.R.string.app_name),
                        context.getString(com.peltador.cooking.R.string.bug_reporting_contact_email),
                        context.getString(com.peltador.cooking.R.string.tos_link),
                        context.getString(com.peltador.cooking.R.string.privacy_policy_link),
                    )
                    // A single field provider serves the repository directly and also, wrapped in
                    // UserInfoFacadeImpl, as its user info source, so both read the same device
                    // config and session store.
                    val feedbackFieldProvider = com.peltador.cooking.feedback.FeedbackFieldProviderImpl(
                        container.deviceConfigProvider.get() as DeviceConfig,
                        container.subauthClientProvider.get() as SubAuthClient,
                        container.subauthSessionStore.get(),
                        context,
                    )
                    // A new Retrofit instance is built on each call, with the base URL from
                    // bug_reporting_base_url and the container's Moshi for JSON; it is used only
                    // to create BugReportingApi. Retrofit rejects a base URL that does not end in
                    // '/', so that resource must keep its trailing slash. The environment passed
                    // is always PRODUCTION.
                    com.peltador.android.bugreporting.data.BugReportingViewModel(
                        com.peltador.android.bugreporting.data.repository.BugReportingRepositoryImpl(
                            retrofit2.Retrofit.Builder()
                                .baseUrl(context.getString(com.peltador.cooking.R.string.bug_reporting_base_url))
                                .addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(container.moshiProvider.get()))
                                .build()
                                .create(BugReportingApi::class.java),
                            feedbackFieldProvider,
                            com.peltador.cooking.feedback.UserInfoFacadeImpl(feedbackFieldProvider),
                            bugReportSettings,
                            com.peltador.android.bugreporting.api.Environment.PRODUCTION.value(),
                        ),
                        bugReportSettings,
                    )
                }
                // Index 4: a collection folder's page. As in every case that takes it,
                // connectivityObserverProvider's value is cast to ConnectivityObserver.
                4 -> CollectionFolderViewModel(
                    container.collectionServiceProvider.get(),
                    container.connectivityObserverProvider.get() as ConnectivityObserver,
                    container.cookingAdsUseCase.get(),
                    container.newsletterRepositoryProvider.get(),
                )
                // Index 9 needs only the subauth client.
                9 -> ExternalPurchaseViewModel(container.subauthClientProvider.get())
                // Each view model gets its own repository and home page order (SwitchingProvider4's 13 and 14).
                13 -> HomeViewModel(
                    HomeRepo(
                        container.homeServiceProvider.get(),
                        container.editorialHomepageMapperProvider.get(),
                        container.personalizedHomepageMapperProvider.get(),
                        container.recentlyViewedRepositoryProvider.get(),
                        container.subauthClientProvider.get() as ProvidesCookingAppUserEvents,
                        container.subauthClientProvider.get(),
                        container.remoteConfigProvider.get() as FeatureFlags,
                        HomeScreenOrderDataSourceImpl(
                            container.remoteConfigProvider.get() as FeatureFlags,
                            container.subauthClientProvider.get(),
                            container.moshiProvider.get(),
                            container.contextProvider.get() as Context,
                        ),
                        container.newsletterRepositoryProvider.get(),
                        container.collectionUriCacheProvider.get(),
                    ),
                    container.cookingAdsUseCase.get(),
                    container.subauthClientProvider.get(),
                )
                // Index 16: the launchpad gets the container's applicationScope, a scope other
                // than the view model's own, and the remote config cast to FeatureFlags.
                16 -> LaunchpadViewModel(
                    container.subauthClientProvider.get(),
                    container.applicationScope.get(),
                    container.remoteConfigProvider.get() as FeatureFlags,
                )
                // Index 18: the organize host reads subscription state and navigation state; case
                // 37 takes the same navigationStateProvider.
                18 -> OrganizeHostViewModel(container.subscriptionStateProvider.get(), container.navigationStateProvider.get())
                // Index 19: preferencesDataStoreProvider's value is cast to PreferencesStore, as
                // in cases 21 and 35.
                19 -> OrganizeRecipeViewModel(
                    container.organizeFolderRepositoryProvider.get(),
                    container.subauthClientProvider.get(),
                    container.remoteConfigProvider.get() as FeatureFlags,
                    container.preferencesDataStoreProvider.get() as PreferencesStore,
                )
                // Index 20: the paywall gets this component's SavedStateHandle, the one passed to
                // Builder for this view model, together with the application scope and the local
                // user data cleaner.
                20 -> PaywallViewModel(
                    container.internalAnalyticsProvider.get(),
                    container.paywallRepositoryProvider.get(),
                    container.localUserDataCleanerProvider.get(),
                    container.applicationScope.get(),
                    component.savedStateHandle,
                    Dispatchers.Default,
                )
                // videos: the inspiration tab's reel over the personalized feed, its position saved in the app's settings.
                21 -> PersonalizedVideosViewModel(
                    container.personalizedVideosRepositoryProvider.get(),
                    InspirationStorage(container.preferencesDataStoreProvider.get() as PreferencesStore),
                    container.connectivityObserverProvider.get() as ConnectivityObserver,
                )
                // recent: the search tab's recent searches
                27 -> com.peltador.cooking.features.recent.viewmodel.RecentSearchViewModel(container.recentSearchesProvider.get())
                // Index 29: maintenanceStateProvider's value is cast to MaintenanceState. The
                // recently viewed repository comes from the provider that cases 13 and 34 also
                // use.
                29 -> RecentlyViewedViewModel(
                    container.recentlyViewedRepositoryProvider.get(),
                    container.maintenanceStateProvider.get() as MaintenanceState,
                    container.connectivityObserverProvider.get() as ConnectivityObserver,
                )
                // Index 10 stands after 29 in this when; the position of a case has no effect,
                // only its number.
                10 -> FilterViewModel(container.filterRepositoryProvider.get())
                // Index 34: the recipe page. appDatabaseProvider's value is cast to AppDatabase
                // twice, once for recipeIngredientDao and once for cookModeDao, and each DAO is
                // wrapped in a use case built here. The recipe detail repository is wrapped in a
                // new RecipeDetailUseCase.
                34 -> RecipeDetailViewModel(
                    RecipeDetailUseCase(container.recipeDetailRepositoryProvider.get()), container.timerController.get(),
                    container.recentlyViewedRepositoryProvider.get(), container.userStateManager.get(),
                    com.peltador.cooking.integrations.localstorage.usecase.RecipeIngredientUseCase(
                        (container.appDatabaseProvider.get() as com.peltador.cooking.integrations.localstorage.AppDatabase).recipeIngredientDao(),
                    ),
                    container.recipeScaleSessionManagerProvider.get(),
                    container.remoteConfigProvider.get() as FeatureFlags, container.meterUseCaseProvider.get(),
                    container.subauthClientProvider.get(),
                    com.peltador.cooking.integrations.localstorage.usecase.CookModeUseCase(
                        (container.appDatabaseProvider.get() as com.peltador.cooking.integrations.localstorage.AppDatabase).cookModeDao(),
                    ),
                    container.cookingPreferencesProvider.get(),
                    container.cookingAdsUseCase.get(), container.threadRepositoryProvider.get(), container.adTracker.get(),
                )
                // Index 35: the reel player takes only the preferences store.
                35 -> ReelVideoViewModel(container.preferencesDataStoreProvider.get() as PreferencesStore)
                // Index 37: review prompts go through the play review launcher and the navigation
                // state.
                37 -> ReviewPromptCoordinator(container.playReviewLauncherProvider.get(), container.navigationStateProvider.get())
                // Index 41: a new SearchRepo combines four GraphQL data sources with the saved
                // recipes repository. The repository and the view model both run on
                // Dispatchers.Default, and the view model also gets this component's
                // SavedStateHandle.
                41 -> SearchViewModel(
                    SearchRepo(
                        container.searchGraphqlDataSourceProvider.get(),
                        container.searchIntentGraphqlDataSourceProvider.get(),
                        container.recipeRecommendationGraphqlDataSourceProvider.get(),
                        container.aiSearchFeedbackGraphqlDataSourceProvider.get(),
                        container.searchSavedRecipesRepositoryProvider.get(),
                        Dispatchers.Default,
                    ),
                    container.cookingAdsUseCase.get(),
                    container.recentSearchesProvider.get(),
                    container.subscriptionStateProvider.get(),
                    SearchLandingUseCase(container.searchLandingConfigDataSourceProvider.get()),
                    component.savedStateHandle,
                    Dispatchers.Default,
                )
                // Index 64 takes no dependencies.
                64 -> VideoPlayerViewModel()
                // sharesheet: the share sheet (SwitchingProvider4's 44): its targets, gift links over the Samizdat
                // gateway, folder links over the folder API, story shares and sticker saves through the app's files.
                44 -> {
                    // Every share helper below receives the application context of the provider's
                    // value.
                    val context = (container.contextProvider.get() as Context).applicationContext
                    // One FileHandlerImpl on Dispatchers.IO is shared by the background image
                    // factory, the story share handler and the sticker download, so all three work
                    // through the same files helper.
                    val files = com.peltador.cooking.features.share.sharing.usecase.instagram.helpers.FileHandlerImpl(context, Dispatchers.IO)
                    // The share items fetcher and the view model each get their own
                    // CopyLinkUseCase. Gift links come from ShareLinkGraphqlDataSource on the
                    // search Apollo client, and folder links come from GetFolderShareLinkUseCase
                    // over the folder service and the subauth client.
                    com.peltador.cooking.features.share.viewmodel.ShareSheetViewModel(
                        com.peltador.cooking.features.share.util.ShareItemsFetcherImpl(
                            AppInstalledChecker(context),
                            CopyLinkUseCase(context),
                            ShareEmailUseCase(context),
                            ShareMessageUseCase(context),
                        ),
                        com.peltador.cooking.schema.datasource.impl.ShareLinkGraphqlDataSource(container.searchApolloClientProvider.get()),
                        container.subauthClientProvider.get(),
                        com.peltador.cooking.features.share.sharing.usecase.image.SelectImageUseCaseImpl(),
                        InstagramStoryShareHandler(context, BackgroundImageFactory(files), files),
                        com.peltador.cooking.features.share.sharing.usecase.instagram.usecase.DownloadStickerUseCaseImpl(BitmapProcessor(), files),
                        CopyLinkUseCase(context),
                        com.peltador.cooking.domain.folderShare.GetFolderShareLinkUseCase(
                            com.peltador.cooking.network.folderShare.FolderShareNetworkDataSource(
                                container.folderServiceProvider.get(),
                                container.subauthClientProvider.get(),
                            ),
                        ),
                        Dispatchers.IO,
                    )
                }
                // share5: the share sheet's story previews: the recipe photo through the app's Coil image loader, its
                // dominant colour through Palette.
                31 -> {
                    // The preview helpers get the application context, and the image loader is
                    // Coil's app-wide singleton for that context rather than a new one.
                    val context = (container.contextProvider.get() as Context).applicationContext
                    // The view model combines two helpers: one loads the photo, and the other
                    // extracts colours from it.
                    com.peltador.cooking.features.share.viewmodel.RecipeCardPreviewViewModel(
                        com.peltador.cooking.features.share.sharing.usecase.instagram.helpers.LoadImageHelperImpl(context, coil3.SingletonImageLoader.get(context)),
                        com.peltador.cooking.features.share.sharing.usecase.instagram.helpers.ColorExtractor(),
                    )
                }
                // health: the splash waits for the remote config's launch gate (fetch, then activate) on the
                // app's scope; the first commit names no timeout, so a config on disk waits 5 s at most.
                1600 -> SplashScreenViewModel(
                    com.peltador.cooking.util.RemoteConfigLaunchGate(FirebaseRemoteConfig.getInstance(), 5.seconds, ReadOnlyStateFlow(MutableStateFlow(null)))
                        .also { it.start(container.applicationScope.get()) }.activatedState,
                    FirebaseRemoteConfig.getInstance(),
                )
                // comments: a new comment goes to the community API once the commenter agreement allows it.
                65 -> WriteNewCommentRemoteDataSource(CommentCreator(container.commentsApolloClientProvider.get()), Dispatchers.IO).let {
                    // The remote data source created in let goes both to the view model and,
                    // inside WriteNewCommentRepository, to the draft repository, so posting and
                    // drafts use one source. The draft database is cast to DraftCommentDatabase.
                    WriteNewCommentViewModel(
                        it,
                        container.commenterAgreementRepositoryProvider.get(),
                        WriteNewCommentRepository(Dispatchers.IO, container.draftCommentDatabaseProvider.get() as DraftCommentDatabase, it),
                        container.connectivityObserverProvider.get() as ConnectivityObserver,
                    )
                }
                // comments (s8): an asset's comments sheet (SwitchingProvider4's 7; the asset's URI is the saved state's ASSET_URI).
                7 -> CommentsViewModel(
                    container.threadRepositoryProvider.get(),
                    container.commenterAgreementRepositoryProvider.get(),
                    CommentsAnalytics(),
                    CommentsEventTracker(EventTracker),
                    ConnectivityReceiver(),
                    (container.contextProvider.get() as Context).applicationContext as android.app.Application,
                    ContextProvider((container.contextProvider.get() as Context).applicationContext),
                    CommentsPreferences(),
                    container.commentsFlagsRepositoryProvider.get(),
                    component.savedStateHandle,
                    container.commentsUserRepositoryProvider.get(),
                    Dispatchers.Default,
                )
                // comments: the search in an asset's comments (the asset's URI is the saved state's ASSET_URI).
                40 -> SearchCommentsViewModel(
                    SearchCommentsRepository(
                        SearchAllCommentsDataSource(
                            SearchCommentsFetcher(container.commentsApolloClientProvider.get(), container.commentsSearchConfigProvider.get()),
                            Dispatchers.IO,
                        ),
                    ),
                    AppConfig((container.contextProvider.get() as Context).getString(com.peltador.cooking.R.string.app_name), "", "", ""),
                    (container.contextProvider.get() as Context).applicationContext as android.app.Application,
                    NetworkMonitor(container.contextProvider.get() as Context),
                    component.savedStateHandle,
                    container.commentsUserRepositoryProvider.get(),
                    container.commentsFlagsRepositoryProvider.get(),
                    Dispatchers.Default,
                )
                // topics: the tag screen's grid (SwitchingProvider4's 61)
                61 -> TagViewModel(
                    container.topicRepositoryProvider.get(),
                    container.connectivityObserverProvider.get() as ConnectivityObserver,
                    container.cookingAdsUseCase.get(),
                    Dispatchers.Default,
                )
                // topics: the topic screen (SwitchingProvider4's 63)
                63 -> TopicViewModel(
                    container.topicRepositoryProvider.get(),
                    container.connectivityObserverProvider.get() as ConnectivityObserver,
                    container.cookingAdsUseCase.get(),
                    Dispatchers.Default,
                )
                // recipebox: the recipe box search page (SwitchingProvider4's 30)
                30 -> com.peltador.cooking.recipebox.search.domain.mvi.RecipeBoxSearchViewModel(
                    container.searchSavedRecipesRepositoryProvider.get(),
                    Dispatchers.Default,
                )
                // topicsvideos: the franchise landing page (ViewModelModule's 11)
                11 -> FranchiseLandingViewModel(
                    container.franchiseRepositoryProvider.get(),
                    container.newsletterRepositoryProvider.get(),
                    container.cookingAdsUseCase.get(),
                )
                // recipebox: a folder's page
                39 -> com.peltador.cooking.recipebox.domain.mvi.SavedRecipesViewModel(container.searchSavedRecipesRepositoryProvider.get())
                // Index 58: a shared folder's page, on the same saved recipes repository provider
                // as cases 0, 30 and 39.
                58 -> com.peltador.cooking.recipebox.domain.mvi.RecipeBoxViewModel(container.searchSavedRecipesRepositoryProvider.get())
                // cooked: the recipe box's cooked recipes page
                114 -> com.peltador.cooking.recipebox.domain.mvi.CookedRecipesViewModel(container.cookedRecipesGraphqlDataSourceProvider.get())
                else -> throw AssertionError(index)
            }
        }
    }

    /** What HiltViewModelFactory fills for each view model it makes. */
    class Builder(private val singletonComponent: DependencyContainer) : ViewModelComponentBuilder {
        /**
         * Stays null until savedStateHandle() is called, and build() needs it.
         */
        private var savedStateHandle: SavedStateHandle? = null

        /**
         * The factory calls this before build(); a second call replaces the handle. Returns the
         * same builder so the calls chain.
         */
        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { savedStateHandle = handle }

        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

        /**
         * Throws IllegalStateException with the message savedStateHandle when build() comes before
         * savedStateHandle(). The built component hands that handle to the view models that take
         * one (cases 7, 20, 40 and 41).
         */
        override fun build(): ViewModelComponent =
            ViewModelComponentImpl(singletonComponent, checkNotNull(savedStateHandle) { "savedStateHandle" })
    }

    /**
     * Both this map and getHiltViewModelMap hold the same 32 classes, each valued true here, so a
     * view model added to one goes into the other too.
     */
    companion object {
        /** The classes in the map: HiltViewModelFactory hands any other class to the default factory. */
        @JvmStatic
        fun viewModelKeys(): Map<Class<*>, Boolean> =
            mapOf(
                AllSavedRecipesViewModel::class.java to true,
                AutocompleteAutoSuggestViewModel::class.java to true,
                com.peltador.android.bugreporting.data.BugReportingViewModel::class.java to true,
                CollectionFolderViewModel::class.java to true,
                ExternalPurchaseViewModel::class.java to true,
                FilterViewModel::class.java to true,
                HomeViewModel::class.java to true,
                LaunchpadViewModel::class.java to true,
                OrganizeHostViewModel::class.java to true,
                OrganizeRecipeViewModel::class.java to true,
                PaywallViewModel::class.java to true,
                PersonalizedVideosViewModel::class.java to true,
                RecentlyViewedViewModel::class.java to true,
                RecipeDetailViewModel::class.java to true,
                ReelVideoViewModel::class.java to true,
                ReviewPromptCoordinator::class.java to true,
                SearchViewModel::class.java to true,
                TagViewModel::class.java to true,
                TopicViewModel::class.java to true,
                FranchiseLandingViewModel::class.java to true,
                VideoPlayerViewModel::class.java to true,
                // sharesheet: the share sheet
                com.peltador.cooking.features.share.viewmodel.ShareSheetViewModel::class.java to true,
                com.peltador.cooking.features.share.viewmodel.RecipeCardPreviewViewModel::class.java to true,
                SplashScreenViewModel::class.java to true,
                WriteNewCommentViewModel::class.java to true,
                SearchCommentsViewModel::class.java to true,
                // recipebox: the recipe box search page
                com.peltador.cooking.recipebox.search.domain.mvi.RecipeBoxSearchViewModel::class.java to true,
                CommentsViewModel::class.java to true,
                // recipebox: a folder's page
                com.peltador.cooking.recipebox.domain.mvi.SavedRecipesViewModel::class.java to true,
                // sharedfolder: a shared folder's page
                com.peltador.cooking.recipebox.domain.mvi.RecipeBoxViewModel::class.java to true,
                // recent: the search tab's recent searches
                com.peltador.cooking.features.recent.viewmodel.RecentSearchViewModel::class.java to true,
                // cooked: the recipe box's cooked recipes page
                com.peltador.cooking.recipebox.domain.mvi.CookedRecipesViewModel::class.java to true,
            )
    }
}
