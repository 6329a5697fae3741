package com.peltador.subauth

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.peltador.cooking.StartRunner
import com.peltador.cooking.testing.waitUntil
import com.peltador.standin.StandInServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Started as the start runner starts it, against the servers' stand-in: the registration's marketing opt-in reaches the
 * stand-in, and its analytics event the event gate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LoginFlowTest {
    private val standIn = StandInServer.of().start()

    @After
    fun stop() = standIn.stop()

    @Test
    fun theRegistrationsMarketingOptInReachesTheServer() {
        val runner = StartRunner()
        runner.createProviders()
        runner.run(null, listOf("Log in", "Email address=new@example.com", "Continue"))

        tapTag(runner, "marketing_opt_in_checkbox")
        runner.take(listOf("Password=secret123"))

        assertEquals(true, standIn.marketingOptIn("new@example.com"))
        // The tracker posts its events to the gate a moment (of wall time) after the last one.
        waitUntil({ "not sent: ${gateEvents()}" }) { synchronized(standIn) { standIn.events.any { "Checkbox Email Opt In (true)" in it.toString() } } }
        assertTrue(gateEvents().toString(), gateEvents().any { "Checkbox Email Opt In (true)" in it })
    }

    /** The main looper's clock moves [seconds], 50 ms a step, with a little wall time for the servers' answers. */
    private fun idle(seconds: Int) = repeat(seconds * 20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }

    private fun gateEvents(): List<String> {
        idle(1)
        return synchronized(standIn) { standIn.events.map { it.toString() } }
    }

    /** Taps the Compose element tagged [tag] on the top screen, as a touch on it does. */
    private fun tapTag(runner: StartRunner, tag: String) {
        fun views(view: View): Sequence<View> = sequence {
            yield(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
        }
        val node = views(runner.top().window.decorView).filterIsInstance<RootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        node.config[SemanticsActions.OnClick].action!!()
        idle(1)
    }
}
