/*
 * Provides Hilt injection for BrowseFragment. It wraps the fragment's context in a component-aware
 * wrapper, lazily creates a single FragmentComponentManager, and fills BrowseFragment's fields
 * from that component when the fragment attaches. getContext and both onAttach overloads go
 * through ensureComponentContext, so the wrapper is built once and reused. injectFields runs at
 * most once per instance, guarded by the injected flag, and it casts this to BrowseFragment, so
 * any other subclass throws ClassCastException on attach.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peltador.cooking.navigation.fragments.BrowseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built on first need from the base context and kept for the life of the instance.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from FragmentGetContextFix; when it is true, getContext keeps returning the wrapper even
     * after the base context is gone.
     */
    public boolean injectionEnabled = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and the flag is false; otherwise it
        // returns the wrapper, never the raw base context.
        if (super.getContext() == null && !this.injectionEnabled) {
            return null;
        } else {
            ensureComponentContext();
            return this.componentContext;
        }
    }

    public final void ensureComponentContext() {
        // Only componentContext is checked, so the flag is read once, from the same base context
        // that was used to build the wrapper.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injectionEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check under the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentContext;
        // If an earlier attach already built a wrapper, its activity must be this one; attaching
        // to a different activity fails the state check.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // On a second attach injectFields does nothing, so fields injected earlier are not
        // replaced.
        injectFields();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a context wrapper built from the inflater and this fragment,
        // so inflated views get that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectFields() {
        // The flag is set before any provider is read, so a repeated attach skips injection
        // entirely.
        if (!injected) {
            injected = true;
            // The generated component must be a FragmentComponentImpl and this instance a
            // BrowseFragment, or these casts throw.
            FragmentComponentImpl fragmentComponent = ((FragmentComponentImpl) ((BrowseFragmentInjector) this.generatedComponent()));
            BrowseFragment browseFragment = (BrowseFragment) this;
            DependencyContainer dependencyContainer = fragmentComponent.singletonComponent;
            browseFragment.subAuthClient = (SubAuthClient) dependencyContainer.subauthClientProvider.get();
            browseFragment.inAppMessageTrigger = dependencyContainer.inAppMessageTriggerProvider.get();
            browseFragment.topicPagesFlag = (TopicPagesFlag) dependencyContainer.editionProviderProvider.get();
            browseFragment.userStateManager = dependencyContainer.userStateManager.get();
            browseFragment.cookingPreferences = dependencyContainer.cookingPreferencesProvider.get();
            browseFragment.fcmTokenStringProvider = dependencyContainer.fcmTokenStringProvider.get();
            browseFragment.iterateSurveyReporter = dependencyContainer.iterateSurveyReporterProvider.get();
            browseFragment.maintenanceModeStatus = (MaintenanceState) dependencyContainer.maintenanceStateProvider.get();
            browseFragment.connectivityObserver = (ConnectivityObserver) dependencyContainer.connectivityObserverProvider.get();
            // rvpDIGCallbacks is built new from the component's fragment rather than taken from a
            // singleton provider.
            browseFragment.rvpDIGCallbacks = new RvpDigCallbacks((BrowseFragment) fragmentComponent.fragment);

            browseFragment.et2Scope = fragmentComponent.singletonComponent.et2ScopeProvider.get();

            // userDataService comes from the fragment component itself, not from a singleton
            // provider.
            browseFragment.userDataService = fragmentComponent.userDataService();

            // This reads the same provider as cookingPreferences above, so both fields receive
            // what that provider returns on each get call.
            browseFragment.preferences = fragmentComponent.singletonComponent.cookingPreferencesProvider.get();
            browseFragment.appPerformanceTracker = fragmentComponent.singletonComponent.appLaunchTracker.get();
            browseFragment.purrUI = fragmentComponent.singletonComponent.purrUiProvider.get();
            browseFragment.remoteConfig = (FeatureFlags) fragmentComponent.singletonComponent.remoteConfigProvider.get();
            browseFragment.supportEmailHelperFactory = fragmentComponent.singletonComponent.supportEmailHelperFactory.get();
            browseFragment.rumSessionIdProvider = fragmentComponent.singletonComponent.sessionIdProvider.get();
        }
    }
}
