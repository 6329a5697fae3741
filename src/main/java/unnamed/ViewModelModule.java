/*
 * Builds view models and the objects they depend on, and exposes them as a lookup table keyed by
 * class name. The constructor creates one integer-tagged provider per object. Every provider holds
 * the shared AppComponent and this module. When ViewModelProvider.get runs, it switches on the tag
 * and builds the object, taking dependencies from AppComponent, from sibling providers held in
 * this module's fields, or from the helper methods cookingAdsUseCase and
 * searchSavedRecipesRepository. getViewModelMap publishes the 45 view-model providers. The other
 * 21 ids are reached only as dependencies of other cases or of the helper methods.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.common.collect.ImmutableMap;
import com.peltador.android.ads.core.data.repositories.AdsDataRepositoryImpl;
import com.peltador.android.ads.core.targeting.models.ViewTargetingKeys;
import com.peltador.android.bugreporting.data.BugReportingViewModel;
import com.peltador.android.bugreporting.data.repository.BugReportingRepository;
import com.peltador.android.comments.data.db.DraftCommentDatabase;
import com.peltador.android.comments.data.graphql.CommentsSummaryQuery;
import com.peltador.android.comments.data.graphql.SearchCommentsQuery;
import com.peltador.android.comments.data.graphql.WriteNewCommentMutation;
import com.peltador.android.comments.data.local.WriteNewCommentPreferencesDataStore;
import com.peltador.android.comments.data.remote.getcommentssummary.CommentsSummaryRemoteDataSource;
import com.peltador.android.comments.data.remote.searchcomments.SearchCommentsRemoteDataSource;
import com.peltador.android.comments.data.remote.writenewcomment.newcomment.WriteNewCommentRemoteDataSource;
import com.peltador.android.comments.data.repository.CommentsRepository;
import com.peltador.android.comments.data.repository.CommentsSettingsRepository;
import com.peltador.android.comments.data.repository.CommentsUserRepository;
import com.peltador.android.comments.data.repository.SearchCommentsRepository;
import com.peltador.android.comments.data.repository.WriteNewCommentRepository;
import com.peltador.android.comments.data.store.CommentsStore;
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel;
import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentViewModel;
import com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel;
import com.peltador.android.subauth.core.api.client.NYTUser;
import com.peltador.android.subauth.core.purr.directive.PurrDirectiveOverrider;
import com.peltador.cooking.activity.launchpad.PaywallViewModel;
import com.peltador.cooking.domain.folderShare.FolderShareRepository;
import com.peltador.cooking.domain.meter.MeterRepository;
import com.peltador.cooking.domain.recipeDetail.RecipeDetailRepository;
import com.peltador.cooking.features.autocomplete.data.AutocompleteRepository;
import com.peltador.cooking.features.autocomplete.viewmodel.AutocompleteAutoSuggestViewModel;
import com.peltador.cooking.features.franchise.viewmodel.FranchiseLandingViewModel;
import com.peltador.cooking.features.home.repo.HomeRepo;
import com.peltador.cooking.features.home.repo.HomeScreenOrderDataSourceImpl;
import com.peltador.cooking.features.home.viewmodels.HomeViewModel;
import com.peltador.cooking.features.inspiration.repository.PersonalizedVideosRepositoryImpl;
import com.peltador.cooking.features.inspiration.viewmodel.PersonalizedVideosViewModel;
import com.peltador.cooking.features.recent.viewmodel.RecentSearchViewModel;
import com.peltador.cooking.features.reviewprompt.ReviewPromptCoordinator;
import com.peltador.cooking.features.share.viewmodel.ShareSheetViewModel;
import com.peltador.cooking.features.topics.tag.TagViewModel;
import com.peltador.cooking.features.topics.viewmodel.TopicViewModel;
import com.peltador.cooking.features.usm.UsmManager;
import com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel;
import com.peltador.cooking.integrations.ads.CookingAdsUseCase;
import com.peltador.cooking.integrations.localstorage.AppDatabase;
import com.peltador.cooking.integrations.localstorage.dao.CookModeDao;
import com.peltador.cooking.integrations.localstorage.dao.RecipeIngredientDao;
import com.peltador.cooking.integrations.localstorage.usecase.CookModeUseCase;
import com.peltador.cooking.integrations.localstorage.usecase.RecipeIngredientUseCase;
import com.peltador.cooking.integrations.localstorage.usecase.VideoHistoryUseCase;
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient;
import com.peltador.cooking.models.LaunchpadViewModel;
import com.peltador.cooking.models.RecipeStateStore;
import com.peltador.cooking.navigation.home.ExternalPurchaseViewModel;
import com.peltador.cooking.navigation.home.OrganizeHostViewModel;
import com.peltador.cooking.network.models.recipebox.RecipeBoxParser;
import com.peltador.cooking.organize.data.OrganizeRepository;
import com.peltador.cooking.recipeDetail.RecipeDetailViewModel;
import com.peltador.cooking.recipebox.domain.mvi.AllSavedRecipesViewModel;
import com.peltador.cooking.recipebox.domain.mvi.SavedRecipesViewModel;
import com.peltador.cooking.recipebox.search.data.SearchSavedRecipesRepository;
import com.peltador.cooking.recipebox.search.domain.mvi.RecipeBoxSearchViewModel;
import com.peltador.cooking.search.SearchViewModel;
import com.peltador.cooking.search.data.SearchRepo;
import com.peltador.cooking.search.landing.data.SearchLandingConfigDataSourceImpl;
import com.peltador.cooking.viewmodel.collectionFolder.CollectionFolderViewModel;
import com.peltador.cooking.viewmodel.recentlyviewed.RecentlyViewedViewModel;
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel;
import com.peltador.subauth.ui.purr.tcf.TCFViewModel;
import com.peltador.subauth.ui.purr.termsofsale.TermsOfSaleViewModel;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.random.Random;

/**
 * Supplies HiltViewModelComponent with two maps: a map of class-name keys to providers from
 * getViewModelMap, and an empty assisted map. All object creation is routed through the single
 * switch in ViewModelProvider.get, keyed by the id each provider field was given here.
 */
