package com.peltador.android.comments.data.agreement

import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.container
import com.peltador.cooking.testing.logIn
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app asks the community GraphQL API whether the signed-in commenter must accept the agreement before writing. */
@RunWith(RobolectricTestRunner::class)
class CommenterAgreementTest {
    @Volatile private var agreement = """{"data":{"communityCommenterAgreement":{"shouldPrompt":true,"hasCommentedBefore":true}}}"""
    private val asked = java.util.concurrent.atomic.AtomicInteger()

    @get:Rule
    val server = AppServer { request ->
        // The app's own start may ask the gateway other things; only the agreement status is answered.
        when {
            !request.path!!.startsWith("/graphql/v2") -> null
            JSONObject(request.body.readUtf8()).optString("operationName") != "GetCommenterAgreementStatus" -> MockResponse().setBody("{\"data\":null}")
            else -> {
                asked.incrementAndGet()
                MockResponse().setBody(agreement)
            }
        }
    }

    @Before
    fun setUp() = logIn()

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
