/*
 * Walks the e-mail-first log-in flow from the launch pad's paywall against the AppScreens server,
 * which answers by path. openLogin reaches SubauthLoginActivity and keeps its controller so that a
 * test can later destroy it. continueWith answers the account-status path with a given status, and
 * that status picks the password step or the registration step. Each test sets the answers for the
 * paths it expects before it taps, because an unset path gets a 404. It then waits with settle on
 * a screen condition, because the requests finish asynchronously.
 */
package com.peltador.subauth.ui.login

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.peltador.cooking.R
import com.peltador.cooking.activity.launchpad.LaunchpadActivity
import com.peltador.cooking.testing.waitFor
import com.peltador.subauth.ui.AppScreens
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController

/**
 * A user without access taps the launch pad's log in, gives the e-mail address first and, as the
 * server's account status decides, logs in with the password or registers.
 */
@RunWith(RobolectricTestRunner::class)
class SubauthLoginActivityTest {
    private val screens = AppScreens()

    @Before
    fun setUp() = screens.start()

    @After
    fun tearDown() = screens.stop()

    /** The launch pad's paywall log-in button opens the log-in flow's e-mail-first step. */
    private fun openLogin(): SubauthLoginActivity {
        val launchpad = screens.launch()
        assertTrue(launchpad is LaunchpadActivity)
        // A RecyclerView has no child rows until it is measured and laid out, so the paywall list
        // gets an exact 1080×1920 pass before its rows are searched.
        val list = launchpad.requireViewById<RecyclerView>(R.id.paywall_list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The button is matched by the string resource the app itself shows. The single call below
        // fails if no button, or more than one, carries that text.
        val logIn = launchpad.getString(R.string.log_in_title)
        (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }
            .flatMap { row -> (0 until row.childCount).map { row.getChildAt(it) } }
            .filterIsInstance<Button>().single { it.text.toString() == logIn }.performClick()
        screens.settle()
        // nextController starts the activity that the launch pad requested last. The controller is
        // kept in loginScreen so that a test can drive it through pause, stop and destroy.
        return screens.nextController(launchpad).also { loginScreen = it }.get() as SubauthLoginActivity
    }

    /**
     * Stays null until openLogin runs; only the sharing test reads it.
     */
    private var loginScreen: ActivityController<Activity>? = null

    /** Gives the address on the e-mail-first step; the server answers its account status. */
    private fun continueWith(login: SubauthLoginActivity, email: String, status: String) {
        val screen = login.window.decorView
        // The answer is registered before Continue is tapped, so the status request finds it
        // instead of the 404.
        screens.answers["/svc/ios/status/email"] =
            MockResponse().setBody("""{"data":{"email":"$email","accountStatus":{"status":"$status"}}}""")
        screens.type(screen, "emailTextField", email)
        screens.click(screen, "Continue")
        // Waits until the status request has gone out and the first step's heading is gone, which
        // means the flow has moved to the next step.
        screens.settle { screens.requestsTo("/svc/ios/status/email").isNotEmpty() && !screens.shows(screen, "Log in or create an account") }
        assertEquals("email=" + email.replace("@", "%40"), screens.requestsTo("/svc/ios/status/email").last().body.readUtf8())
    }

    @Test
    fun loginWithEmailAndPasswordOpensTheSessionAndCloses() {
        val login = openLogin()
        val screen = login.window.decorView
        screens.answers["/svc/android/v2/login"] = screens.loginAnswer("""{"name":"CKG"}""")

        continueWith(login, "ann@example.com", "ENABLED")
        screens.type(screen, "passwordTextField", "secret pw")
        screens.click(screen, "Log in")
        // The flow finishes the activity after a successful log-in, so isFinishing is the settle
        // condition.
        screens.settle { login.isFinishing }

        val request = screens.requestsTo("/svc/android/v2/login").single()
        // The check uses startsWith because further form fields follow the credentials; the space
        // in the password arrives as %20.
        assertTrue(request.body.readUtf8().startsWith("login=ann%40example.com&password=secret%20pw"))
        assertTrue(login.isFinishing)
        assertTrue(screens.facade().isSubscribed())
    }

    /** The cross-app log-in entry of this app in the shared key-value provider, as key=value. */
    private fun crossAppLogin(): String? =
        screens.app.contentResolver.query(Uri.parse("content://com.peltador.cooking.sharedkv/kv"), null, "cross-app-login", null, null)?.use {
            // The selection names the entry to read. An empty cursor gives null, and a null cursor
            // makes the whole call null through ?.use.
            if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow("key")) + "=" + it.getString(it.getColumnIndexOrThrow("value")) else null
        }

