package com.peltador.subauth.ui.login

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.peltador.android.subauth.common.network.response.EntitlementsValueMetaDataJSONConverter
import com.squareup.moshi.Moshi
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import unnamed.AuthApi
import unnamed.SubAuthFacadeImpl

/** The e-mail and password log-in screen against a mock log-in server. */
@RunWith(RobolectricTestRunner::class)
class SubauthLoginActivityTest {
    private val server = MockWebServer()
    private lateinit var facade: SubAuthFacadeImpl

    @Before
    fun setUp() {
        server.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val moshi = Moshi.Builder().add(EntitlementsValueMetaDataJSONConverter()).build()
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(AuthApi::class.java)
        facade = SubAuthFacadeImpl(
            context.getSharedPreferences("subauth_session", Context.MODE_PRIVATE), api, "client-9", { "agent-1" },
        ) { Intent(it, SubauthLoginActivity::class.java) }
        SubauthLoginActivity.viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SubauthLoginViewModel(facade, context.resources) as T
        }
    }

    @After
    fun tearDown() {
        SubauthLoginActivity.viewModelFactory = null
        server.shutdown()
    }

    private fun settle(until: () -> Boolean = { false }) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (until()) return
            Thread.sleep(10)
        }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(root: View): List<SemanticsNode> =
        composeRoots(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun textOf(node: SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }.orEmpty()

    private fun shows(root: View, text: String) = nodes(root).any { textOf(it).contains(text) }

    private fun click(root: View, label: String) {
        val node = nodes(root).firstOrNull { textOf(it).equals(label, ignoreCase = true) }
        assertNotNull("no '$label' on screen", node)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun type(root: View, tag: String, text: String) {
        val node = nodes(root).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    private fun answer(entitlements: String) = MockResponse().setBody(
        """{"data":{"userInfo":{"email":"ann@example.com","userId":42},"cookies":[""" +
            """{"name":"NYT-S","cipheredValue":"s-token","value":{"capabilities":{"entitlements":[$entitlements]}}}]}}"""
    )

    @Test
    fun loginWithEmailAndPasswordOpensTheSessionAndCloses() {
        val activity = Robolectric.buildActivity(SubauthLoginActivity::class.java).setup().get()
        settle()
        val screen = activity.window.decorView
        server.enqueue(answer("""{"name":"CKG"}"""))

        type(screen, "emailTextField", "ann@example.com")
        type(screen, "passwordTextField", "secret pw")
        click(screen, "Log in")
        settle { activity.isFinishing }

        val request = server.takeRequest()
        assertEquals("/svc/android/v2/login", request.path)
        assertTrue(request.body.readUtf8().startsWith("login=ann%40example.com&password=secret%20pw"))
        assertTrue(activity.isFinishing)
        assertTrue(facade.entitlements.isSubscribed())
    }

    @Test
    fun anEmptyEmailIsRefusedWithoutARequest() {
        val activity = Robolectric.buildActivity(SubauthLoginActivity::class.java).setup().get()
        settle()
        val screen = activity.window.decorView

        type(screen, "passwordTextField", "secret pw")
        click(screen, "Log in")

        assertTrue(shows(screen, "Please enter your email address."))
        assertEquals(0, server.requestCount)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aRefusedLoginShowsTheServersMessageAndStays() {
        val activity = Robolectric.buildActivity(SubauthLoginActivity::class.java).setup().get()
        settle()
        val screen = activity.window.decorView
        server.enqueue(MockResponse().setBody("""{"meta":{"errors":[{"code":1001,"text":"Incorrect password"}]}}"""))

        type(screen, "emailTextField", "ann@example.com")
        type(screen, "passwordTextField", "wrong")
        click(screen, "Log in")
        settle { shows(screen, "Incorrect password") }

        assertTrue(shows(screen, "Incorrect password"))
        assertFalse(activity.isFinishing)
        assertFalse(facade.entitlements.isLoggedIn())
    }

    @Test
    fun theClientsLoginOpensThisScreenAndAnswersWhenItCloses() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        val client = CookingSubauthClientImpl(facade, Dispatchers.Unconfined, scope)
        val result = scope.async { client.login(context) }
        settle()

        val opened = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(SubauthLoginActivity::class.java.name, opened.component?.className)
        val controller = Robolectric.buildActivity(SubauthLoginActivity::class.java, opened).setup()
        settle()
        val screen = controller.get().window.decorView
        server.enqueue(answer("""{"name":"CKG"}"""))
        type(screen, "emailTextField", "ann@example.com")
        type(screen, "passwordTextField", "secret pw")
        click(screen, "Log in")
        settle { controller.get().isFinishing }
        controller.pause().stop().destroy()
        settle { result.isCompleted }

        assertTrue(result.isCompleted)
        assertTrue(result.getCompleted())
        assertTrue(client.hasActiveSubscription())
    }
}
