/*
 * Lazily gets and caches a retained component through the AndroidX ViewModel machinery, using
 * double-checked locking. The first call to component() builds a ViewModelProvider over the
 * owner's store with a ComponentViewModelFactory and fetches a ComponentViewModel under the
 * default key for its class. It then caches that view model's inner holder in a volatile field.
 * When the store clears ComponentViewModel, onCleared notifies listeners on the component reached
 * through the held view model.
 */
package unnamed;

public final class ViewModelLazyHolder implements ComponentManager3 {

    public final Object lock;

    public final PendingRunnables owner;

    public final PendingRunnables stateHolder;

    /**
     * volatile lets the unlocked first read see a fully published value written by another thread.
     */
    public volatile RetainedComponent cachedViewModel;

    public ViewModelLazyHolder(PendingRunnables owner) {
        this.lock = new Object();
        this.owner = owner;
        // The same PendingRunnables object serves both as the store owner and as the factory's
        // state source.
        this.stateHolder = owner;
    }

    @Override
    public final Object component() {
        // Fast path: once cached, callers skip the lock entirely.
        RetainedComponent result = this.cachedViewModel;
        if (result == null) {
            Object lockLocal = this.lock;
            synchronized (lockLocal) {
                // Re-read under the lock so two racing threads do not both build a provider.
                result = this.cachedViewModel;
                if (result == null) {
                    ViewModelStoreOwner owner = this.owner;
                    PendingRunnables stateHolder = this.stateHolder;

                    ComponentViewModelFactory factory = new ComponentViewModelFactory(stateHolder);

                    ViewModelStore viewModelStore = owner.getViewModelStore();

                    CreationExtras defaultCreationExtras = androidx.lifecycle.e0.a(owner);

                    ViewModelProvider2 viewModelProvider = new ViewModelProvider2(viewModelStore, factory, defaultCreationExtras);

                    ClassDescriptor viewModelClass =
                            ClassReflection.INSTANCE.classOf(ComponentViewModel.class);

                    String canonicalName = ClassNames.qualifiedName(viewModelClass);
                    if (canonicalName != null) {

                        // Matches the key format ViewModelProvider uses by default, so the store
                        // keeps one ComponentViewModel per class and it survives for as long as
                        // that store.
                        String combinedKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName);

                        // What is cached is the inner viewModel field, not the ComponentViewModel
                        // itself.
                        result = ((ComponentViewModel) viewModelProvider.get(viewModelClass, combinedKey)).viewModel;
                        this.cachedViewModel = result;
                        return result;
                    }
                    // Reached only when the class has no qualified name, and nothing is cached in
                    // that case.
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
            }
        }
        return result;
    }

    /**
     * Store-held wrapper pairing the view model holder with a retained handle; its lifetime
     * follows the owning ViewModelStore.
     */
    public static final class ComponentViewModel extends CloseableRegistry {

        public final ViewModelHolder viewModel;
        public final RetainedHandle component;

        public ComponentViewModel(ViewModelHolder viewModel, RetainedHandle component) {
            this.viewModel = viewModel;
            this.component = component;
        }

        @Override
        public final void onCleared() {
            ((MainThreadNotifier) ((ComponentProvider) ComposeColorUtils.castComponent(ComponentProvider.class, viewModel)).getComponent()).notifyListeners();

        }
    }

    public interface ComponentProvider {
        LifecycleComponent getComponent();
    }

    public interface BuilderProvider {
        BitSetHolder getComponentBuilder();
    }
}
