/*
 * A task continuation that ignores the incoming result. It stores a task built from the held
 * handler on the shared state under that state's lock, then returns another task built the same
 * way.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.a;

public final class ConfigFetchContinuation implements TaskContinuation {
    public final ConfigFetchState owner;
    public final a fetchHandler;

    public ConfigFetchContinuation(ConfigFetchState configFetchState, a fetchHandler) {
        this.owner = configFetchState;
        this.fetchHandler = fetchHandler;
    }

    @Override
    public final Task then(Object obj) {
        ConfigFetchState configFetchState = this.owner;
        a fetchHandler = this.fetchHandler;
        Void result = (Void) obj;
        synchronized (configFetchState) {
            // Synchronizing on the state object makes this write exclusive with any other code
            // that locks the same instance.
            configFetchState.fetchTask = TaskUtil.forResult(fetchHandler);
        }
        return TaskUtil.forResult(fetchHandler);
    }
}