public final class ViewModelModule extends HiltViewModelComponent
{
    /**
     * The same instance is handed to every provider in the constructor, so inside get,
     * module.appComponent and the provider's own appComponent refer to one object.
     */
    public final AppComponent appComponent;
    /**
     * Handed unchanged to the view models built by ids 1, 7, 40, 41 and 65, so all of them share
     * this one store.
     */
    public final SavedStateStore savedStateOwner;
    public final MaterialThemeAccess dataSourceHolder;
    /**
     * Read by ids 12 and 36, which pass it into FeedbackModule.provideFeatureConfig and
     * FeatureSettingsModule.provideSettings.
     */
    public final LockObject moduleHolder;
    /**
     * Each ViewModelProvider field is bound to one id, and the case for that id decides what is
     * built, not the field name. For example, shareSheetRepoViewModel has id 31, which builds
     * com.peltador.cooking.features.share.viewmodel.c from the providers with ids 32 and 33.
     */
    public final ViewModelProvider allSavedRecipesViewModel;
    public final ViewModelProvider commentsStatusViewModel;
    public final ViewModelProvider autocompleteViewModel;
    public final ViewModelProvider bugReportingViewModel;
    /**
     * Id 5 builds an AdsDataRepositoryImpl. The only reader is cookingAdsUseCase, which calls get
     * on this provider each time it runs.
     */
    public final Provider<AdsDataRepository> adsDataRepository;
    public final ViewModelProvider collectionFolderViewModel;
    public final ViewModelProvider commentsAgreementViewModel;
    public final ViewModelProvider commentsViewModel;
    public final ViewModelProvider jx1ViewModel;
    public final ViewModelProvider externalPurchaseViewModel;
    public final ViewModelProvider hp3ViewModel;
    public final ViewModelProvider franchiseLandingViewModel;
    public final ViewModelProvider vm4ViewModel;
    /**
     * Id 14 builds the HomeScreenOrderDataSourceImpl that case 13 passes into HomeRepo.
     */
    public final Provider<HomeScreenOrderDataSource> homeRepoProvider;
    public final ViewModelProvider homeViewModel;
    public final ViewModelProvider m45ViewModel;
    public final ViewModelProvider launchpadViewModel;
    public final ViewModelProvider iw6ViewModel;
    public final ViewModelProvider organizeHostViewModel;
    public final ViewModelProvider organizeViewModel;
    public final ViewModelProvider paywallViewModel;
    /**
     * The fields for ids 23, 24 and 22 form a chain. Id 22 builds the repository from the data
     * source (23) and the cache (24), and id 21 builds PersonalizedVideosViewModel from that
     * repository.
     */
    public final Provider<PersonalizedVideosDataSource> personalizedVideosUseCaseProvider;
    public final Provider<PersonalizedVideosCache> personalizedVideosHelperProvider;
    public final Provider<PersonalizedVideosRepository> personalizedVideosRepositoryProvider;
    public final ViewModelProvider personalizedVideosViewModel;
    public final ViewModelProvider privacySettingsViewModel;
    public final ViewModelProvider exViewModel;
    public final ViewModelProvider recentSearchViewModel;
    public final ViewModelProvider aa8ViewModel;
    public final ViewModelProvider recentlyViewedViewModel;
    public final ViewModelProvider recipeBoxSearchViewModel;
    /**
     * Ids 32 and 33 feed only case 31, which builds the view model stored in
     * shareSheetRepoViewModel.
     */
    public final Provider<ShareLauncher> shareGateProvider;
    public final Provider<ShareOptions> shareStateProvider;
    public final ViewModelProvider shareSheetRepoViewModel;
    public final ViewModelProvider recipeDetailViewModel;
    public final ViewModelProvider reelVideoViewModel;
    public final ViewModelProvider do8ViewModel;
    public final ViewModelProvider reviewPromptCoordinator;
    public final ViewModelProvider c09ViewModel;
    public final ViewModelProvider savedRecipesViewModel;
    public final ViewModelProvider searchCommentsViewModel;
    /**
     * Id 42 builds the search landing config source. Case 41 wraps it in a ValueHolder before
     * passing it to SearchViewModel.
     */
    public final Provider<SearchLandingConfigDataSource> searchProvider;
    public final ViewModelProvider searchViewModel;
    public final ViewModelProvider re9ViewModel;
    /**
     * Ids 45 through 57 are the dependency graph of ShareSheetViewModel (id 44). Several of them
     * read each other through these fields. For example, id 50 reads ids 51 and 52, and id 51
     * reads id 52 again. Id 52, held in tagRepositoryProvider, is the most shared: ids 50, 51, 54,
     * 55, 56 and 57 each call its get.
     */
    public final Provider<ShareSheetConfig> shareSheetProvider;
    public final Provider<ShareSheetSource> shareSheetSourceProvider;
    public final Provider<ShareSheetState> shareSheetStateProvider;
    public final Provider<FolderShareSource> folderShareProvider;
    public final Provider<TagSource> tagSourceProvider;
    public final Provider<TagRepository> tagRepositoryProvider;
    public final Provider<TagState> tagStateProvider;
    public final Provider<TopicState> topicStateProvider;
    public final Provider<NewsletterState> newsletterProvider;
    public final Provider<RecipeShareSource> recipeProvider;
    public final Provider<RecentShareSource> recentProvider;
    public final Provider<OrganizeShareSource> organizeProvider;
    public final Provider<MeterState> meterProvider;
    /**
     * Id 44 sits after ids 45 to 57 in the field list. Its case reads nine of those providers plus
     * shareSheetProvider (46), which it also reaches indirectly through folderShareProvider (45).
     */
    public final ViewModelProvider shareSheetViewModel;
    public final ViewModelProvider savedRecipesSearchViewModel;
    public final ViewModelProvider tcfViewModel;
    public final ViewModelProvider xbaViewModel;
    public final ViewModelProvider tagViewModel;
    public final ViewModelProvider termsOfSaleViewModel;
    public final ViewModelProvider topicViewModel;
    public final ViewModelProvider playerViewModel;
    public final ViewModelProvider writeNewCommentViewModel;

