package com.peltador.android.comments.data.agreement

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CookingEntryPoint
import unnamed.DependencyContainer
import unnamed.SubAuthFacadeImpl

/** The app asks the community GraphQL API whether the signed-in commenter must accept the agreement before writing. */
@RunWith(RobolectricTestRunner::class)
class CommenterAgreementTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()
    private var agreement = """{"data":{"communityCommenterAgreement":{"shouldPrompt":true,"hasCommentedBefore":true}}}"""
    private val asked = java.util.concurrent.atomic.AtomicInteger()

    // samizdat_graphql_url and subauth_base_url both name this machine's port 8080.
    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8()
                if (request.path!!.startsWith("/graphql/v2")) {
                    // The app's own start may ask the gateway other things; only the agreement status is answered.
                    if (JSONObject(body).optString("operationName") != "GetCommenterAgreementStatus") {
                        return MockResponse().setBody("{\"data\":null}")
                    }
                    asked.incrementAndGet()
                    return MockResponse().setBody(agreement)
                }
                return MockResponse().setBody(
                    """{"data":{"userInfo":{"email":"ann@example.com","userId":42},"cookies":[""" +
                        """{"name":"NYT-S","cipheredValue":"s-token","value":{"capabilities":{"entitlements":[{"name":"CKG"}]}}}]}}""",
                )
            }
        }
        server.start(8080)
        runBlocking { (container().subAuthFacade.get() as SubAuthFacadeImpl).login("ann@example.com", "secret") }
    }

    @After
    fun tearDown() = server.shutdown()

    private fun container() = EntryPoints.get(app, CookingEntryPoint::class.java) as DependencyContainer

    @Test
    fun aReturningCommenterMustAcceptTheAgreement() {
        val repository = container().commenterAgreementRepositoryProvider.get()

        assertTrue(runBlocking { repository.refreshIfUnknown() }.isSuccess)

        assertEquals(AgreementGateState.Required, repository.stateFlow.value)
        assertEquals(1, asked.get())
        // Once known, the answer is kept for the same user.
        runBlocking { repository.refreshIfUnknown() }
        assertEquals(1, asked.get())
    }

    @Test
    fun aFailedAnswerLeavesTheGateUnknown() {
        agreement = """{"data":null,"errors":[{"message":"not authorized"}]}"""
        val repository = container().commenterAgreementRepositoryProvider.get()

        assertTrue(runBlocking { repository.refresh() }.isFailure)
        assertEquals(AgreementGateState.Unknown, repository.stateFlow.value)
    }
}
