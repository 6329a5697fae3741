package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.peltador.cooking.domain.groceryList.GroceryListUseCase;
import com.peltador.cooking.groceryList.GroceryViewModel;
import com.peltador.cooking.navigation.fragments.RecipeDetailFragment;
import com.peltador.cooking.recipeDetail.RecipeDetailViewModel;

public abstract class RecipeDetailFragmentBase extends Hilt_RecipeDetailFragmentBase implements GeneratedComponentHolder {
    public FragmentContextWrapper componentManager;
    /**
     * volatile is what lets the double-checked creation in getComponentManager publish a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected = false;
    public boolean needsContextWrapper = false;
    /**
     * Guards the one-time creation of generatedComponentManager.
     */
    public final Object componentLock = new Object();

    public RecipeDetailFragmentBase() {
        super(RecipeDetailViewModel.class);
    }

    public final void ensureContextWrapper() {
        if (this.componentManager == null) {
            // Built once; later calls keep the first wrapper, and needsContextWrapper is computed
            // only at that moment, staying false before it.
            this.componentManager = new FragmentContextWrapper(super.r(), this);
            this.needsContextWrapper = ComposeUtils2.isFragmentGetContextFixDisabled(super.r());
        }
    }

    public final void injectMembers() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component must implement RecipeDetailFragmentInjector and be a FragmentComponent,
        // and this instance must be a RecipeDetailFragment, or a ClassCastException ends injection
        // after injected is already true.
        FragmentComponent component = (FragmentComponent) ((RecipeDetailFragmentInjector) generatedComponent());
        RecipeDetailFragment fragment = (RecipeDetailFragment) this;
        DependencyContainer dependencyContainer = component.appComponent;
        // RecipeShareHelper and GroceryViewModel are built here from container pieces; the other
        // fields come straight from the container's providers.
        RecipeDetailFieldsHelper.setRecipeShareHelper(fragment, new RecipeShareHelper(ResourceModule.provideResources(dependencyContainer.resourceModule, (Context) dependencyContainer.context.get())));
        DependencyContainer container = component.appComponent;
        RecipeDetailFieldsHelper.setSubAuthClient(fragment, (SubAuthClient) container.subAuthClientProvider.get());
        RecipeDetailFieldsHelper.setCookingPreferences(fragment, (CookingPreferences) container.cookingPreferencesProvider.get());
        RecipeDetailFieldsHelper.setGroceryViewModel(fragment, new GroceryViewModel((GroceryListUseCase) container.groceryListUseCaseProvider.get()));
        RecipeDetailFieldsHelper.setIterateSurveyReporter(fragment, (SurveyReporter) container.surveyReporterProvider.get());
        RecipeDetailFieldsHelper.setRemoteConfig(fragment, (FeatureFlags) container.featureFlagsProvider.get());
        RecipeDetailFieldsHelper.setFcmTokenStringProvider(fragment, (FcmTokenStringProvider) container.fcmTokenProvider.get());
        RecipeDetailFieldsHelper.setConnectivityObserver(fragment, (ConnectivityObserver) container.connectivityObserverProvider.get());
        RecipeDetailFieldsHelper.setSupportEmailHelperFactory(fragment, (SupportEmailHelperFactory) container.supportEmailHelperFactoryProvider.get());
        RecipeDetailFieldsHelper.setRumSessionIdProvider(fragment, (RumSessionIdProvider) container.rumSessionIdSource.get());
        RecipeDetailFieldsHelper.setEt2Scope(fragment, (ScopeHolder) container.scopeHolderProvider.get());
        RecipeDetailFieldsHelper.setTopicPagesFlag(fragment, (TopicPagesFlag) container.topicPagesFlagProvider.get());
        RecipeDetailFieldsHelper.setTagPagesFlag(fragment, (TagPagesFlag) container.tagPagesFlagProvider.get());
        RecipeDetailFieldsHelper.setCookModeTimersFlag(fragment, (CookModeTimersFlag) container.cookModeTimersFlagProvider.get());
        RecipeDetailFieldsHelper.setTimerScreenTracker(fragment, (TimerScreenTracker) container.timerScreenTrackerProvider.get());
        RecipeDetailFieldsHelper.setTimerNotificationLauncher(fragment, (TimerNotificationLauncher) container.timerNotificationLauncherProvider.get());
        RecipeDetailFieldsHelper.setPushManager(fragment, (PushManager) container.pushManagerProvider.get());
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public final LayoutInflater P(Bundle bundle) {
        LayoutInflater inflater = super.P(bundle);
        // The inflater is cloned around a new wrapper, so views it inflates get the wrapped
        // context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Context r() {
        // Null is returned only when the superclass has no context and no wrapper is required;
        // otherwise the wrapper is created if needed and returned instead of the superclass
        // context.
        if (super.r() == null && !this.needsContextWrapper) {
            return null;
        }
        ensureContextWrapper();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the lazily created manager, so the first call here also creates it.
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        // Wraps, rather than replaces, the superclass factory via ComposerUtils.wrapFactory.
        return ComposerUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager getComponentManager() {
        // lazily created under a lock, checked twice
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager;
    }

    @Override
    public final void I(Activity activity) {
        this.p0 = true;
        FragmentContextWrapper contextWrapper = this.componentManager;
        // The condition holds when no wrapper exists yet or the existing wrapper's activity is the
        // one passed in; since the wrapper is never replaced, a second call with another activity
        // fails it.
        ContentInvalidator.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectMembers();
    }
}
