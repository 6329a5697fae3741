package unnamed

import java.util.concurrent.atomic.AtomicLong

/** Adds up how long the Datadog SDK set-up in DatadogInitializer.initialize took, in milliseconds. */
object InitDurationTracker {
    @JvmField
    val totalDuration = AtomicLong()

    @JvmStatic
    fun record(millis: Long) {
        totalDuration.addAndGet(millis)
    }
}
