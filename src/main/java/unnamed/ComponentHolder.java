/*
 * Bundles an app component, exposed as connection, with an activity injector, exposed as store;
 * both are fixed at construction.
 */
package unnamed;

public final class ComponentHolder {
    public final AppComponent3 connection;
    public final ActivityInjector store;

    public ComponentHolder(AppComponent3 connection, ViewModelHolder viewModelHolder, ActivityInjector activityInjector) {
        this.connection = connection;
        this.store = activityInjector;
    }
}
