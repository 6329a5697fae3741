package com.peltador.subauth

import com.peltador.cooking.StartRunner
import com.peltador.cooking.activity.launchpad.LaunchpadActivity
import com.peltador.standin.StandInServer
import com.peltador.subauth.ui.login.SubauthLoginActivity
import org.junit.After
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.peltador.subauth.ui.login.SubauthLoginViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Started as the start runner starts it, against the servers' stand-in: the log-in screen's "Email me a log-in code"
 * opens the one-time-code screen, whose opening has the stand-in "e-mail" a code to the address; the code that the
 * stand-in keeps logs that reader in, and another code is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class OneTimeCodeLoginTest {
    private val standIn = StandInServer.of().start()

    @After
    fun stop() = standIn.stop()

    private fun openCodeEntry(): StartRunner {
        val runner = StartRunner()
        runner.createProviders()
        runner.run(null, listOf("Log in", "Email address=cook@example.com", "Continue", "Email me a log-in code"))
        assertEquals(runner.texts().toString(), SubauthLoginActivity::class.java, runner.top().javaClass)
        assertTrue(runner.texts().toString(), runner.texts().containsAll(listOf("Log in with code", "Log in with password instead")))
        return runner
    }

    @Test
    fun theEmailedCodeLogsTheReaderIn() {
        val runner = openCodeEntry()
        val code = standIn.loginCode("cook@example.com")!!

        // The code field's Done logs in, as the log-in button does.
        runner.take(listOf("Log-in code=$code"))

        // The log-in screen closed on the session the code opened (the launch pad offers Log out and, as the reader
        // has no subscription, its paywall); the code is used up.
        assertEquals(runner.texts().toString(), LaunchpadActivity::class.java, runner.top().javaClass)
        assertTrue(runner.texts().toString(), "Log out" in runner.texts())
        assertNull(standIn.loginCode("cook@example.com"))
    }

    @Test
    fun anotherCodeIsRefusedWithTheServersMessage() {
        val runner = openCodeEntry()
        val wrong = if (standIn.loginCode("cook@example.com") == "111111") "222222" else "111111"

        runner.take(listOf("Log-in code=$wrong"))

        assertTrue(runner.texts().toString(), "The code is incorrect." in runner.texts())
        assertEquals(SubauthLoginActivity::class.java, runner.top().javaClass)
    }

    @Test
    fun sendANewCodeWaitsOutTheCountdown() {
        val runner = openCodeEntry()
        val resend = "Didn't get the code? Send a new code"
        assertTrue(runner.texts().toString(), resend in runner.texts())

        // Send a new code (the resend text's link) has the stand-in e-mail another code, tells so and counts 30 s down.
        ViewModelProvider(runner.top() as SubauthLoginActivity)[SubauthLoginViewModel::class.java].onRequestOneTimeCode("cook@example.com")
        idle(3)
        assertTrue(runner.texts().toString(), "Code sent" in runner.texts())
        assertTrue(runner.texts().toString(), "cook@example.com: check your inbox for the new code." in runner.texts())
        assertTrue(runner.texts().toString(), runner.texts().any { it.startsWith("You can ask for a new code in") })
        assertFalse(resend in runner.texts())

        idle(30)
        assertTrue(runner.texts().toString(), resend in runner.texts())
    }

    /** The main looper's clock moves [seconds], 50 ms a step, with a little wall time for the servers' answers. */
    private fun idle(seconds: Int) = repeat(seconds * 20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}
