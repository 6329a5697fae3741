package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/** Static helpers that the shrunk build merged into one class. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    /**
     * The scoped binding {@code id} of the container: built on the first get(), then the same
     * object on every later get().
     */
    public static <T> Provider<T> cachedProvider(DependencyContainer container, int id) {
        return DoubleCheck.provider(new ContainerSwitchingProvider<T>(container, id));
    }
}
