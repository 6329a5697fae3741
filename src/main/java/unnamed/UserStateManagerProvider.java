package unnamed;

import com.peltador.cooking.features.usm.MessageLoggerFactory;
import com.peltador.cooking.features.usm.impl.RealUserStateManager;

import kotlin.jvm.functions.Function1;

public final class UserStateManagerProvider implements Function1 {
    public final CoroutineContextHolder dispatcher;
    public final MessageLoggerFactory loggerFactory;
    public final SavedRecipeStore stateStore;
    public final UserStore userStore;

    public UserStateManagerProvider(SavedRecipeStore stateStore, UserStore userStore, MessageLoggerFactory loggerFactory, CoroutineContextHolder dispatcher) {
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
            SavedRecipeStore store = this.stateStore;
            store.clear();
            return new RealUserStateManager(store, this.userStore, this.loggerFactory, this.dispatcher, sfUri);
        }
        return NoOpUserStateManager.INSTANCE;
    }
}