    @Test
    fun aSubscribersLoginIsSharedWithTheOtherAppsAndALogoutWithdrawsIt() {
        val login = openLogin()
        val screen = login.window.decorView
        screens.answers["/svc/android/v2/login"] = screens.loginAnswer("""{"name":"CKG"}""")
        continueWith(login, "ann@example.com", "ENABLED")
        screens.type(screen, "passwordTextField", "secret pw")
        screens.click(screen, "Log in")
        screens.settle { login.isFinishing }
        // The finished log-in activity is taken to destroyed, through the controller openLogin
        // kept, before the shared entry is read.
        loginScreen!!.pause().stop().destroy()

        // waitFor retries until the lambda returns non-null. takeIf accepts the entry only once it
        // carries the registration id, so an earlier entry without the id is not taken.
        val shared = waitFor({ "not shared: ${crossAppLogin()}" }) { crossAppLogin()?.takeIf { "\"regiId\":\"42\"" in it } }
        assertTrue(shared, shared.startsWith("cooking=") && "\"nytsCookie\":\"s-token\"" in shared && "\"loggedOut\":false" in shared)

        // logout is run inside runBlocking. The shared entry is then expected to say it is logged
        // out and to no longer hold the token.
        runBlocking { screens.facade().logout() }
        waitFor({ "not withdrawn: ${crossAppLogin()}" }) { crossAppLogin()?.takeIf { "\"loggedOut\":true" in it && "s-token" !in it } }
    }

    @Test
    fun anEmptyEmailIsRefusedWithoutARequest() {
        val login = openLogin()
        val screen = login.window.decorView

        // No address has been typed, so the screen has to refuse the step by itself and the status
        // path must see no request.
        screens.click(screen, "Continue")

        assertTrue(screens.shows(screen, "Please enter your email address."))
        assertTrue(screens.requestsTo("/svc/ios/status/email").isEmpty())
        assertFalse(login.isFinishing)
    }

    @Test
    fun anUnansweredEmailStatusKeepsTheEmailStepWithAMessage() {
        val login = openLogin()
        val screen = login.window.decorView

        // No answer is set for the status path here, so the server's 404 is what brings up the
        // error message.
        screens.type(screen, "emailTextField", "ann@example.com")
        screens.click(screen, "Continue")
        screens.settle { screens.shows(screen, "We could not log you in. Please try again.") }

        assertTrue(screens.shows(screen, "We could not log you in. Please try again."))
        assertTrue(screens.shows(screen, "Log in or create an account"))
        assertFalse(login.isFinishing)
    }

    @Test
    fun backFromThePasswordStepReturnsToTheEmailStepWithTheAddress() {
        val login = openLogin()
        val screen = login.window.decorView
        continueWith(login, "ann@example.com", "ENABLED")
        assertTrue(screens.shows(screen, "Email me a log-in code"))

        // On the password step, Back returns to the e-mail step inside the same activity, which
        // must not finish.
        login.onBackPressedDispatcher.onBackPressed()
        screens.settle { screens.shows(screen, "Log in or create an account") }

        assertTrue(screens.shows(screen, "Log in or create an account"))
        // The field's editable text is read through semantics to show that the typed address
        // survived the step back.
        val field = screens.nodes(screen).first { it.config.getOrNull(SemanticsProperties.TestTag) == "emailTextField" }
        assertEquals("ann@example.com", field.config.getOrNull(SemanticsProperties.EditableText)?.text)
        assertFalse(login.isFinishing)
    }

