/*
 * Supplies dependencies to fragments. Each inject method receives one fragment, reads values from
 * the shared AppComponent3 providers, builds some helpers new per call, and writes everything into
 * the fragment. Most methods go through static setter helpers; injectBrowse assigns the fields
 * directly. The stored fragment is read only in injectBrowse and injectInspiration, where the
 * injected objects need the host fragment itself. Fragment builders come from the parent
 * ActivityInjector. Presenters, view models and user data services created with new here are
 * separate instances on every call.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.peltador.cooking.activity.NetworkStatusAwareFragment;
import com.peltador.cooking.activity.PreferenceFragmentMembersInjector;
import com.peltador.cooking.activity.SettingsActivity;
import com.peltador.cooking.activity.launchpad.PaywallFragment;
import com.peltador.cooking.activity.settings.NotificationsFragment;
import com.peltador.cooking.groceryList.GroceryViewModel;
import com.peltador.cooking.navigation.fragments.AllFoldersFragment;
import com.peltador.cooking.navigation.fragments.BrowseFragment;
import com.peltador.cooking.navigation.fragments.CollectionFolderFragment;
import com.peltador.cooking.navigation.fragments.FranchiseLandingFragment;
import com.peltador.cooking.navigation.fragments.GroceryListFragment;
import com.peltador.cooking.navigation.fragments.InspirationFragment;
import com.peltador.cooking.navigation.fragments.RecentlyViewedFragment;
import com.peltador.cooking.navigation.fragments.RecipeBoxFragment;
import com.peltador.cooking.navigation.fragments.RecipeBoxSearchFragment;
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;
import com.peltador.cooking.navigation.fragments.SavedRecipesFragment;
import com.peltador.cooking.navigation.fragments.SearchFragment;
import com.peltador.cooking.navigation.fragments.WebViewFragment;
import com.peltador.cooking.presenters.RecipeBoxPresenter;
import com.peltador.cooking.presenters.SavedRecipesPresenter;

public final class FragmentInjector extends AppBaseActivity {
    /**
     * Source of the provider and module values read below, shared by every inject call on this
     * injector.
     */
    public final AppComponent3 component;
    /**
     * The fragment this injector was built for. injectBrowse casts it and injectInspiration
     * resolves its host, independent of the argument those methods receive.
     */
    public final Fragment fragment;
    /**
     * Consulted only by createFragmentBuilder.
     */
    public final ActivityInjector parentComponent;

    /**
     * Stores references only. No provider is read until an inject method runs.
     */
    public FragmentInjector(AppComponent3 component, ActivityInjector parentComponent, Fragment fragment) {
        this.component = component;
        this.parentComponent = parentComponent;
        this.fragment = fragment;
    }

    @Override
    public final HiltViewModelFactories.ViewModelComponent createFragmentBuilder() {
        return this.parentComponent.createFragmentBuilder();
    }

    /**
     * Builds a new UserDataService on every call, with the cookie provider value first and the
     * subauth client second. injectAllFolders, injectBrowse, injectRecipeBox, the search overload
     * and injectSavedRecipes each get their own instance.
     */
    public final com.peltador.cooking.activity.UserDataService createUserDataService() {
        return new com.peltador.cooking.activity.UserDataService(this.component.cookieProvider.get(), this.component.subauthClientProvider.get());
    }

    @Override
    public final void inject(NotificationsFragment notificationsFragment) {
        FragmentInjectionHelpers.setPushManager(notificationsFragment, this.component.welcomeProvider.get());
    }

    @Override
    public final void injectAllFolders(AllFoldersFragment allFoldersFragment) {
        RecipeListInjector.setPresenter(allFoldersFragment, new RecipeBoxPresenter(createUserDataService()));
    }

    @Override
    public final void injectBrowse(BrowseFragment browseFragment) {
        browseFragment.subAuthClient = this.component.subauthClientProvider.get();
        browseFragment.inAppMessageTrigger = this.component.iteratorProvider.get();
        browseFragment.topicPagesFlag = this.component.usageTrackerProvider.get();
        browseFragment.userStateManager = this.component.usmProvider.get();
        // cookingPreferences and preferences, set further down, both come from modelsProvider,
        // each through its own get() call.
        browseFragment.cookingPreferences = this.component.modelsProvider.get();
        browseFragment.fcmTokenStringProvider = this.component.deviceInfoProvider.get();
        browseFragment.iterateSurveyReporter = this.component.surveyTriggerProvider.get();
        browseFragment.maintenanceModeStatus = this.component.contextProvider.get();
        browseFragment.connectivityObserver = this.component.groceryApiProvider.get();
        // Wraps the injector's stored fragment, not the browseFragment argument, in a PageTracker
        // with a null second argument. The cast throws ClassCastException when this injector was
        // created for another fragment type.
        browseFragment.rvpDIGCallbacks = new CookingEventTracker(new PageTracker((BrowseFragment) this.fragment, null));
        browseFragment.et2Scope = this.component.pageTrackerAdapterProvider.get();
        // A new service for this fragment, built through createUserDataService.
        browseFragment.userDataService = createUserDataService();
        browseFragment.cookingService = this.component.groceryServiceProvider.get();
        browseFragment.preferences = this.component.modelsProvider.get();
        browseFragment.appPerformanceTracker = this.component.appPerformanceTrackerProvider.get();
        browseFragment.purrUI = this.component.purrStoreProvider.get();
        browseFragment.remoteConfig = this.component.remoteConfigProvider.get();
        browseFragment.supportEmailHelperFactory = this.component.fxPrefsProvider.get();
        browseFragment.rumSessionIdProvider = this.component.subauthTokenProvider.get();
    }

    @Override
    public final void injectCollectionFolder(CollectionFolderFragment collectionFolderFragment) {
        CookingHelpers.setIterateSurveyReporter(collectionFolderFragment, this.component.surveyTriggerProvider.get());
        CookingHelpers.setEt2Scope(collectionFolderFragment, this.component.pageTrackerAdapterProvider.get());
    }

    @Override
    public final void injectGroceryList(GroceryListFragment groceryListFragment) {
        // Network status here comes from purchaseClientProvider, while injectNetworkStatusAware,
        // injectSavedRecipes, the search overload and injectWebView read networkProvider.
        CookingSupport.setNetworkStatus(groceryListFragment, this.component.purchaseClientProvider.get());
        // The share helper is built fresh from the app module and the application context through
        // ShareHelperModule.provide, the same steps injectRecipeDetail uses.
        CookingSupport.setRecipeShareHelper(groceryListFragment, new ShareIngredientHelper(ShareHelperModule.provide(this.component.appModule, this.component.appContextProvider.get())));
        // A new GroceryViewModel wraps the grocery use case. A RecipeDetailFragment injected here
        // therefore gets a different view model object than this fragment.
        CookingSupport.setGroceryViewModel(groceryListFragment, new GroceryViewModel(this.component.groceryUseCaseProvider.get()));
        CookingSupport.setRecipeScaleSessionManager(groceryListFragment, this.component.reviewPromptProvider.get());
    }

    @Override
    public final void injectInspiration(InspirationFragment inspirationFragment) {
        CookingHelpers.setInspirationPreferences(inspirationFragment, this.component.modelsProvider.get());
        CookingHelpers.setInspirationRemoteConfig(inspirationFragment, this.component.remoteConfigProvider.get());
        CookingHelpers.setInspirationSurveyReporter(inspirationFragment, this.component.surveyTriggerProvider.get());
        // The adapter and the listener each come from a presenter looked up on the host of the
        // stored fragment, so that lookup runs twice. AppModule2.provideSessionStore joins the two
        // into the session store.
        CookingHelpers.setSessionStore(inspirationFragment, AppModule2.provideSessionStore(InspirationAdapters.adapt(InspirationModule.provideInspirationPresenter(FragmentHosts.hostOf(this.fragment))), InspirationListeners.listenerFor(InspirationModule.provideInspirationPresenter(FragmentHosts.hostOf(this.fragment)))));
    }

    @Override
    public final void injectNetworkStatusAware(NetworkStatusAwareFragment networkStatusAwareFragment) {
        // Same setter helper and provider as the first step of injectSavedRecipes.
        NetworkStatusInjector.setNetworkStatus(networkStatusAwareFragment, this.component.networkProvider.get());
    }

    @Override
    public final void injectPaywall(PaywallFragment paywallFragment) {
        PaywallInjector.setSubAuthClient(paywallFragment, this.component.subauthClientProvider.get());
        // The moshiHolder value is cast to MoshiHolder, which throws ClassCastException if the
        // component holds another type.
        PaywallInjector.setMoshiHolder(paywallFragment, (MoshiHolder) this.component.moshiHolder.get());
        PaywallInjector.setClock(paywallFragment, this.component.clockProvider.get());
        PaywallInjector.setSubauthEvents(paywallFragment, this.component.subauthEventsProvider.get());
        PaywallInjector.setRemoteConfig(paywallFragment, this.component.remoteConfigProvider.get());
    }

    @Override
    public final void injectRecentlyViewed(RecentlyViewedFragment recentlyViewedFragment) {
        // Only the survey reporter is injected.
        RecipeListInjector.setIterateSurveyReporter(recentlyViewedFragment, this.component.surveyTriggerProvider.get());
    }

    @Override
    public final void injectRecipeBox(RecipeBoxFragment recipeBoxFragment) {
        // Fresh presenter with its own UserDataService, as in injectAllFolders.
        MultiTypeFactory.setPresenter(recipeBoxFragment, new RecipeBoxPresenter(createUserDataService()));
        MultiTypeFactory.setIterateSurveyReporter(recipeBoxFragment, this.component.surveyTriggerProvider.get());
        // setSubauthClient takes loginLinkProvider, while setCookingSubAuthClient on the next line
        // takes subauthClientProvider; the two are separate providers.
        MultiTypeFactory.setSubauthClient(recipeBoxFragment, this.component.loginLinkProvider.get());
        MultiTypeFactory.setCookingSubAuthClient(recipeBoxFragment, this.component.subauthClientProvider.get());
        MultiTypeFactory.setCookingPreferences(recipeBoxFragment, this.component.modelsProvider.get());
    }

    @Override
    public final void inject(RecipeBoxSearchFragment recipeBoxSearchFragment) {
        CookingHelpers.setSubAuthClient(recipeBoxSearchFragment, this.component.subauthClientProvider.get());
        CookingHelpers.setUserStateManager(recipeBoxSearchFragment, this.component.usmProvider.get());
        CookingHelpers.setCookingPreferences(recipeBoxSearchFragment, this.component.modelsProvider.get());
        CookingHelpers.setFcmTokenStringProvider(recipeBoxSearchFragment, this.component.deviceInfoProvider.get());
        CookingHelpers.setUserDataService(recipeBoxSearchFragment, createUserDataService());
        CookingHelpers.setCookingService(recipeBoxSearchFragment, this.component.groceryServiceProvider.get());
        CookingHelpers.setPreferences(recipeBoxSearchFragment, this.component.modelsProvider.get());
        CookingHelpers.setNetworkConnectivityStatus(recipeBoxSearchFragment, this.component.networkProvider.get());
        CookingHelpers.setRemoteConfig(recipeBoxSearchFragment, this.component.remoteConfigProvider.get());
    }

    @Override
    public final void injectRecipeDetail(RecipeDetailFragment recipeDetailFragment) {
        RecipeDetailInjector.setRecipeShareHelper(recipeDetailFragment, new ShareIngredientHelper(ShareHelperModule.provide(this.component.appModule, this.component.appContextProvider.get())));
        RecipeDetailInjector.setSubAuthClient(recipeDetailFragment, this.component.subauthClientProvider.get());
        RecipeDetailInjector.setCookingPreferences(recipeDetailFragment, this.component.modelsProvider.get());
        RecipeDetailInjector.setGroceryViewModel(recipeDetailFragment, new GroceryViewModel(this.component.groceryUseCaseProvider.get()));
        RecipeDetailInjector.setIterateSurveyReporter(recipeDetailFragment, this.component.surveyTriggerProvider.get());
        RecipeDetailInjector.setRemoteConfig(recipeDetailFragment, this.component.remoteConfigProvider.get());
        RecipeDetailInjector.setFcmTokenStringProvider(recipeDetailFragment, this.component.deviceInfoProvider.get());
        RecipeDetailInjector.setConnectivityObserver(recipeDetailFragment, this.component.groceryApiProvider.get());
        RecipeDetailInjector.setSupportEmailHelperFactory(recipeDetailFragment, this.component.fxPrefsProvider.get());
        RecipeDetailInjector.setRumSessionIdProvider(recipeDetailFragment, this.component.subauthTokenProvider.get());
        RecipeDetailInjector.setEt2Scope(recipeDetailFragment, this.component.pageTrackerAdapterProvider.get());
        RecipeDetailInjector.setTopicPagesFlag(recipeDetailFragment, this.component.usageTrackerProvider.get());
        RecipeDetailInjector.setTagPagesFlag(recipeDetailFragment, this.component.usageStatsProvider.get());
        RecipeDetailInjector.setCookModeTimersFlag(recipeDetailFragment, this.component.groceryPrefsProvider.get());
        RecipeDetailInjector.setTimerScreenTracker(recipeDetailFragment, this.component.timerScreenTrackerProvider.get());
        RecipeDetailInjector.setTimerNotificationLauncher(recipeDetailFragment, this.component.timerNotificationLauncherProvider.get());
        RecipeDetailInjector.setPushManager(recipeDetailFragment, this.component.sessionDataProvider.get());
    }

    @Override
    public final void injectSavedRecipes(SavedRecipesFragment savedRecipesFragment) {
        // Sets network status first, then a SavedRecipesPresenter that combines a fresh
        // UserDataService with the usmProvider value.
        NetworkStatusInjector.setNetworkStatus(savedRecipesFragment, this.component.networkProvider.get());
        ClipboardUtils.setPresenter(savedRecipesFragment, new SavedRecipesPresenter(createUserDataService(), this.component.usmProvider.get()));
    }

    @Override
    public final void injectSearch(SearchFragment searchFragment) {
        FragmentInjectionHelpers.setRemoteConfig(searchFragment, this.component.remoteConfigProvider.get());
        // SearchHelper is built from component.contextHolder.instance, which is read directly
        // rather than through a provider. The cast fails if that instance is not a Context.
        FragmentInjectionHelpers.setSearchHelper(searchFragment, new SearchHelper((Context) this.component.contextHolder.instance));
        FragmentInjectionHelpers.setIterateSurveyReporter(searchFragment, this.component.surveyTriggerProvider.get());
        FragmentInjectionHelpers.setEt2Scope(searchFragment, this.component.pageTrackerAdapterProvider.get());
        FragmentInjectionHelpers.setTopicPagesFlag(searchFragment, this.component.usageTrackerProvider.get());
        FragmentInjectionHelpers.setTagPagesFlag(searchFragment, this.component.usageStatsProvider.get());
    }

    @Override
    public final void injectSettingsCookingPreferenceFragment(SettingsActivity.CookingPreferenceFragment cookingPreferenceFragment) {
        PreferenceFragmentMembersInjector.injectSubAuthClient(cookingPreferenceFragment, this.component.subauthClientProvider.get());
        PreferenceFragmentMembersInjector.injectFcmTokenStringProvider(cookingPreferenceFragment, this.component.deviceInfoProvider.get());
        PreferenceFragmentMembersInjector.injectSubAuthEntitlement(cookingPreferenceFragment, this.component.subauthUserProvider.get());
        PreferenceFragmentMembersInjector.injectPushManager(cookingPreferenceFragment, this.component.welcomeProvider.get());
        PreferenceFragmentMembersInjector.injectPurrUIClientAPI(cookingPreferenceFragment, this.component.purrStoreProvider.get());
        PreferenceFragmentMembersInjector.injectEt2Scope(cookingPreferenceFragment, this.component.pageTrackerAdapterProvider.get());
        PreferenceFragmentMembersInjector.injectRemoteConfig(cookingPreferenceFragment, this.component.remoteConfigProvider.get());
        PreferenceFragmentMembersInjector.injectLocalUserDataCleaner(cookingPreferenceFragment, this.component.recipeStoreProvider.get());
        PreferenceFragmentMembersInjector.injectApplicationScope(cookingPreferenceFragment, this.component.clockProvider.get());
        PreferenceFragmentMembersInjector.injectSupportEmailHelperFactory(cookingPreferenceFragment, this.component.fxPrefsProvider.get());
        PreferenceFragmentMembersInjector.injectRumSessionIdProvider(cookingPreferenceFragment, this.component.subauthTokenProvider.get());
    }

    @Override
    public final void injectWebView(WebViewFragment webViewFragment) {
        WebViewOptionsMembersInjector.setNetworkStatus(webViewFragment, this.component.networkProvider.get());
        WebViewOptionsMembersInjector.setSubauth(webViewFragment, this.component.subauthClientProvider.get());
        WebViewOptionsMembersInjector.setTopicPagesFlag(webViewFragment, this.component.usageTrackerProvider.get());
        WebViewOptionsMembersInjector.setTagPagesFlag(webViewFragment, this.component.usageStatsProvider.get());
        // The query parameter override comes from recipeProvider.
        WebViewOptionsMembersInjector.setWebViewQueryParamOverride(webViewFragment, this.component.recipeProvider.get());
        // A new NativeBridgeWebViewParamUseCase built with no arguments, the only value in this
        // method not taken from the component.
        WebViewOptionsMembersInjector.setNativeBridgeWebViewParamUseCase(webViewFragment, new NativeBridgeWebViewParamUseCase());
    }

    @Override
    public final void injectFranchiseLandingFragment(FranchiseLandingFragment franchiseLandingFragment) {
        CookingHelpers.setFranchiseSubAuthClient(franchiseLandingFragment, this.component.subauthClientProvider.get());
        CookingHelpers.setFranchiseFcmTokenStringProvider(franchiseLandingFragment, this.component.deviceInfoProvider.get());
        CookingHelpers.setSupportEmailHelperFactory(franchiseLandingFragment, this.component.fxPrefsProvider.get());
        CookingHelpers.setRumSessionIdProvider(franchiseLandingFragment, this.component.subauthTokenProvider.get());
        CookingHelpers.setFranchiseEt2Scope(franchiseLandingFragment, this.component.pageTrackerAdapterProvider.get());
    }
}
