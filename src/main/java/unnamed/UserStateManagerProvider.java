/*
 * Builds a user state manager for the given URI string, or returns a no-op manager when the string
 * is null.
 */
package unnamed;

import com.peltador.cooking.features.usm.MessageQueue;
import com.peltador.cooking.features.usm.impl.RealUserStateManager;
import com.peltador.cooking.features.usm.impl.UserStateCache;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class UserStateManagerProvider implements Function1 {
    public final CoroutineScope scope;
    public final MessageQueue messageQueue;
    public final UserStateCache stateStore;
    public final GraphqlDataSource remoteSource;

    public UserStateManagerProvider(UserStateCache stateStore, GraphqlDataSource remoteSource, MessageQueue messageQueue, CoroutineScope scope) {
        this.stateStore = stateStore;
        this.remoteSource = remoteSource;
        this.messageQueue = messageQueue;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object p1) {
        String sfUri = (String) p1;
        if (sfUri != null) {
            UserStateCache store = this.stateStore;
            // The shared cache is cleared before each new manager is built, so state from a
            // previous URI doesn't carry over.
            store.clear();
            return new RealUserStateManager(store, this.remoteSource, this.messageQueue, this.scope, sfUri);
        }
        // A null URI yields the shared no-op instance and leaves the cache untouched.
        return NoOpUserStateManager.INSTANCE;
    }
}