    /**
     * Stores appComponent, savedStateOwner, materialThemeAccess and lockObject, then creates one
     * provider per id from 0 to 65. Some are wrapped by CachedProviders.of and the rest are plain
     * ViewModelProvider instances. The ViewModelProvider constructor only records its three
     * arguments, so a provider reads this module's fields when get runs, not when it is created.
     */
    public ViewModelModule(final AppComponent appComponent, final ViewModelHolder viewModelHolder, final Preconditions4 visibleForTesting, final MaterialThemeAccess materialThemeAccess, final LockObject lockObject, final SavedStateStore savedStateOwner) {
        this.appComponent = appComponent;
        this.savedStateOwner = savedStateOwner;
        this.dataSourceHolder = materialThemeAccess;
        this.moduleHolder = lockObject;
        // Every id passed here and to CachedProviders.of must have a matching case in
        // ViewModelProvider.get. An id with no case throws AssertionError on the first get, not
        // here.
        this.allSavedRecipesViewModel = new ViewModelProvider<>(appComponent, this, 0);
        this.commentsStatusViewModel = new ViewModelProvider<>(appComponent, this, 1);
        this.autocompleteViewModel = new ViewModelProvider<>(appComponent, this, 2);
        this.bugReportingViewModel = new ViewModelProvider<>(appComponent, this, 3);
        // Ids are not assigned in numeric order. Id 5 comes between ids 3 and 4, just as 14 comes
        // before 13 and 22 to 24 come before 21. This is harmless because a provider body that
        // reads a sibling field does so only when it is called.
        this.adsDataRepository = CachedProviders.of(appComponent, this, 5);
        this.collectionFolderViewModel = new ViewModelProvider<>(appComponent, this, 4);
        this.commentsAgreementViewModel = new ViewModelProvider<>(appComponent, this, 6);
        this.commentsViewModel = new ViewModelProvider<>(appComponent, this, 7);
        this.jx1ViewModel = new ViewModelProvider<>(appComponent, this, 8);
        this.externalPurchaseViewModel = new ViewModelProvider<>(appComponent, this, 9);
        this.hp3ViewModel = new ViewModelProvider<>(appComponent, this, 10);
        this.franchiseLandingViewModel = new ViewModelProvider<>(appComponent, this, 11);
        this.vm4ViewModel = new ViewModelProvider<>(appComponent, this, 12);
        // Id 14 goes through CachedProviders.of, while id 13 (homeViewModel), which consumes it,
        // is a plain ViewModelProvider.
        this.homeRepoProvider = CachedProviders.of(appComponent, this, 14);
        this.homeViewModel = new ViewModelProvider<>(appComponent, this, 13);
        this.m45ViewModel = new ViewModelProvider<>(appComponent, this, 15);
        this.launchpadViewModel = new ViewModelProvider<>(appComponent, this, 16);
        this.iw6ViewModel = new ViewModelProvider<>(appComponent, this, 17);
        this.organizeHostViewModel = new ViewModelProvider<>(appComponent, this, 18);
        this.organizeViewModel = new ViewModelProvider<>(appComponent, this, 19);
        this.paywallViewModel = new ViewModelProvider<>(appComponent, this, 20);
        // The three personalized-video dependencies (23, 24, 22) are all wrapped by
        // CachedProviders.of. Only their consumer, id 21, is a plain ViewModelProvider.
        this.personalizedVideosUseCaseProvider = CachedProviders.of(appComponent, this, 23);
        this.personalizedVideosHelperProvider = CachedProviders.of(appComponent, this, 24);
        this.personalizedVideosRepositoryProvider = CachedProviders.of(appComponent, this, 22);
        this.personalizedVideosViewModel = new ViewModelProvider<>(appComponent, this, 21);
        this.privacySettingsViewModel = new ViewModelProvider<>(appComponent, this, 25);
        this.exViewModel = new ViewModelProvider<>(appComponent, this, 26);
        this.recentSearchViewModel = new ViewModelProvider<>(appComponent, this, 27);
        this.aa8ViewModel = new ViewModelProvider<>(appComponent, this, 28);
        this.recentlyViewedViewModel = new ViewModelProvider<>(appComponent, this, 29);
        this.recipeBoxSearchViewModel = new ViewModelProvider<>(appComponent, this, 30);
        // Ids 32 and 33 are created before id 31, whose case calls get on both of them.
        this.shareGateProvider = CachedProviders.of(appComponent, this, 32);
        this.shareStateProvider = CachedProviders.of(appComponent, this, 33);
        this.shareSheetRepoViewModel = new ViewModelProvider<>(appComponent, this, 31);
        this.recipeDetailViewModel = new ViewModelProvider<>(appComponent, this, 34);
        this.reelVideoViewModel = new ViewModelProvider<>(appComponent, this, 35);
        this.do8ViewModel = new ViewModelProvider<>(appComponent, this, 36);
        this.reviewPromptCoordinator = new ViewModelProvider<>(appComponent, this, 37);
        this.c09ViewModel = new ViewModelProvider<>(appComponent, this, 38);
        this.savedRecipesViewModel = new ViewModelProvider<>(appComponent, this, 39);
        this.searchCommentsViewModel = new ViewModelProvider<>(appComponent, this, 40);
        // Id 42, assigned to searchProvider, is built before id 41 (searchViewModel), which reads
        // it.
        this.searchProvider = CachedProviders.of(appComponent, this, 42);
        this.searchViewModel = new ViewModelProvider<>(appComponent, this, 41);
        this.re9ViewModel = new ViewModelProvider<>(appComponent, this, 43);
        // Ids 45 to 57 are all wrapped by CachedProviders.of and assigned before
        // shareSheetViewModel (id 44), the view model that reads them.
        this.shareSheetProvider = CachedProviders.of(appComponent, this, 46);
        this.shareSheetSourceProvider = CachedProviders.of(appComponent, this, 47);
        this.shareSheetStateProvider = CachedProviders.of(appComponent, this, 48);
        this.folderShareProvider = CachedProviders.of(appComponent, this, 45);
        this.tagSourceProvider = CachedProviders.of(appComponent, this, 49);
        this.tagRepositoryProvider = CachedProviders.of(appComponent, this, 52);
        this.tagStateProvider = CachedProviders.of(appComponent, this, 51);
        this.topicStateProvider = CachedProviders.of(appComponent, this, 50);
        this.newsletterProvider = CachedProviders.of(appComponent, this, 53);
        this.recipeProvider = CachedProviders.of(appComponent, this, 55);
        this.recentProvider = CachedProviders.of(appComponent, this, 54);
        this.organizeProvider = CachedProviders.of(appComponent, this, 56);
        this.meterProvider = CachedProviders.of(appComponent, this, 57);
        // Ids 58 to 65 finish the table. Together with the ids above, every integer from 0 to 65
        // is assigned to exactly one field.
        this.shareSheetViewModel = new ViewModelProvider<>(appComponent, this, 44);
        this.savedRecipesSearchViewModel = new ViewModelProvider<>(appComponent, this, 58);
        this.tcfViewModel = new ViewModelProvider<>(appComponent, this, 59);
        this.xbaViewModel = new ViewModelProvider<>(appComponent, this, 60);
        this.tagViewModel = new ViewModelProvider<>(appComponent, this, 61);
        this.termsOfSaleViewModel = new ViewModelProvider<>(appComponent, this, 62);
        this.topicViewModel = new ViewModelProvider<>(appComponent, this, 63);
        this.playerViewModel = new ViewModelProvider<>(appComponent, this, 64);
        this.writeNewCommentViewModel = new ViewModelProvider<>(appComponent, this, 65);
    }

