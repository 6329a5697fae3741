/*
 * Creates an EventScheduler from five injected providers. It asks each provider for its value on
 * every get call, so each call returns a new scheduler wired to whatever the providers return at
 * that moment.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class EventSchedulerFactory implements ProviderFactory {
    public final ValueProvider<Executor> executorProvider;
    public final ValueProvider<BackendSource> backendProvider;
    public final DelegateProvider workPlannerProvider;
    public final ValueProvider<EventStore> eventStoreProvider;
    public final ValueProvider<BlockRunner> blockRunnerProvider;

    public EventSchedulerFactory(ValueProvider executorProvider, ValueProvider backendProvider, DelegateProvider workPlannerProvider, ValueProvider eventStoreProvider, ValueProvider blockRunnerProvider) {
        this.executorProvider = executorProvider;
        this.backendProvider = backendProvider;
        this.workPlannerProvider = workPlannerProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.blockRunnerProvider = blockRunnerProvider;
    }

    @Override
    public final Object get() {
        Executor executor = executorProvider.get();
        BackendSource backendSource = backendProvider.get();
        // The planner provider is untyped, so its result is cast; a provider that yields another
        // type throws ClassCastException here.
        WorkPlanner workPlanner = (WorkPlanner) workPlannerProvider.get();
        EventStore eventStore = eventStoreProvider.get();
        BlockRunner blockRunner = blockRunnerProvider.get();
        // Values go to the constructor in the same order the providers were received.
        return new EventScheduler(executor, backendSource, workPlanner, eventStore, blockRunner);
    }
}
