/*
 * Subcomponent factory that creates ComponentHolder instances bound to the app component and to
 * itself. It supplies ActionStore instances through a DoubleCheckProvider wrapping a factory that
 * builds a new StoreImpl on each get.
 */
package unnamed;

public final class ViewModelHolder extends SubcomponentFactory {
    public final ViewModelHolder self = this;
    public final AppComponent3 component;
    public final TypedSubscription<ActionStore> storeProvider;

    public ViewModelHolder(AppComponent3 component) {
        this.component = component;
        this.storeProvider = DoubleCheckProvider.of(new NewInstanceFactory<>());
    }

    @Override
    public final ComponentHolder createHolder() {
        return new ComponentHolder(this.component, this.self);
    }

    @Override
    public final ActionStore getStore() {
        return this.storeProvider.get();
    }

    public static final class NewInstanceFactory<T> implements TypedSubscription<T> {
        @Override
        public final T get() {
            return (T) new StoreImpl();
        }
    }
}
