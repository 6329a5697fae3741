/*
 * One provider class whose kind picks one of four constructions, with source and factory cast to
 * different types for each kind. Kind 0 memoizes a ListenerSet inside a shared ModuleState. Kinds
 * 1 and 2 build a new object on each get. Any other kind builds a RequestTask and wraps it in a
 * TimedRequestTask.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class SwitchingProvider2 implements TypedSource2 {
    /**
     * The values 0, 1 and 2 select their own cases, and every other value falls to the default
     * branch. A source or factory of the wrong type for the kind fails with ClassCastException.
     */
    public final int kind;
    public final Object source;
    public final ValueProvider4 factory;

    public SwitchingProvider2(Object obj, ValueProvider4 valueProvider4, int i) {
        this.kind = i;
        this.source = obj;
        this.factory = valueProvider4;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        BaseProvider valueSource = this.factory;
        Object obj = this.source;
        switch (i) {
            case 0:
                // The merged set is fetched on every call, even when a ListenerSet already exists
                // and the set goes unused.
                Set set = (Set) ((MergedSetProvider) valueSource).get();
                ModuleState moduleState = (ModuleState) obj;
                if (moduleState.listenerSet == null) {
                    // The ListenerSet is created once and kept in moduleState, so all providers
                    // sharing that ModuleState return the same ListenerSet.
                    moduleState.listenerSet = new ListenerSet(set);
                }
                ListenerSet listenerSet = moduleState.listenerSet;
                Checks.checkNotNull(listenerSet);
                return listenerSet;
            case 1:
                Context context = (Context) ((DependencyProvider) obj).get();
                AbstractStreamProvider abstractStreamProvider = (AbstractStreamProvider) ((NullableHolder) valueSource).value;
                return new ContextStreamProvider(context, abstractStreamProvider);
            case 2:
                BinderSubscription binderSubscription = (BinderSubscription) ((DependencyProvider) obj).get();
                Executor executor = com.google.android.gms.internal.ads.q4.a;
                Checks.checkNotNull(executor);
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) valueSource.get();
                return new SubscriptionScheduler(binderSubscription, executor, scheduledExecutorService);
            default:
                TargetProviderHolder targetProviderHolder = (TargetProviderHolder) obj;
                Executor executor2 = com.google.android.gms.internal.ads.q4.a;
                Checks.checkNotNull(executor2);
                RequestInfo target = ((TargetProvider) targetProviderHolder.targetProvider).getTarget();
                RequestTask requestTask = new RequestTask(executor2, target);
                ScheduledExecutorService scheduledExecutorService2 = (ScheduledExecutorService) valueSource.get();
                Flag timeoutFlag = ExperimentFlags.taskTimeoutFlag;
                // The timeout flag is read on every get, so a changed flag applies to the next
                // task. The Integer is widened to long, so 3000 becomes 3000L.
                long l0 = ((Integer) Settings2.instance.flags.get(timeoutFlag)).intValue();
                return new TimedRequestTask(requestTask, l0, scheduledExecutorService2);
        }
    }
}
