/*
 * Drives WriteNewCommentRemoteDataSource over a real Apollo client aimed at a local MockWebServer,
 * so the GraphQL mutation the app sends can be read back. Each test enqueues one canned reply and
 * collects the whole state flow with toList. It then takes the recorded request and checks the
 * mutation's input variables.
 */
package com.peltador.android.comments.data.remote.writenewcomment.newcomment

import com.apollographql.apollo.ApolloClient
import com.peltador.android.comments.data.graphql.CommentCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.WriteNewCommentBody

/** Writing a comment goes through the remote data source and CommentCreator to the GraphQL endpoint. */
@RunWith(RobolectricTestRunner::class)
class WriteNewCommentRemoteDataSourceTest {
    /**
     * The server starts while the test instance is built so its URL exists for the client below;
     * tearDown shuts it down after each test.
     */
    private val server = MockWebServer().apply { start() }
    private val dataSource = WriteNewCommentRemoteDataSource(
        CommentCreator(ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build()),
        Dispatchers.IO,
    )
    /**
     * The last argument, 17L, is what the first test expects as replyToID. The second test sets
     * parentID to 0 to see it sent as null instead.
     */
    private val body = WriteNewCommentBody("Lovely soup", "Ann", "Brooklyn", "https://cooking.example/recipes/42", "nyt://recipe/42", true, 17L)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun postsTheCommentAsAReply() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"createComment":{"__typename":"CommunityComment"}}}"""))

        val states = dataSource.submitNewComment(body).toList()

        // The flow emits Loading, then Success once the reply carries data. toList only returns
        // because the flow completes after that.
        assertEquals(listOf(WriteNewCommentState.Loading, WriteNewCommentState.Success), states)
        val request = JSONObject(server.takeRequest().body.readUtf8())
        assertEquals("CreateComment", request.getString("operationName"))
        val input = request.getJSONObject("variables").getJSONObject("input")
        assertEquals("nyt://recipe/42", input.getString("uri"))
        assertEquals("Lovely soup", input.getString("text"))
        // replyToID travels as a string, so 17L arrives as "17".
        assertEquals("17", input.getString("replyToID"))
        assertEquals("Ann", input.getJSONObject("commenter").getString("name"))
        assertTrue(input.getJSONObject("commenter").getBoolean("notifyOnApproval"))
    }

    @Test
    fun reportsTheServersErrorWhenNoDataComesBack() = runBlocking {
        // A reply with null data and an error must surface that error's message in an Error state.
        server.enqueue(MockResponse().setBody("""{"data":null,"errors":[{"message":"Comment is too long"}]}"""))

        val states = dataSource.submitNewComment(body.copy(parentID = 0L)).toList()

        assertEquals(WriteNewCommentState.Loading, states[0])
        assertEquals("Comment is too long", (states[1] as WriteNewCommentState.Error).errorMessage)
        val input = JSONObject(server.takeRequest().body.readUtf8()).getJSONObject("variables").getJSONObject("input")
        // A parentID of 0 is sent as JSON null rather than as "0".
        assertTrue(input.isNull("replyToID"))
    }
}
