/*
 * Chooses, once when the class loads, the DelaySupport used for delays. The main dispatcher is
 * considered only when the system property kotlinx.coroutines.main.delay parses as true. Even then
 * FallbackDelayExecutor is used when the dispatcher's immediate form is MissingMainDispatcher or
 * the dispatcher does not implement DelaySupport.
 */
package unnamed;

public final class MainDispatcherDelay {
    public static final DelaySupport delayDispatcher;

    static {
        int i = CpuCount.processors;
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        boolean zParseBoolean = false;
        if (property != null && Boolean.parseBoolean(property)) {
            zParseBoolean = true;
        }
        if (zParseBoolean) {
            CoroutineContextKey coroutineContextKey = DispatcherProvider.contextKey;
            MainDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
            delayDispatcher = (mainDispatcher.getImmediate() instanceof MissingMainDispatcher) || !(mainDispatcher instanceof DelaySupport) ? FallbackDelayExecutor.INSTANCE : (DelaySupport) mainDispatcher;
        } else {
            delayDispatcher = FallbackDelayExecutor.INSTANCE;
        }
    }
}
