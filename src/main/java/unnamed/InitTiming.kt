package unnamed

/**
 * Keeps how long the post-injection Datadog setup took in CookingApplication.onCreate, apart from
 * the launch event the app-launch tracker records.
 */
object InitTiming {
    @Volatile
    var datadogInitMillis: Long = -1L
        private set

    @JvmStatic
    fun recordDuration(millis: Long) {
        datadogInitMillis = millis
        Logger.debug("Datadog post-injection init took $millis ms")
    }
}
