/*
 * Loads the commenter agreement terms through the container's repository against AppServer. The
 * server answers only GraphQL requests whose body names the AgreementTerms operation, and the test
 * checks that the reply's body list and agreement text come through.
 */
package com.peltador.android.comments.data.agreement

import com.peltador.cooking.testing.AppServer
import com.peltador.cooking.testing.container
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The commenter agreement's terms come from the community GraphQL API. */
@RunWith(RobolectricTestRunner::class)
class AgreementTermsTest {
    @get:Rule
    val server = AppServer {
        // The body is cloned so that reading it here leaves the request's own buffer unread; other
        // requests get null from this handler.
        if ("\"operationName\":\"AgreementTerms\"" in it.body.clone().readUtf8()) {
            MockResponse().setBody(
                """{"data":{"communityAgreementTerms":{"body":["Be civil.","Stay on topic."],"returningCommenterBody":null,"agreementText":"I agree"}}}""",
            )
        } else {
            null
        }
    }

    @Test
    fun theAgreementTermsLoadFromTheCommunityApi() = runBlocking {
        // getOrThrow turns a failed load into an exception, and !! fails the test on a null
        // result.
        val terms = container().commenterAgreementRepositoryProvider.get().loadTerms().getOrThrow()!!

        assertEquals(listOf("Be civil.", "Stay on topic."), terms.body)
        assertEquals("I agree", terms.agreementText)
    }
}
