package unnamed;

import dagger.internal.Provider;

/**
 * The id switch of the application graph: get() builds the binding whose id DependencyContainer
 * gave this provider. The container wraps most of these in DoubleCheck (see
 * StringBuilderHelper.cachedProvider), so a case runs once per container. As in Dagger's generated
 * switching providers, an id without a case is a programming error and throws AssertionError.
 */
public final class ContainerSwitchingProvider<T> implements Provider<T> {
    public final DependencyContainer container;
    public final int id;

    public ContainerSwitchingProvider(DependencyContainer container, int id) {
        this.container = container;
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        return (T) build(container);
    }

    private Object build(DependencyContainer container) {
        switch (id) {
            default:
                throw new AssertionError(id);
        }
    }
}