    /**
     * Each key must be the fully qualified name of the class that its provider's case returns. For
     * example, "com.peltador.cooking.search.SearchViewModel" maps to id 41, which returns new
     * SearchViewModel. A key paired with the wrong provider hands out an object of a different
     * type under that name.
     */
    @Override
    public final ViewModelMap getViewModelMap() {
        // view models are keyed by their class name
        final ImmutableMap.Builder builder = ImmutableMap.builder();
        final int allSavedRecipesStable = RecipeBoxStability.stable;
        // Each put pairs a class-name key with a provider field. For example,
        // "com.peltador.cooking.features.home.viewmodels.HomeViewModel" maps to homeViewModel,
        // which has id 13. Case 13 returns a new HomeViewModel built on a HomeRepo and its own
        // CookingAdsUseCase. There are 45 puts, one for each ViewModelProvider field. None are
        // made for the CachedProviders fields.
        builder.put("com.peltador.cooking.recipebox.domain.mvi.AllSavedRecipesViewModel", this.allSavedRecipesViewModel);
        final int commentsStatusStable = CommentsStatusStability.stable;
        // Keys are compared as plain strings. The map stores the provider object itself, so
        // nothing is built until a caller looks up the key and calls get.
        builder.put("com.peltador.android.comments.mvi.commentsstatus.viewmodel.a", this.commentsStatusViewModel);
        final int autocompleteStable = CommentsStatusStability.stable;
        builder.put("com.peltador.cooking.features.autocomplete.viewmodel.AutocompleteAutoSuggestViewModel", this.autocompleteViewModel);
        final int bugReportingStable = BugReportingStability.stable;
        builder.put("com.peltador.android.bugreporting.data.BugReportingViewModel", this.bugReportingViewModel);
        final int collectionFolderStable = CollectionFolderStability.stable;
        builder.put("com.peltador.cooking.viewmodel.collectionFolder.CollectionFolderViewModel", this.collectionFolderViewModel);
        final int commentsAgreementStable = AgreementStability.stable;
        builder.put("com.peltador.android.comments.mvi.agreement.viewmodel.a", this.commentsAgreementViewModel);
        final int commentsStable = CommentsStability.stable;
        builder.put("com.peltador.android.comments.mvi.comments.viewmodel.CommentsViewModel", this.commentsViewModel);
        final int jx1Stable = PrivacyStability.stable;
        builder.put("jx1", this.jx1ViewModel);
        final int externalPurchaseStable = PurchaseStability.stable;
        builder.put("com.peltador.cooking.navigation.home.ExternalPurchaseViewModel", this.externalPurchaseViewModel);
        builder.put("hp3", this.hp3ViewModel);
        final int franchiseLandingStable = FranchiseStability.stable;
        builder.put("com.peltador.cooking.features.franchise.viewmodel.FranchiseLandingViewModel", this.franchiseLandingViewModel);
        final int vm4Stable = VideosStability.stable;
        builder.put("vm4", this.vm4ViewModel);
        final int homeStable = HomeStability.stable;
        builder.put("com.peltador.cooking.features.home.viewmodels.HomeViewModel", this.homeViewModel);
        final int m45Stable = PaywallStability.stable;
        builder.put("m45", this.m45ViewModel);
        final int launchpadStable = LaunchpadStability.stable;
        builder.put("com.peltador.cooking.models.LaunchpadViewModel", this.launchpadViewModel);
        final int iw6Stable = PrivacyStability.stable;
        builder.put("iw6", this.iw6ViewModel);
        final int organizeHostStable = OrganizeStability.stable;
        builder.put("com.peltador.cooking.navigation.home.OrganizeHostViewModel", this.organizeHostViewModel);
        final int organizeStable = OrganizeDataStability.stable;
        // Key and case must agree. Id 19 builds com.peltador.cooking.organize.data.mvi.b, so this
        // key and the organizeViewModel field line up.
        builder.put("com.peltador.cooking.organize.data.mvi.b", this.organizeViewModel);
        final int paywallStable = PaywallStability.stable;
        builder.put("com.peltador.cooking.activity.launchpad.PaywallViewModel", this.paywallViewModel);
        final int personalizedVideosStable = VideosStability.stable;
        // The provider stored here, id 21, reaches ids 22, 23 and 24 through module fields.
        // Looking up this key therefore also touches three CachedProviders entries.
        builder.put("com.peltador.cooking.features.inspiration.viewmodel.PersonalizedVideosViewModel", this.personalizedVideosViewModel);
        final int privacySettingsStable = PrivacyStability.stable;
        builder.put("com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel", this.privacySettingsViewModel);
        final int ex7Stable = VideosStability.stable;
        builder.put("ex7", this.exViewModel);
        final int recentSearchStable = VideosStability.stable;
        builder.put("com.peltador.cooking.features.recent.viewmodel.RecentSearchViewModel", this.recentSearchViewModel);
        final int aa8Stable = PaywallStability.stable;
        builder.put("aa8", this.aa8ViewModel);
        final int recentlyViewedStable = RecentlyViewedStability.stable;
        builder.put("com.peltador.cooking.viewmodel.recentlyviewed.RecentlyViewedViewModel", this.recentlyViewedViewModel);
        builder.put("com.peltador.cooking.recipebox.search.domain.mvi.RecipeBoxSearchViewModel", this.recipeBoxSearchViewModel);
        final int shareSheetRepoStable = OrganizeStability.stable;
        // Id 31 returns com.peltador.cooking.features.share.viewmodel.c, which matches this key.
        builder.put("com.peltador.cooking.features.share.viewmodel.c", this.shareSheetRepoViewModel);
        final int recipeDetailStable = RecipeDetailStability.stable;
        builder.put("com.peltador.cooking.recipeDetail.RecipeDetailViewModel", this.recipeDetailViewModel);
        final int reelVideoStable = PurchaseStability.stable;
        builder.put("com.peltador.cooking.features.videos.viewmodel.reels.reelvideoplayer.ReelVideoViewModel", this.reelVideoViewModel);
        builder.put("do8", this.do8ViewModel);
        final int reviewPromptStable = BugReportingStability.stable;
        builder.put("com.peltador.cooking.features.reviewprompt.ReviewPromptCoordinator", this.reviewPromptCoordinator);
        final int c09Stable = CommentsStatusStability.stable;
        builder.put("c09", this.c09ViewModel);
        final int savedRecipesStable = VideosStability.stable;
        builder.put("com.peltador.cooking.recipebox.domain.mvi.SavedRecipesViewModel", this.savedRecipesViewModel);
        final int searchCommentsStable = SearchCommentsStability.stable;
        builder.put("com.peltador.android.comments.mvi.search.viewmodel.SearchCommentsViewModel", this.searchCommentsViewModel);
        final int searchStable = SearchStability.stable;
        // Id 41 builds the richest search object. A lookup here calls cookingAdsUseCase,
        // searchSavedRecipesRepository and searchProvider (id 42) on every get.
        builder.put("com.peltador.cooking.search.SearchViewModel", this.searchViewModel);
        builder.put("re9", this.re9ViewModel);
        final int shareSheetStable = ShareSheetStability.stable;
        // Looking up this key and calling get runs case 44, which in turn pulls the full chain of
        // ids 45 to 57.
        builder.put("com.peltador.cooking.features.share.viewmodel.ShareSheetViewModel", this.shareSheetViewModel);
        final int savedRecipesSearchStable = RecipeBoxSearchStability.stable;
        // Id 58 returns com.peltador.cooking.recipebox.domain.mvi.d, which matches this key.
        builder.put("com.peltador.cooking.recipebox.domain.mvi.d", this.savedRecipesSearchViewModel);
        final int tcfStable = AgreementStability.stable;
        builder.put("com.peltador.subauth.ui.purr.tcf.TCFViewModel", this.tcfViewModel);
        final int xbaStable = RecipeBoxStability.stable;
        builder.put("xba", this.xbaViewModel);
        final int tagStable = TagStability.stable;
        builder.put("com.peltador.cooking.features.topics.tag.TagViewModel", this.tagViewModel);
        final int termsOfSaleStable = PaywallStability.stable;
        builder.put("com.peltador.subauth.ui.purr.termsofsale.TermsOfSaleViewModel", this.termsOfSaleViewModel);
        final int topicStable = HomeStability.stable;
        builder.put("com.peltador.cooking.features.topics.viewmodel.TopicViewModel", this.topicViewModel);
        final int playerStable = RecipeDetailStability.stable;
        // Id 64 returns com.peltador.cooking.features.videos.viewmodel.player.d, which matches this
        // key.
        builder.put("com.peltador.cooking.features.videos.viewmodel.player.d", this.playerViewModel);
        final int writeNewCommentStable = ShareSheetStability.stable;
        builder.put("com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentViewModel", this.writeNewCommentViewModel);
        // Guava's ImmutableMap.Builder.build throws IllegalArgumentException if any key was put
        // twice, so each class name may appear only once. Entries keep the order in which they
        // were put.
        final ImmutableMap map = builder.build();
        // Wraps the immutable map in ViewModelMap. Because the map cannot change, callers can't
        // add, replace or remove providers.
        return new ViewModelMap<>(map);
    }

    @Override
    public final Map<Class<?>, Object> getAssistedViewModelMap() {
        // No view model is registered for assisted creation. Every entry in this module is reached
        // through getViewModelMap instead.
        return ImmutableMap.of();
    }

    /**
     * Builds a new CookingAdsUseCase on every call. Cases 4, 11, 13, 34, 41, 61 and 63 each call
     * this method, so each view model they build gets its own AdTargeting, carrying its own random
     * correlator. What they share is whatever adsDataRepository.get() returns.
     */
    public final CookingAdsUseCase cookingAdsUseCase() {
        // Uses the provider with id 5, whose case builds an AdsDataRepositoryImpl from default
        // shared preferences, ad settings, an ad-id repository and consent state.
        final AdsDataRepository adsDataRepository = this.adsDataRepository.get();
        final AppComponent appComponent = this.appComponent;
        final AdsConfig adsConfig = appComponent.adsConfig.get();
        final AdsEnvironment adsEnvironment = appComponent.adsEnvironment.get();
        // Reads the default SharedPreferences of the application context. The next line's
        // Objects.requireNonNull throws NullPointerException if DefaultPreferences.get returns
        // null, so a missing store stops construction here instead of inside
        // AdsTargetingPreferences.
        final SharedPreferences preferences = DefaultPreferences.get((Context)appComponent.applicationContextModule.applicationContext);
        final AdsTargetingPreferences targetingPreferences = new AdsTargetingPreferences(Objects.requireNonNull(preferences));
        // A new AdTargeting is made per call, and the correlator below is set on that instance
        // only. Two view models built one after the other therefore carry different correlator
        // values.
        final AdTargeting adTargeting = new AdTargeting(Objects.requireNonNull(adsEnvironment), targetingPreferences);
        final ViewTargetingKeys keys = ViewTargetingKeys.Correlator;
        // Locale.US keeps the formatted number as plain ASCII digits. Under some other locales,
        // %.0f could produce different digit characters.
        final Locale locale = Locale.US;
        // random correlator in [1e15, 2e15)
        double randomValue;
        // The first branch needs Double.isInfinite(1.0) to be true. Since 1.0 is finite, the else
        // branch is the one that computes the value here.
        if (Double.isInfinite(1.0) && Math.abs(1.0) <= Double.MAX_VALUE && Math.abs(2.0) <= Double.MAX_VALUE) {
            final double half = Random.Default.nextDouble() * 0.5;
            randomValue = 1.0 + half + half;
        } else {
            // Random.Default.nextDouble() returns a value in [0, 1), so randomValue lies in [1,
            // 2). For example, a draw of 0.25 gives 1.25.
            randomValue = 1.0 + Random.Default.nextDouble() * 1.0;
        }
        // Keeps the value strictly below 2.0. If rounding ever produced exactly 2.0, it is
        // replaced by the largest double below 2.0. The product in the next call therefore never
        // reaches 2e15.
        final double correlator = randomValue >= 2.0 ? Math.nextAfter(2.0, Double.NEGATIVE_INFINITY) : randomValue;
        // Multiplies by 10^15 and formats with no decimals, giving a 16-digit integer string.
        // Tracing the example above, 1.25 becomes 1250000000000000. Arrays.copyOf only builds the
        // one-element varargs array that String.format expects.
        TargetingExtensions.setTargeting(adTargeting, keys,
                String.format(locale, "%.0f", Arrays.copyOf(new Object[]{Double.valueOf(Math.pow(10.0, 15.0) * correlator)}, 1)));
        final AdsUserState adsUserState = appComponent.adsUserState.get();
        // Combines the shared ads repository, the ads config, the targeting just built and the
        // current ads user state.
        return new CookingAdsUseCase(adsDataRepository, adsConfig, adTargeting, adsUserState);
    }

