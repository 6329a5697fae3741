/*
 * Supplies one shared ticker that reads monotonic nanoseconds, for measuring intervals rather than
 * wall-clock time.
 */
package org.alvotra.store.cache5

import kotlin.time.ExperimentalTime
import kotlin.time.TimeSource

@OptIn(ExperimentalTime::class)
private val monotonicTicker: () -> Long = kotlin.run {
    // The mark is taken once at initialization, so every reading shares this origin.
    val timeMark = TimeSource.Monotonic.markNow()
    val ticker = { timeMark.elapsedNow().inWholeNanoseconds }
    return@run ticker
}

@OptIn(ExperimentalTime::class)
internal fun getMonotonicTicker(): () -> Long {
    return monotonicTicker
}
