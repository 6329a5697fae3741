package com.peltador.cooking

import com.peltador.android.bugreporting.BugReportingActivity
import com.peltador.standin.StandInServer
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Started as the start runner starts it, against the servers' stand-in: a subscriber's settings list opens the bug
 * report screen from its Send diagnostics row, and the report sent there reaches the stand-in's bug report service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class BugReportStartTest {
    private val standIn = StandInServer.of().start()

    @After
    fun stop() = standIn.stop()

    @Test
    fun aSubscriberSendsDiagnosticsFromSettingsAndTheReportReachesTheBugReportService() {
        standIn.grantSubscription("cook@example.com")
        val runner = StartRunner()
        runner.createProviders()
        runner.run(null, listOf("Log in", "Email address=cook@example.com", "Continue", "Password=secret123", "Done"))

        // The settings list's Send diagnostics row opens the bug report screen, its e-mail filled in from the session.
        runner.take(listOf("Recipe Box", "Settings", "Send diagnostics"))
        assertEquals(runner.texts().toString(), BugReportingActivity::class.java, runner.top().javaClass)
        assertTrue(runner.texts().toString(), "cook@example.com" in runner.texts())

        runner.take(listOf("Description (required)=The timer stops at one minute", "Send"))
        assertTrue(runner.texts().toString(), "Report sent" in runner.texts())
        val report = standIn.bugReports.reports.values.single()
        assertEquals("The timer stops at one minute", report["description"]!!.jsonPrimitive.content)
        assertEquals("cook@example.com", report["from_email_address"]!!.jsonPrimitive.content)
    }
}