    /**
     * Builds a new SearchSavedRecipesRepository on each call, wrapping UsmManager in
     * SavedRecipesUsmSource and the JSON parser in RecipeBoxParser. Ids 0, 30, 39, 41 and 58 each
     * call it, so their view models do not share one repository instance.
     */
    public final SearchSavedRecipesRepository searchSavedRecipesRepository() {
        final AppComponent appComponent = this.appComponent;
        return new SearchSavedRecipesRepository(appComponent.recipeBoxService.get(), appComponent.subAuthClient.get(), new SavedRecipesUsmSource(appComponent.usmManager.get()), new RecipeBoxParser(appComponent.jsonParser.get()));
    }

    /**
     * Provider whose whole behaviour is chosen by providerId. One class serves all 66 ids, so
     * adding an object means adding a field, an id in the constructor, a case below and, for a
     * view model, a key in getViewModelMap.
     */
    public static final class ViewModelProvider<T> implements Provider<T>
    {
        public final AppComponent appComponent;
        public final ViewModelModule module;
        public final int providerId;

        /**
         * Only records the component, the owning module and the id. Nothing is resolved until get.
         */
        public ViewModelProvider(final AppComponent appComponent, final ViewModelModule module, final int providerId) {
            this.appComponent = appComponent;
            this.module = module;
            this.providerId = providerId;
        }

