/*
 * Holds a DependencyContainer while serving as both a Teardown and an Observer; it adds no
 * behaviour.
 */
package unnamed;

public final class TeardownHolder implements Teardown, Observer {
    public final DependencyContainer delegate;

    public TeardownHolder(DependencyContainer dependencyContainer) {
        this.delegate = dependencyContainer;
    }
}
