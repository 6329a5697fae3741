package unnamed

/**
 * Observes [lifecycle] while the request is started, waits for it to be started on request
 * and cancels [deferred] when the lifecycle host is destroyed.
 */
class CoilLifecycleObserver(
    val lifecycle: ObservableLifecycle,
    val deferred: CancellableJob,
) : ImageRequestDelegate, LifecycleStateObserver {

    override fun start() {
        lifecycle.addObserver(this)
    }

    /**
     * Calls to start and stop must pair; without stop, the observer stays registered.
     */
    override fun stop() {
        lifecycle.removeObserver(this)
    }

    override suspend fun awaitStarted() {
        coil3.util.a.a(lifecycle)
    }

    override fun onDestroy(owner: LifecycleHost) {
        // Cancels the job with no cause.
        deferred.cancelWith(null)
    }
}
