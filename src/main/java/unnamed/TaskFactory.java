/*
 * Creates TaskImpl instances, handing each one this factory along with the caller's subscription
 * and object.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class TaskFactory {
    public static final EmptySignal DEFAULT_STATE = EmptySignal.INSTANCE;
    public final Executor2 config;
    public final ScheduledExecutorService executor;
    public final TaskListener listener;

    public TaskFactory(Executor2 executor2, ScheduledExecutorService scheduledExecutorService, TaskListener taskListener) {
        this.config = executor2;
        this.executor = scheduledExecutorService;
        this.listener = taskListener;
    }

    /**
     * The same subscription fills three TaskImpl arguments: twice on its own and once inside an
     * immutable one-element list. obj is passed through, and the third argument is always null.
     */
    public final TaskImpl newTask(BinderSubscription binderSubscription, Object obj) {
        List singletonList = Collections.singletonList(binderSubscription);
        return new TaskImpl(this, obj, null, binderSubscription, singletonList, binderSubscription);
    }
}
