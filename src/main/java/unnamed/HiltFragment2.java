/*
 * Hilt-style fragment base shared by three subclasses, picked by the type field. Type 0 injects a
 * GroceryListFragment, and any type other than 0 or 1 injects a WebViewFragment. Type 1 is cast to
 * SharedFolderFragment and marks itself injected without setting fields. On attach, the parent
 * attach runs first, then a FragmentContextWrapper is built once from the host context, then
 * injection runs once under the injected flag. getContext hands out that wrapper, and
 * onGetLayoutInflater clones the parent's inflater into a fresh wrapper on each call. The
 * component holder is created lazily with double-checked locking.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.peltador.cooking.common.util.NetworkConnectivityStatus;
import com.peltador.cooking.domain.groceryList.GroceryListUseCase;
import com.peltador.cooking.navigation.fragments.GroceryListFragment;
import com.peltador.cooking.navigation.fragments.SharedFolderFragment;
import com.peltador.cooking.navigation.fragments.WebViewFragment;

public abstract class HiltFragment2 extends Fragment implements ComponentManagerHolder {
    /**
     * Selects subclass behaviour. The constructor switches on 1 and 2, and the other switches on 0
     * and 1, but unmatched values fall to default branches that do the same work.
     */
    public final int type;
    /**
     * Set from ComposeUtils2.isFragmentGetContextFixDisabled when the wrapper is built. When true,
     * getContext returns the wrapper even after the parent's context has become null.
     */
    public boolean contextInjected;
    /**
     * Volatile so that the unlocked read in createComponentManager sees a fully built holder that
     * another thread published.
     */
    public volatile FragmentComponentHolder componentManagerInstance;
    /**
     * Makes injection run once, even when both onAttach overloads run.
     */
    public boolean injected;
    /**
     * Monitor for creating the component holder; it is never reassigned.
     */
    public final Object lock;
    /**
     * Built once from the host context and reused afterward. onAttach(Activity) checks that an
     * existing wrapper still resolves to the given activity.
     */
    public FragmentContextWrapper contextWrapper;

    /**
     * Every branch sets the same initial state, so type only affects the later switches.
     */
    public HiltFragment2(int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.contextInjected = false;
                this.lock = new Object();
                this.injected = false;
                return;
            case 2:
                this.contextInjected = false;
                this.lock = new Object();
                this.injected = false;
                return;
            default:
                this.contextInjected = false;
                this.lock = new Object();
                this.injected = false;
                return;
        }
    }

    @Override // unnamed.ComponentManagerHolder
    public final ComponentManager componentManager() {
        switch (this.type) {
            case 0:
                return createComponentManager();
            case 1:
                return createComponentManager();
            default:
                return createComponentManager();
        }
    }

    /**
     * Builds the wrapper only on the first call. super.getContext() must be non-null here, because
     * the wrapper constructor calls getClass on it and throws NullPointerException on null.
     */
    public void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.contextInjected = ComposeUtils2.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked creation: the outer null check skips the lock once the holder exists. The
     * inner check stops two racing threads from each creating one. The catch blocks only rethrow,
     * so failures propagate unchanged.
     */
    public final FragmentComponentHolder createComponentManager() {
        switch (this.type) {
            case 0:
                if (this.componentManagerInstance == null) {
                    synchronized (this.lock) {
                        try {
                            if (this.componentManagerInstance == null) {
                                this.componentManagerInstance = new FragmentComponentHolder(this);
                            }
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                }
                return this.componentManagerInstance;
            case 1:
                if (this.componentManagerInstance == null) {
                    synchronized (this.lock) {
                        try {
                            if (this.componentManagerInstance == null) {
                                this.componentManagerInstance = new FragmentComponentHolder(this);
                            }
                        } catch (Throwable th2) {
                            throw th2;
                        }
                    }
                }
                return this.componentManagerInstance;
            default:
                if (this.componentManagerInstance == null) {
                    synchronized (this.lock) {
                        try {
                            if (this.componentManagerInstance == null) {
                                this.componentManagerInstance = new FragmentComponentHolder(this);
                            }
                        } catch (Throwable th3) {
                            throw th3;
                        }
                    }
                }
                return this.componentManagerInstance;
        }
    }

    /**
     * Returns null only when the parent has no context and contextInjected is false. Otherwise it
     * makes sure the wrapper exists and returns it instead of the raw host context. A detached
     * fragment with contextInjected true still gets its old wrapper.
     */
    public final Context getContext() {
        switch (this.type) {
            case 0:
                if (super.getContext() == null && !this.contextInjected) {
                    return null;
                }
                ensureContext();
                return this.contextWrapper;
            case 1:
                if (super.getContext() == null && !this.contextInjected) {
                    return null;
                }
                ensureContextWrapper();
                return this.contextWrapper;
            default:
                if (super.getContext() == null && !this.contextInjected) {
                    return null;
                }
                ensureContextWrapperLayout();
                return this.contextWrapper;
        }
    }

    @Override // unnamed.ComponentManagerHolder
    public final Object generatedComponent() {
        switch (this.type) {
            case 0:
                return createComponentManager().generatedComponent();
            case 1:
                return createComponentManager().generatedComponent();
            default:
                return createComponentManager().generatedComponent();
        }
    }

    /**
     * Passes the parent's default factory through ComposerUtils.getFragmentFactory, the same way
     * for every type.
     */
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        switch (this.type) {
            case 0:
                return ComposerUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return ComposerUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return ComposerUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Nothing is cached here. Each call builds a new wrapper around the parent's inflater, and
     * cloning into it makes inflated views see the wrapper as their context.
     */
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (this.type) {
            case 0:
                LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
            case 1:
                LayoutInflater onGetLayoutInflater2 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater2.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater2, this));
            default:
                LayoutInflater onGetLayoutInflater3 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater3.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater3, this));
        }
    }

    /**
     * Order matters: the parent attach must run first so super.getContext() is non-null when the
     * wrapper is built. Injection comes last, after the wrapper exists.
     */
    public final void onAttach(Context context) {
        switch (this.type) {
            case 0:
                super.onAttach(context);
                ensureContext();
                injectFragment();
                return;
            case 1:
                super.onAttach(context);
                ensureContextWrapper();
                // Type 1 sets the injected flag and fetches its component, but it assigns no
                // fields.
                if (!this.injected) {
                    this.injected = true;
                    SharedFolderFragmentInjector injector = (SharedFolderFragmentInjector) generatedComponent();
                    SharedFolderFragment sharedFolderFragment = (SharedFolderFragment) this;
                    injector.getClass();
                    return;
                }
                return;
            default:
                super.onAttach(context);
                ensureContextWrapperLayout();
                injectFragment();
                return;
        }
    }

    /**
     * This overload sets p0 to true itself instead of calling the parent's onAttach(Activity). It
     * then checks the wrapper against the activity before ensuring the wrapper and injecting, in
     * the same order as the Context overload.
     */
    public final void onAttach(Activity activity) {
        int i = this.type;
        boolean z = true;
        switch (i) {
            case 0:
                this.p0 = true;
                FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
                // A null wrapper passes. An existing wrapper must resolve through findActivity to
                // this same activity, or checkState fails with the retained-fragment message.
                ContentInvalidator.checkState(fragmentContextWrapper == null || FragmentComponentHolder.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContext();
                injectFragment();
                return;
            case 1:
                this.p0 = true;
                FragmentContextWrapper fragmentContextWrapper2 = this.contextWrapper;
                ContentInvalidator.checkState(fragmentContextWrapper2 == null || FragmentComponentHolder.findActivity(fragmentContextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapper();
                if (!this.injected) {
                    this.injected = true;
                    SharedFolderFragmentInjector injector = (SharedFolderFragmentInjector) generatedComponent();
                    SharedFolderFragment sharedFolderFragment = (SharedFolderFragment) this;
                    injector.getClass();
                    return;
                }
                return;
            default:
                this.p0 = true;
                FragmentContextWrapper fragmentContextWrapper3 = this.contextWrapper;
                // The same check as in the other branches: z stays true unless a wrapper exists
                // and resolves to a different activity.
                if (fragmentContextWrapper3 != null && FragmentComponentHolder.findActivity(fragmentContextWrapper3) != activity) {
                    z = false;
                }
                ContentInvalidator.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextWrapperLayout();
                injectFragment();
                return;
        }
    }

    public void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.contextInjected = ComposeUtils2.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureContextWrapperLayout() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.contextInjected = ComposeUtils2.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Covers type 0 and the default branch; type 1 handles its flag inside onAttach. The injected
     * flag is set before any provider is called, so a second call does nothing.
     */
    public void injectFragment() {
        switch (this.type) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    GroceryListFragmentInjector groceryInjector = (GroceryListFragmentInjector) generatedComponent();
                    GroceryListFragment groceryListFragment = (GroceryListFragment) this;
                    // Casting the injector to the concrete component gives access to its singleton
                    // container, whose providers supply each field.
                    FragmentComponentImpl component = (FragmentComponentImpl) groceryInjector;
                    DependencyContainer dependencyContainer = component.singletonComponent;
                    groceryListFragment.networkStatus = (NetworkStatusMonitor) dependencyContainer.networkStatusProvider.get();
                    // The share helper wraps a share source that ShareModule builds from the
                    // container's module and the provided context.
                    groceryListFragment.recipeShareHelper = new ShareTitleProvider(ShareModule.provideShareSource(dependencyContainer.applicationContextModule, (Context) dependencyContainer.contextProvider.get()));
                    // A new view model is built on each injection around the provided use case,
                    // not taken from a provider.
                    groceryListFragment.groceryViewModel = new com.peltador.cooking.groceryList.GroceryViewModel((GroceryListUseCase) dependencyContainer.groceryListUseCaseProvider.get());
                    groceryListFragment.recipeScaleSessionManager = (RecipeScaleSessionManager) dependencyContainer.recipeScaleSessionManagerProvider.get();
                    return;
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    WebViewFragmentInjector webViewInjector = (WebViewFragmentInjector) generatedComponent();
                    WebViewFragment webViewFragment = (WebViewFragment) this;
                    FragmentComponentImpl component2 = (FragmentComponentImpl) webViewInjector;
                    DependencyContainer dependencyContainer2 = component2.singletonComponent;
                    webViewFragment.networkStatus = (NetworkConnectivityStatus) dependencyContainer2.connectivityStatusProvider.get();
                    webViewFragment.subauth = (SessionProvider) dependencyContainer2.subauthProvider.get();
                    webViewFragment.topicPagesFlag = (EditionProvider) dependencyContainer2.topicPagesFlagProvider.get();
                    webViewFragment.tagPagesFlag = (RegionProvider) dependencyContainer2.tagPagesFlagProvider.get();
                    webViewFragment.webViewQueryParamOverride = (WebViewQueryParamOverride) dependencyContainer2.webViewQueryParamOverrideProvider.get();
                    // Created directly, not through a provider, so each injected fragment gets its
                    // own instance.
                    webViewFragment.nativeBridgeWebViewParamUseCase = new NativeBridgeWebViewParamUseCase();
                    return;
                }
                return;
        }
    }
}
