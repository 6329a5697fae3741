package unnamed;

/**
 * Holds one process-wide coroutine scope, created when the class first loads.
 */
public final class AppScopes {
    public static final TransportCoroutineScope appScope;

    static {
        // Reading the field loads the default scheduler before the scope is created.
        DefaultScheduler scheduler = DispatcherDefaults.scheduler;
        appScope = kotlinx.coroutines.d.a(MainDispatcherHolder.dispatcher);
    }
}
