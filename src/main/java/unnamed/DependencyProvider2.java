/*
 * Holds an executor, request info and client config; getSource submits a ProviderTask built over
 * this provider to the executor and returns the resulting subscription.
 */
package unnamed;

public final class DependencyProvider2 implements Sourced {
    public final Executor2 repository;
    public final RequestInfo settings;
    public final ClientConfig client;

    public DependencyProvider2(Executor2 repository, RequestInfo settings, ClientConfig client) {
        this.repository = repository;
        this.settings = settings;
        this.client = client;
    }

    @Override
    public final BinderSubscription getSource() {
        ProviderTask task = new ProviderTask(this, 0);
        return repository.submit(task);
    }

    @Override
    public final int getSize() {
        // Constant 9, independent of the held dependencies.
        return 9;
    }
}