    @Test
    fun aRefusedLoginShowsTheServersMessageAndStays() {
        val login = openLogin()
        val screen = login.window.decorView
        // The answer has a success status, but its meta.errors holds a refusal; the screen is
        // expected to show that error's text.
        screens.answers["/svc/android/v2/login"] =
            MockResponse().setBody("""{"meta":{"errors":[{"code":1001,"text":"Incorrect password"}]}}""")

        continueWith(login, "ann@example.com", "ENABLED")
        screens.type(screen, "passwordTextField", "wrong")
        screens.click(screen, "Log in")
        screens.settle { screens.shows(screen, "Incorrect password") }

        assertTrue(screens.shows(screen, "Incorrect password"))
        assertFalse(login.isFinishing)
        assertFalse(screens.facade().isLoggedIn())
    }

    @Test
    fun anAddressWithoutAccountRegistersAndOpensASessionWithoutAccess() {
        val login = openLogin()
        val screen = login.window.decorView
        // An empty entitlement list gives a log-in answer without access, so the new account ends
        // up logged in but not subscribed.
        screens.answers["/svc/android/v2/register"] = screens.loginAnswer("")

        continueWith(login, "new@example.com", "NO_ACCOUNT")
        screens.type(screen, "passwordTextField", "fresh pw")
        screens.click(screen, "Create account")
        screens.settle { login.isFinishing }

        val form = screens.requestsTo("/svc/android/v2/register").single().body.readUtf8()
        assertTrue(form, form.startsWith("email=new%40example.com&password=fresh%20pw"))
        // The opt-in box was never ticked, so the form must carry the opt-in as false.
        assertTrue(form, form.contains("mnl_opt_in=false"))
        assertTrue(login.isFinishing)
        assertTrue(screens.facade().isLoggedIn())
        assertFalse(screens.facade().isSubscribed())
    }

    @Test
    fun switchingFromLogInToRegistrationKeepsTheAddress() {
        val login = openLogin()
        val screen = login.window.decorView
        screens.answers["/svc/android/v2/register"] = screens.loginAnswer("")

        continueWith(login, "ann@example.com", "ENABLED")
        // Switching to registration keeps the address from the first step, and the register form
        // must begin with that address.
        screens.click(screen, "New here? Create an account")
        screens.settle { screens.shows(screen, "Already have an account? Log in") }
        screens.type(screen, "passwordTextField", "fresh pw")
        screens.click(screen, "Create account")
        screens.settle { screens.requestsTo("/svc/android/v2/register").isNotEmpty() }

        val form = screens.requestsTo("/svc/android/v2/register").single().body.readUtf8()
        assertTrue(form, form.startsWith("email=ann%40example.com&"))
    }

    @Test
    fun theEmailCodeButtonOpensTheCodeEntryWhichSendsALogInCodeToTheAddress() {
        val login = openLogin()
        val screen = login.window.decorView
        // An empty JSON body is enough for the send request; the test checks the form that was
        // sent and that the code entry opened.
        screens.answers["/svc/mobile/v1/send-otc/login"] = MockResponse().setBody("{}")

        continueWith(login, "ann@example.com", "ENABLED")
        screens.click(screen, "Email me a log-in code")
        screens.settle { screens.shows(screen, "Log in with code") && screens.requestsTo("/svc/mobile/v1/send-otc/login").isNotEmpty() }

        // The body is compared whole, so a change in field order or an extra field fails the test.
        assertEquals("email=ann%40example.com&template_id=1696", screens.requestsTo("/svc/mobile/v1/send-otc/login").single().body.readUtf8())
        assertTrue(screens.shows(screen, "Log in with code"))
        assertFalse(login.isFinishing)
    }

    @Test
    fun aCodeTheServerCannotSendShowsTheSendingErrorOnTheCodeEntry() {
        val login = openLogin()
        val screen = login.window.decorView
        // Even when the send path answers 404, the code entry must stay on screen, with the error
        // shown in a separate dialog.
        screens.answers["/svc/mobile/v1/send-otc/login"] = MockResponse().setResponseCode(404).setBody("{}")

        continueWith(login, "ann@example.com", "ENABLED")
        screens.click(screen, "Email me a log-in code")
        // The error comes in the log-in flow's message dialog, a window of its own.
        fun dialogShows() = ShadowDialog.getLatestDialog()?.window?.decorView?.let { screens.shows(it, "We could not send the code. Please try again.") } == true
        screens.settle { dialogShows() }

        assertTrue(dialogShows())
        assertTrue(screens.shows(screen, "Log in with code"))
    }

}
