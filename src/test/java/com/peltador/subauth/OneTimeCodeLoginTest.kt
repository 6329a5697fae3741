package com.peltador.subauth

import com.peltador.cooking.StartRunner
import com.peltador.cooking.activity.launchpad.LaunchpadActivity
import com.peltador.standin.StandInServer
import com.peltador.subauth.ui.login.SubauthLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
}
