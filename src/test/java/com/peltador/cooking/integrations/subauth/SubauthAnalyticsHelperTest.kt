/*
 * Builds the app's dependency container and registers a recording analytics processor. It then
 * checks that an account-delete event emitted on the sign-in UI's event streams reaches that
 * processor once the subauth analytics helper exists. RxJava's IO scheduler is swapped for a
 * trampoline during the test so IO work runs on the calling thread. The plugins are reset
 * afterwards so other tests get the normal schedulers.
 */
package com.peltador.cooking.integrations.subauth

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.peltador.analytics.base.AnalyticsProcessor
import com.peltador.analytics.base.EventName
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AccountDeleteEvent
import unnamed.AnalyticsEvent
import unnamed.ApplicationComponentSupplier
import unnamed.DependencyContainer
import unnamed.PurrDirective

/** The sign-in UI's account-delete events reach the app's analytics through the helper the Application starts. */
@RunWith(RobolectricTestRunner::class)
class SubauthAnalyticsHelperTest {
    @After
    fun reset() {
        RxJavaPlugins.reset()
    }

    @Test
    fun accountDeleteEventReachesTheAnalyticsProcessors() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val app: Application = ApplicationProvider.getApplicationContext()
        val container = ApplicationComponentSupplier(24, app).get() as DependencyContainer
        // The processor may be called on another thread, so a latch signals the test thread, which
        // waits up to five seconds for it.
        val received = CountDownLatch(1)
        var tracked: AnalyticsEvent? = null
        val manager = container.analyticsManager.get()
        manager.addProcessor(object : AnalyticsProcessor {
            override val priority = 1
            override val name = "recording"
            override fun start() {}
            override fun setStopped(stopped: Boolean) {}
            override fun trackEvent(event: AnalyticsEvent) {
                tracked = event
                received.countDown()
            }
        })
        manager.setDirective(PurrDirective(1))

        // The helper is fetched only so that it exists before the event is sent; the returned
        // object is not used.
        container.subauthAnalyticsHelper.get()
        val streams = container.subauthUiEventStreams.get()
        runBlocking {
            // An event emitted to a shared flow before anyone collects it may be lost, so the test
            // waits until the flow has a subscriber. The cast relies on accountDeleteEvents
            // returning a MutableSharedFlow.
            withTimeout(5_000) {
                (streams.accountDeleteEvents() as MutableSharedFlow).subscriptionCount.first { it > 0 }
            }
        }
        val event = AccountDeleteEvent(EventName.logoutButtonTapped)
        streams.emit(event)

        assertTrue(received.await(5, TimeUnit.SECONDS))
        // assertSame requires the very object that was emitted to reach the processor.
        assertSame(event, tracked)
    }
}
