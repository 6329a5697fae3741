/*
 * Base for enqueuing work requests, where subclasses implement the list-taking methods and the
 * single-request methods forward one request to them. Companion.getInstance gets the work manager
 * for a context.
 */
package unnamed;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;

import java.util.List;

public abstract class WorkContinuation {

    public abstract AsyncStatuses enqueueWorkRequests(List<? extends BaseWorkRequest> requests);

    public final void enqueueWorkRequest(SingleWorkRequest workRequest) {
        workRequest.getClass();
        // The AsyncStatuses from the list method is dropped here, while the unique variant returns
        // it.
        this.enqueueWorkRequests(kotlin.collections.a.b(workRequest));
    }

    public final AsyncStatuses enqueueUniqueWorkRequest(String workName, ExistingWorkPolicy position, SingleWorkRequest workRequest) {
        workRequest.getClass();
        return this.enqueueUniqueWorkRequests(workName, position, kotlin.collections.a.b(workRequest));
    }

    public abstract AsyncStatuses enqueueUniqueWorkRequests(String workName, ExistingWorkPolicy policy, List<SingleWorkRequest> requests);

    public static final class Companion {
        public static androidx.work.impl.b getInstance(Context instance) {
            instance.getClass();
            androidx.work.impl.b workManager = androidx.work.impl.b.f(instance);
            // getClass makes a null work manager fail with NullPointerException instead of being
            // returned.
            workManager.getClass();
            return workManager;
        }
    }
}