        @Override
        public final T get() {
            final ViewModelModule module = this.module;
            final AppComponent appComponent = this.appComponent;
            final int providerId = this.providerId;
            switch (providerId) {
                default: {
                    // Reached for any id without a case, for example a provider created with 66.
                    // The AssertionError carries the id.
                    throw new AssertionError(providerId);
                }
                case 65: {
                    // Case 65 calls BackgroundDispatcherModule.provide() twice: once for the
                    // repository and once for the remote data source. Both receive whatever that
                    // call returns at that moment.
                    final CoroutineDispatcher backgroundDispatcher = BackgroundDispatcherModule.provide();
                    final AppComponent moduleComponent = module.appComponent;
                    final WriteNewCommentPreferencesDataStore writeNewCommentPreferencesDataStore = new WriteNewCommentPreferencesDataStore(moduleComponent.commentPreferencesStore.get());
                    final DraftCommentDatabase draftCommentDatabase = moduleComponent.draftCommentDatabase.get();
                    // The remote data source wraps a WriteNewCommentMutation built from the shared
                    // GraphQL client and a MutationLambda created with 20.
                    final WriteNewCommentRemoteDataSource remoteDataSource = new WriteNewCommentRemoteDataSource(new WriteNewCommentMutation(moduleComponent.graphQlClient.get(), new MutationLambda(20)), BackgroundDispatcherModule.provide());
                    // The repository combines the background dispatcher, the preferences wrapper,
                    // the draft database, the remote source and the user source that the
                    // component's writeNewCommentUserSource() returns.
                    final WriteNewCommentRepository repository = new WriteNewCommentRepository(backgroundDispatcher, writeNewCommentPreferencesDataStore, draftCommentDatabase, remoteDataSource, moduleComponent.writeNewCommentUserSource());
                    // The view model receives the module's shared saved-state store and the
                    // Application obtained from the application context, so it shares that store
                    // with ids 1, 7, 40 and 41.
                    return (T)new WriteNewCommentViewModel(repository, new CommentsLambda(9), module.savedStateOwner, ContextExtensions.application((Context)appComponent.applicationContextModule.applicationContext), appComponent.networkStatus.get());
                }
                case 64: {
                    // Takes no dependencies. Every get returns a new instance of this type, which
                    // is keyed under its own class name.
                    return (T)new com.peltador.cooking.features.videos.viewmodel.player.d();
                }
                case 63: {
                    // Case 63 gets its own CookingAdsUseCase from the module, plus the topics
                    // repository, page tracker and default dispatcher.
                    return (T)new TopicViewModel(appComponent.topicsRepository.get(), appComponent.pageEventTracker.get(), module.cookingAdsUseCase(), DefaultDispatcherModule.provide());
                }
                case 62: {
                    return (T)new TermsOfSaleViewModel(appComponent.purrManager.get(), appComponent.networkStatus.get(), appComponent.termsOfSaleState.get(), appComponent.termsOfSaleSource.get());
                }
                case 61: {
                    // Case 61 uses the same ingredients as case 63 plus the tag service. It also
                    // makes a separate cookingAdsUseCase call, so it gets a separate correlator.
                    return (T)new TagViewModel(appComponent.topicsRepository.get(), appComponent.pageEventTracker.get(), module.cookingAdsUseCase(), appComponent.tagService.get(), DefaultDispatcherModule.provide());
                }
                case 60: {
                    return (T)new xba();
                }
                case 59: {
                    final PurrManager purrManager = appComponent.purrManager.get();
                    final NetworkStatus networkStatus = appComponent.networkStatus.get();
                    final StateSource<TcfState> tcfState = appComponent.tcfState.get();
                    final TcfVendors tcfVendors = appComponent.tcfVendors.get();
                    final CoroutineDispatcher backgroundDispatcher = BackgroundDispatcherModule.provide();
                    final IoDispatcher ioDispatcher = IoDispatchers.io;
                    // Case 59 passes the IO dispatcher through Preconditions4.requireProvided
                    // before handing it to TCFViewModel.
                    Preconditions4.requireProvided(ioDispatcher);
                    return (T)new TCFViewModel(purrManager, networkStatus, tcfState, tcfVendors, backgroundDispatcher, ioDispatcher);
                }
                case 58: {
                    // Case 58 builds its saved-recipe search view model on a new repository from
                    // searchSavedRecipesRepository, plus the sub-auth client and default
                    // dispatcher.
                    return (T)new com.peltador.cooking.recipebox.domain.mvi.d(module.searchSavedRecipesRepository(), appComponent.subAuthClient.get(), DefaultDispatcherModule.provide());
                }
                case 57: {
                    // Case 57 reads ids 55 (recipeProvider) and 52 (tagRepositoryProvider). So
                    // does case 56, which additionally takes the context.
                    return (T)MeterModule.provideMeterState(module.recipeProvider.get(), module.tagRepositoryProvider.get());
                }
                case 56: {
                    return (T)OrganizeShareModule.provideOrganizeShareSource(appComponent.context.get(), module.recipeProvider.get(), module.tagRepositoryProvider.get());
                }
                case 55: {
                    // Case 55 depends only on id 52, which makes id 52 the deepest leaf in the
                    // share-sheet graph, with no providers from this module beneath it.
                    return (T)ShareSheetConfigModule.provideRecipeShareSource(module.tagRepositoryProvider.get());
                }
                case 54: {
                    // Case 54 reads the same pair as 56 and 57: ids 55 and 52.
                    return (T)AppInfoModule.provideRecentShareSource(appComponent.context.get(), module.recipeProvider.get(), module.tagRepositoryProvider.get());
                }
                case 53: {
                    // Case 53 takes no inputs at all.
                    return (T)NewsletterModule.provideNewsletterState();
                }
                case 52: {
                    // Case 52 is built from the context and the default dispatcher only, and
                    // several other ids reach it through tagRepositoryProvider.
                    return (T)FeatureSettingsModule.provideTagRepository(appComponent.context.get(), DefaultDispatcherModule.provide());
                }
                case 51: {
                    return (T)ShareOptionsModule.provideTagState(module.tagRepositoryProvider.get());
                }
                case 50: {
                    // Case 50 reads id 51, which itself reads id 52, and then reads id 52 directly
                    // too. Building id 50 therefore calls tagRepositoryProvider.get at least
                    // twice.
                    return (T)PersonalizedVideosModule.provideTopicState(appComponent.context.get(), module.tagStateProvider.get(), module.tagRepositoryProvider.get());
                }
                case 49: {
                    return (T)ShareOptionsModule.provideTagSource();
                }
                case 48: {
                    // Case 48 is built from the application context and the share-sheet
                    // preferences held by the component.
                    return (T)ShareSheetStateModule.provideShareSheetState((Context)appComponent.applicationContextModule.applicationContext, appComponent.shareSheetPreferences.get());
                }
                case 47: {
                    return (T)ShareSheetSourceModule.provideShareSheetSource(appComponent.context.get());
                }
                case 46: {
                    // Case 46 derives its config from ShareSheetDefaults for the Application, and
                    // ids 44 and 45 both read it.
                    return (T)ShareSheetConfigModule.provideShareSheetConfig(ShareSheetDefaults.from(ContextExtensions.application((Context)appComponent.applicationContextModule.applicationContext)));
                }
                case 45: {
                    // Case 45 combines the folder-share API with ids 46, 47 and 48.
                    return (T)FolderShareModule.provideFolderShareSource(appComponent.folderShareApi.get(), module.shareSheetProvider.get(), module.shareSheetSourceProvider.get(), module.shareSheetStateProvider.get());
                }
                case 44: {
                    // The order of the get calls follows ShareSheetViewModel's parameter list. For
                    // example, id 45 is resolved first and pulls 46, 47 and 48. Id 50 then pulls
                    // 51 and 52, and id 54 pulls 55 and 52.
                    final FolderShareSource folderShareSource = module.folderShareProvider.get();
                    final ShareSheetTracker shareSheetTracker = appComponent.shareSheetTracker.get();
                    final CookingSubAuthClient subAuthClient = appComponent.subAuthClient.get();
                    final TagSource tagSource = module.tagSourceProvider.get();
                    final TopicState topicState = module.topicStateProvider.get();
                    final NewsletterState newsletterState = module.newsletterProvider.get();
                    final RecentShareSource recentShareSource = module.recentProvider.get();
                    final OrganizeShareSource organizeShareSource = module.organizeProvider.get();
                    final MeterState meterState = module.meterProvider.get();
                    final ShareSheetConfig shareSheetConfig = module.shareSheetProvider.get();
                    final FolderShareRepository folderShareRepository = appComponent.folderShareRepository.get();
                    final IoDispatcher ioDispatcher = IoDispatchers.io;
                    final MainDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                    // The main dispatcher passes through Preconditions4.requireProvided before it
                    // becomes the view model's last argument.
                    Preconditions4.requireProvided(mainDispatcher);
                    return (T)new ShareSheetViewModel(folderShareSource, shareSheetTracker, subAuthClient, tagSource, topicState, newsletterState, recentShareSource, organizeShareSource, meterState, shareSheetConfig, folderShareRepository, mainDispatcher);
                }
                case 43: {
                    return (T)new re9();
                }
                case 42: {
                    final AppComponent moduleComponent = module.appComponent;
                    // Case 42 reads feature flags, the JSON parser and the context from
                    // module.appComponent, the same component as the provider's own.
                    return (T)new SearchLandingConfigDataSourceImpl(moduleComponent.featureFlags.get(), moduleComponent.jsonParser.get(), moduleComponent.context.get(), DefaultDispatcherModule.provide());
                }
                case 41: {
                    final AppComponent moduleComponent = module.appComponent;
                    // SearchRepo gets its own saved-recipes repository from
                    // searchSavedRecipesRepository. SearchViewModel also receives a new
                    // CookingAdsUseCase, id 42 wrapped in ValueHolder, the shared saved-state
                    // store and a SearchLambda created with 14.
                    return (T)new SearchViewModel(new SearchRepo(moduleComponent.searchService.get(), moduleComponent.searchHistory.get(), moduleComponent.searchFilters.get(), moduleComponent.searchConfig.get(), module.searchSavedRecipesRepository(), DefaultDispatcherModule.provide()), module.cookingAdsUseCase(), appComponent.recentSearchStore.get(), appComponent.usmManager.get(), new ValueHolder(module.searchProvider.get()), module.savedStateOwner, new SearchLambda(14), DefaultDispatcherModule.provide());
                }
                case 40: {
                    final AppComponent moduleComponent = module.appComponent;
                    // The search repository is built fresh for each view model: a
                    // SearchCommentsQuery over the GraphQL client and timestamp utility, wrapped
                    // in a remote data source on the background dispatcher.
                    final SearchCommentsRepository searchCommentsRepository = new SearchCommentsRepository(new SearchCommentsRemoteDataSource(new SearchCommentsQuery(moduleComponent.graphQlClient.get(), moduleComponent.timeStampUtil.get()), BackgroundDispatcherModule.provide()));
                    final CommentsLambda commentsLambda = new CommentsLambda(9);
                    final Application application = ContextExtensions.application((Context)appComponent.applicationContextModule.applicationContext);
                    final NetworkStatus networkStatus = appComponent.networkStatus.get();
                    final SavedStateStore savedStateOwner = module.savedStateOwner;
                    final CommentsUserRepository commentsUserRepository = appComponent.commentsUserRepository.get();
                    final CommentsSettingsRepository commentsSettingsRepository = appComponent.commentsSettingsRepository.get();
                    final IoDispatcher ioDispatcher = IoDispatchers.io;
                    // As in cases 7, 25 and 59, the IO dispatcher goes through
                    // Preconditions4.requireProvided before construction.
                    Preconditions4.requireProvided(ioDispatcher);
                    return (T)new SearchCommentsViewModel(searchCommentsRepository, commentsLambda, application, networkStatus, savedStateOwner, commentsUserRepository, commentsSettingsRepository, ioDispatcher);
                }
                case 39: {
                    // Case 39 shares nothing with ids 0, 30, 41 and 58 beyond what the component
                    // supplies, because each one calls searchSavedRecipesRepository separately.
                    return (T)new SavedRecipesViewModel(module.searchSavedRecipesRepository());
                }
                case 38: {
                    return (T)new c09(appComponent.usmManager.get(), appComponent.userActivityTracker.get());
                }
                case 37: {
                    return (T)new ReviewPromptCoordinator(appComponent.reviewPromptSource.get(), appComponent.userActivityTracker.get());
                }
                case 36: {
                    final LockObject moduleHolder = module.moduleHolder;
                    final AppComponent moduleComponent = module.appComponent;
                    // Case 36 builds its settings object from the module's LockObject, the JSON
                    // parser and feature flags. Case 12 follows the same pattern through
                    // FeedbackModule.provideFeatureConfig.
                    return (T)new do8(FeatureSettingsModule.provideSettings(moduleHolder, moduleComponent.jsonParser.get(), moduleComponent.featureFlags.get()));
                }
                case 35: {
                    return (T)new ReelVideoViewModel(appComponent.videoPlayerManager.get());
                }
                case 34: {
                    // Case 34 has the largest dependency set. The repository comes from
                    // RecipeDetailModule using the component's appModule, and the ads use case is
                    // built fresh for this instance.
                    final RecipeDetailRepository recipeDetailRepository = RecipeDetailModule.provideRepository(appComponent.appModule, appComponent.recipeDetailSource.get());
                    final CookingAdsUseCase cookingAdsUseCase = module.cookingAdsUseCase();
                    final AppComponent moduleComponent = module.appComponent;
                    final RecipeStateStore recipeStateStore = appComponent.recipeModels.get();
                    final FeatureFlags featureFlags = appComponent.featureFlags.get();
                    final RecipeSaveState recipeSaveState = appComponent.recipeSaveState.get();
                    final MeterRepository meterRepository = appComponent.meterRepository.get();
                    final CookingSubAuthClient subAuthClient = appComponent.subAuthClient.get();
                    // A new CommentsStore is created per view model, backed by a
                    // CommentsSummaryQuery on the shared GraphQL client.
                    final CommentsStore commentsStore = new CommentsStore(new CommentsSummaryRemoteDataSource(new CommentsSummaryQuery(moduleComponent.graphQlClient.get()), BackgroundDispatcherModule.provide()));
                    final UsmManager usmManager = appComponent.usmManager.get();
                    final Resources resources = ResourcesModule.provideResources(appComponent.appModule, appComponent.context.get());
                    final RecipeRatingsSource recipeRatingsSource = appComponent.recipeRatingsSource.get();
                    final RecipeTipsSource recipeTipsSource = appComponent.recipeTipsSource.get();
                    final RecentlyViewedRepository recentlyViewedRepository = appComponent.recentlyViewedRepository.get();
                    final AppDatabase database = appComponent.appDatabase.get();
                    // appComponent.appDatabase.get() is called twice, once for each DAO. Each DAO
                    // passes through Preconditions4.requireProvided before it is wrapped in its
                    // use case.
                    final CookModeDao cookModeDao = database.cookModeDao();
                    Preconditions4.requireProvided(cookModeDao);
                    final CookModeUseCase cookModeUseCase = new CookModeUseCase(cookModeDao);
                    // The scale use case reads recipeModels from module.appComponent, which is the
                    // same component that supplied recipeStateStore above.
                    final RecipeScaleUseCase recipeScaleUseCase = new RecipeScaleUseCase(moduleComponent.recipeModels.get(), NewsletterModule.provideRecipeScale());
                    final AppDatabase ingredientDatabase = appComponent.appDatabase.get();
                    final RecipeIngredientDao recipeIngredientDao = ingredientDatabase.recipeIngredientDao();
                    Preconditions4.requireProvided(recipeIngredientDao);
                    final RecipeIngredientUseCase recipeIngredientUseCase = new RecipeIngredientUseCase(recipeIngredientDao);
                    // The remaining four arguments, namely ingredient source, offers, pricing and
                    // the page tracker, are fetched inline from the component at construction
                    // time.
                    return (T)new RecipeDetailViewModel(recipeDetailRepository, cookingAdsUseCase, recipeStateStore, featureFlags, recipeSaveState, meterRepository, subAuthClient, commentsStore, usmManager, resources, recipeRatingsSource, recipeTipsSource, recentlyViewedRepository, cookModeUseCase, recipeScaleUseCase, recipeIngredientUseCase, appComponent.ingredientSource.get(), appComponent.subscriptionOffers.get(), appComponent.subscriptionPricing.get(), appComponent.pageEventTracker.get());
                }
                case 33: {
                    return (T)ShareOptionsModule.provideShareOptions();
                }
                case 32: {
                    return (T)ShareLauncherModule.provideShareLauncher(appComponent.context.get());
                }
                case 31: {
                    // Case 31 reads ids 32 and 33 through the module's CachedProviders fields.
                    return (T)new com.peltador.cooking.features.share.viewmodel.c(module.shareGateProvider.get(), module.shareStateProvider.get());
                }
                case 30: {
                    return (T)new RecipeBoxSearchViewModel(module.searchSavedRecipesRepository(), DefaultDispatcherModule.provide());
                }
                case 29: {
                    return (T)new RecentlyViewedViewModel(appComponent.recentlyViewedRepository.get(), appComponent.recipeLoader.get(), appComponent.pageEventTracker.get());
                }
                case 28: {
                    return (T)new aa8(appComponent.featureFlags.get(), appComponent.subAuthClient.get());
                }
                case 27: {
                    return (T)new RecentSearchViewModel(appComponent.recentSearchStore.get());
                }
                case 26: {
                    return (T)new ex7(appComponent.userPreferences.get());
                }
                case 25: {
                    final NYTUser nytUser = appComponent.nytUser.get();
                    final PurrManager purrManager = appComponent.purrManager.get();
                    final PrivacyConfig privacyConfig = appComponent.privacyConfig.get();
                    final PurrDirectiveOverrider purrDirectiveOverrider = appComponent.purrDirectiveOverrider.get();
                    final StateSource<PrivacySettingsState> privacySettingsState = appComponent.privacySettingsState.get();
                    final NetworkStatus networkStatus = appComponent.networkStatus.get();
                    final CoroutineDispatcher backgroundDispatcher = BackgroundDispatcherModule.provide();
                    final CoroutineDispatcher commonDispatcher = CommonModule.provideDispatcher();
                    final IoDispatcher ioDispatcher = IoDispatchers.io;
                    Preconditions4.requireProvided(ioDispatcher);
                    return (T)new PrivacySettingsViewModel(nytUser, purrManager, privacyConfig, purrDirectiveOverrider, privacySettingsState, networkStatus, backgroundDispatcher, commonDispatcher, ioDispatcher);
                }
                case 24: {
                    return (T)PersonalizedVideosModule.provideCache();
                }
                case 23: {
                    return (T)new PersonalizedVideosDataSourceImpl(module.appComponent.personalizedVideosApi.get());
                }
                case 22: {
                    final PersonalizedVideosDataSource dataSource = module.personalizedVideosUseCaseProvider.get();
                    final PersonalizedVideosCache cache = module.personalizedVideosHelperProvider.get();
                    final AppComponent moduleComponent = module.appComponent;
                    // The video history DAO is obtained through CommonModule from the component's
                    // database module and app database, and then wrapped in a new
                    // VideoHistoryUseCase.
                    return (T)new PersonalizedVideosRepositoryImpl(dataSource, cache, new VideoHistoryUseCase(CommonModule.provideVideoHistoryDao(moduleComponent.databaseModule, moduleComponent.appDatabase.get())), moduleComponent.cookingAppUserEvents.get());
                }
                case 21: {
                    // Case 21 resolves id 22 (which resolves 23 and 24) and wraps the video player
                    // manager in a new VideoPlayerUseCase.
                    return (T)new PersonalizedVideosViewModel(module.personalizedVideosRepositoryProvider.get(), new VideoPlayerUseCase(module.appComponent.videoPlayerManager.get()), appComponent.pageEventTracker.get());
                }
                case 20: {
                    return (T)new PaywallViewModel(appComponent.subAuthClient.get(), appComponent.paywallLauncher.get(), appComponent.recipeRepository.get(), appComponent.appLifecycle.get(), appComponent.paywallEnabled.get(), DefaultDispatcherModule.provide());
                }
                case 19: {
                    final AppComponent moduleComponent = module.appComponent;
                    // The OrganizeRepository is built from module.appComponent, and the view
                    // model's other arguments come from the provider's appComponent. Both are the
                    // same object, so the sub-auth client is fetched from one component twice.
                    return (T)new com.peltador.cooking.organize.data.mvi.b(new OrganizeRepository(moduleComponent.organizeApi.get(), moduleComponent.subAuthClient.get(), moduleComponent.usmManager.get()), appComponent.subAuthClient.get(), appComponent.featureFlags.get(), new VideoPlayerAccess(module.appComponent.videoPlayerManager.get()));
                }
                case 18: {
                    return (T)new OrganizeHostViewModel(appComponent.usmManager.get(), appComponent.userActivityTracker.get());
                }
                case 17: {
                    return (T)new iw6();
                }
                case 16: {
                    return (T)new LaunchpadViewModel(appComponent.subAuthClient.get(), appComponent.appLifecycle.get(), appComponent.featureFlags.get());
                }
                case 15: {
                    return (T)new m45();
                }
                case 14: {
                    final AppComponent moduleComponent = module.appComponent;
                    return (T)new HomeScreenOrderDataSourceImpl(moduleComponent.featureFlags.get(), moduleComponent.subAuthClient.get(), moduleComponent.jsonParser.get(), moduleComponent.context.get());
                }
                case 13: {
                    final AppComponent moduleComponent = module.appComponent;
                    // HomeRepo takes ten dependencies, including the id 14 data source through
                    // homeRepoProvider. The view model itself also receives a new
                    // CookingAdsUseCase and the sub-auth client.
                    return (T)new HomeViewModel(new HomeRepo(moduleComponent.homeFeedSource.get(), moduleComponent.homeCollectionsSource.get(), moduleComponent.homePersonalizationSource.get(), moduleComponent.recentlyViewedRepository.get(), moduleComponent.cookingAppUserEvents.get(), moduleComponent.subAuthClient.get(), moduleComponent.featureFlags.get(), module.homeRepoProvider.get(), moduleComponent.newsletterRepository.get(), moduleComponent.homeAdsSource.get()), module.cookingAdsUseCase(), appComponent.subAuthClient.get());
                }
                case 12: {
                    final LockObject moduleHolder = module.moduleHolder;
                    final AppComponent moduleComponent = module.appComponent;
                    return (T)new vm4(FeedbackModule.provideFeatureConfig(moduleHolder, moduleComponent.jsonParser.get(), moduleComponent.featureFlags.get()));
                }
                case 11: {
                    // Case 11 calls cookingAdsUseCase as its last argument, so
                    // FranchiseLandingViewModel carries its own targeting instance.
                    return (T)new FranchiseLandingViewModel(appComponent.franchiseRepository.get(), appComponent.userPreferences.get(), appComponent.usmManager.get(), appComponent.newsletterRepository.get(), module.cookingAdsUseCase());
                }
                case 10: {
                    return (T)new hp3(appComponent.hp3Repository.get());
                }
                case 9: {
                    return (T)new ExternalPurchaseViewModel(appComponent.purchaseManager.get());
                }
                case 8: {
                    return (T)new jx1(appComponent.jx1Repository.get());
                }
                case 7: {
                    final CommentsRepository commentsRepository = appComponent.commentsRepository.get();
                    final CommentsUserProvider commentsUserProvider = appComponent.commentsUserProvider.get();
                    final CommentsLambda commentsLambda = new CommentsLambda(9);
                    final CommentsLoader commentsLoader = appComponent.commentsLoader.get();
                    final NetworkStatus networkStatus = appComponent.networkStatus.get();
                    // application and moduleApplication come from the same application context,
                    // because the provider's component and module.appComponent are one object.
                    // Only moduleApplication is captured by the ApplicationLambda created with 2.
                    final Application application = ContextExtensions.application((Context)appComponent.applicationContextModule.applicationContext);
                    final Application moduleApplication = ContextExtensions.application((Context)module.appComponent.applicationContextModule.applicationContext);
                    final ApplicationLambda applicationLambda = new ApplicationLambda(2, moduleApplication);
                    final CommentsAnalytics commentsAnalytics = appComponent.commentsAnalytics.get();
                    final CommentsSettingsRepository commentsSettingsRepository = appComponent.commentsSettingsRepository.get();
                    final SavedStateStore savedStateOwner = module.savedStateOwner;
                    final CommentsUserRepository commentsUserRepository = appComponent.commentsUserRepository.get();
                    final IoDispatcher ioDispatcher = IoDispatchers.io;
                    Preconditions4.requireProvided(ioDispatcher);
                    return (T)new CommentsViewModel(commentsRepository, commentsUserProvider, commentsLambda, commentsLoader, networkStatus, application, applicationLambda, commentsAnalytics, commentsSettingsRepository, savedStateOwner, commentsUserRepository, ioDispatcher);
                }
                case 6: {
                    return (T)new com.peltador.android.comments.mvi.agreement.viewmodel.a(appComponent.commentsUserProvider.get(), appComponent.agreementStore.get(), appComponent.agreementApi.get(), appComponent.commentsAnalytics.get());
                }
                case 5: {
                    final MaterialThemeAccess dataSourceHolder = module.dataSourceHolder;
                    final Context context = (Context)appComponent.applicationContextModule.applicationContext;
                    final AdsSettings adsSettings = appComponent.adsSettings.get();
                    // The ad-id repository is created per get around a new AdIdProvider for the
                    // application context. How many instances exist depends on how
                    // CachedProviders.of wraps id 5.
                    final AdIdRepository adIdRepository = new AdIdRepository(new AdIdProvider((Context)appComponent.applicationContextModule.applicationContext));
                    final StateSource<AdsConsentState> adsConsentState = appComponent.adsConsentState.get();
                    final SharedPreferences preferences = DefaultPreferences.get(context);
                    // Objects.requireNonNull makes a null default SharedPreferences fail here with
                    // NullPointerException before the repository is created.
                    return (T)new AdsDataRepositoryImpl(Objects.requireNonNull(preferences), adsSettings, adIdRepository, adsConsentState);
                }
                case 4: {
                    // Case 4 passes a new CookingAdsUseCase alongside the activity navigator, page
                    // tracker and newsletter repository.
                    return (T)new CollectionFolderViewModel(appComponent.activityNavigator.get(), appComponent.pageEventTracker.get(), module.cookingAdsUseCase(), appComponent.newsletterRepository.get());
                }
                case 3: {
                    // bugReportingSettings.get() is called twice: once for BugReportingRepository
                    // and once for the view model. Device info and feedback both come from the
                    // same feedbackConfig.
                    return (T)new BugReportingViewModel(new BugReportingRepository(appComponent.bugReportUploader.get(), DeviceInfoModule.provideDeviceInfo(appComponent.appModule, appComponent.feedbackConfig.get()), FeedbackModule.provideFeedback(appComponent.appModule, appComponent.feedbackConfig.get()), appComponent.bugReportingSettings.get(), AppInfoModule.provideAppInfo(ContextExtensions.application((Context)appComponent.applicationContextModule.applicationContext))), appComponent.bugReportingSettings.get());
                }
                case 2: {
                    final AppComponent moduleComponent = module.appComponent;
                    // Case 2 creates a new AutocompleteRepository per view model, from the
                    // autocomplete service and the sub-auth client.
                    return (T)new AutocompleteAutoSuggestViewModel(new AutocompleteRepository(moduleComponent.searchAutocompleteService.get(), moduleComponent.subAuthClient.get()), DefaultDispatcherModule.provide());
                }
                case 1: {
                    // Case 1 combines the comments status repository, a new formatter, the shared
                    // saved-state store and a use case over the status source.
                    return (T)new com.peltador.android.comments.mvi.commentsstatus.viewmodel.a(appComponent.commentsStatusRepository.get(), new CommentsStatusFormatter(), module.savedStateOwner, new CommentsStatusUseCase(appComponent.commentsStatusSource.get()));
                }
                case 0: {
                    // Case 0, like ids 30, 39, 41 and 58, gets a new SearchSavedRecipesRepository
                    // each time it is built.
                    return (T)new AllSavedRecipesViewModel(module.searchSavedRecipesRepository());
                }
            }
        }
    }
}
