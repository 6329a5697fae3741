/*
 * Checks AnalyticsManager against processors that only record what reaches them. Each test adds
 * processors, sets privacy directives and logs events, then reads back each processor's start
 * count, stop flag and received events. Held events are released when a directive arrives, in the
 * order they were logged.
 */
package com.peltador.analytics

import com.peltador.analytics.base.AnalyticsProcessor
import com.peltador.analytics.base.EventName
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import unnamed.AnalyticsEvent
import unnamed.PurrDirective

/** Events wait for the privacy directive; then only processors whose priority its level reaches start and receive them. */
class AnalyticsManagerTest {
    /**
     * Counts start() calls, keeps only the last value passed to setStopped, and stores events in
     * the order they arrive.
     */
    private class RecordingProcessor(override val priority: Int, override val name: String) : AnalyticsProcessor {
        var starts = 0
        var wasStopped = false
        val events = mutableListOf<AnalyticsEvent>()
        override fun start() { starts++ }
        override fun setStopped(stopped: Boolean) { wasStopped = stopped }
        override fun trackEvent(event: AnalyticsEvent) { events += event }
    }

    @Before
    fun runTasksInline() {
        // Any work scheduled on Schedulers.io() runs inline on the calling thread, so each
        // assertion can follow the manager call directly.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        // Restores the real schedulers so the trampoline handler does not leak into other tests.
        RxJavaPlugins.reset()
    }

    @Test
    fun bufferedEventsReachOnlyAllowedProcessors() {
        val manager = AnalyticsManager()
        val essential = RecordingProcessor(1, "essential")
        val appsFlyer = RecordingProcessor(3, "AppsFlyer")
        manager.addProcessor(essential)
        manager.addProcessor(appsFlyer)

        // No directive has been set yet, so this event is held and no processor gets it.
        manager.logEvent(EventName.saveRecipe)
        assertTrue(essential.events.isEmpty())

        // Level 2 covers essential's priority 1 but not AppsFlyer's 3. Setting it releases the
        // held saveRecipe ahead of share, which gives the order asserted below.
        manager.setDirective(PurrDirective(2))
        manager.logEvent(EventName.share)

        assertEquals(listOf<AnalyticsEvent>(EventName.saveRecipe, EventName.share), essential.events)
        // Two events passed through, but the processor was started only once.
        assertEquals(1, essential.starts)
        assertEquals(0, appsFlyer.starts)
        assertTrue(appsFlyer.events.isEmpty())
    }

    @Test
    fun loweringTheLevelStopsAProcessorAndAddingLateFails() {
        val manager = AnalyticsManager()
        val appsFlyer = RecordingProcessor(3, "AppsFlyer")
        manager.addProcessor(appsFlyer)
        manager.setDirective(PurrDirective(3))
        // Dropping from 3 to 1 stops AppsFlyer, so share, logged afterwards, does not reach it.
        manager.setDirective(PurrDirective(1))
        manager.logEvent(EventName.share)

        assertEquals(1, appsFlyer.starts)
        assertTrue(appsFlyer.wasStopped)
        assertTrue(appsFlyer.events.isEmpty())
        // Once a directive has been set, addProcessor throws IllegalStateException; runCatching
        // captures it so its type can be checked.
        val late = runCatching { manager.addProcessor(RecordingProcessor(1, "late")) }
        assertTrue(late.exceptionOrNull() is IllegalStateException)

        // Raised again, the processor runs on without a second start.
        manager.setDirective(PurrDirective(3))
        assertEquals(false, appsFlyer.wasStopped)
        assertEquals(1, appsFlyer.starts)
    }
}
