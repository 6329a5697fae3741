package unnamed;

import com.peltador.cooking.features.usm.MessageQueue;
import com.peltador.cooking.features.usm.impl.RealUserStateManager;
import com.peltador.cooking.features.usm.impl.UserStateCache;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class UserStateManagerProvider implements Function1 {
    public final CoroutineScope dispatcher;
    public final MessageQueue loggerFactory;
    public final UserStateCache stateStore;
    public final GraphqlDataSource userStore;

    public UserStateManagerProvider(UserStateCache stateStore, GraphqlDataSource userStore, MessageQueue loggerFactory, CoroutineScope dispatcher) {
        this.stateStore = stateStore;
        this.userStore = userStore;
        this.loggerFactory = loggerFactory;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object p1) {
        String sfUri = (String) p1;
        // A null uri returns the shared no-op manager and leaves the store untouched. Every
        // non-null uri clears the store before building a new manager.
        if (sfUri != null) {
            UserStateCache store = this.stateStore;
            store.clear();
            return new RealUserStateManager(store, this.userStore, this.loggerFactory, this.dispatcher, sfUri);
        }
        return NoOpUserStateManager.INSTANCE;
    }
}
