/*
 * A suspending wrapper that generates feedback fields by running the data source's generation task
 * on the io dispatcher. The result is returned to the caller's continuation.
 */
package com.peltador.cooking.feedback;

import unnamed.AppDispatchers;
import unnamed.BaseDispatcher;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineUtils;
import unnamed.DispatcherSet;

public final class FeedbackFieldProvider {
    public final FeedbackFieldProviderImpl dataSource;

    public FeedbackFieldProvider(FeedbackFieldProviderImpl dataSource) {
        this.dataSource = dataSource;
    }

    public final Object generateFields(Continuation continuation) {
        FeedbackFieldProviderImpl dataSource = this.dataSource;
        // Reads AppDispatchers' default dispatcher; the value itself is unused.
        BaseDispatcher defaultDispatcher = AppDispatchers.defaultDispatcher;
        // withContext switches to DispatcherSet.io only for this task. The caller suspends until
        // the task finishes and then gets its result as the return value.
        return CoroutineUtils.withContext(DispatcherSet.io, new FeedbackFieldProviderImpl$generateFields$2(dataSource, null), continuation);
    }
}
