/*
 * Builds the real search chain around an Apollo client aimed at a local MockWebServer: the
 * repository, SearchAllCommentsDataSource, SearchCommentsFetcher and CommentConverter. One test
 * checks the GetSearchComments variables sent and how a returned comment maps to the app's model.
 * The other checks that a reply without a matches list becomes a failed Result, and that a null
 * sort order is sent as JSON null.
 */
package com.peltador.android.comments.data.repository

import com.apollographql.apollo.ApolloClient
import com.peltador.android.comments.data.graphql.SearchCommentsFetcher
import com.peltador.android.comments.data.remote.searchcomments.SearchAllCommentsDataSource
import com.peltador.android.comments.data.type.CommunitySearchCommentsInputOrderBy
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CommentConverter

/** Searching comments goes through the repository, the data source and the fetcher to the GraphQL endpoint. */
@RunWith(RobolectricTestRunner::class)
class SearchCommentsRepositoryTest {
    private val server = MockWebServer().apply { start() }
    /**
     * The converter is given this pattern in UTC, so an acceptedAt of 2024-03-05T10:00:00Z becomes
     * "2024-03-05" whatever the machine's time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    private val repository = SearchCommentsRepository(
        SearchAllCommentsDataSource(
            SearchCommentsFetcher(
                ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build(),
                CommentConverter(dateFormat),
            ),
            Dispatchers.IO,
        ),
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun searchesTheAssetsCommentsAndMapsTheMatches() = runBlocking {
        // The single match exercises each conversion: string ids, a newline in the text, hex
        // colors, the acceptance timestamp and timesPick.
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"communitySearchComments":[{"__typename":"CommunityComment","id":"501","text":"Add more garlic\nand salt",
                "replyToID":"400","replyCount":2,"replyIDs":["601","602"],"recommendedCount":12,
                "author":{"avatarColor":{"dark":"#112233","light":"#445566"},"threadLineColor":{"dark":"#000000","light":"#ffffff"},
                "avatarURL":null,"id":"u1","isReporter":false,"location":"Brooklyn","name":"Ann","title":null},
                "timesPick":true,"reporterReply":false,"acceptedAt":"2024-03-05T10:00:00Z","threadDepth":2,"visible":null}]}}""",
            ),
        )

        // includeReplies is true and the order is RECOMMENDED_COUNT; getOrThrow fails the test if
        // the Result is a failure.
        val comments = repository.search("nyt://recipe/42", "garlic", true, CommunitySearchCommentsInputOrderBy.RECOMMENDED_COUNT).getOrThrow()

        val request = JSONObject(server.takeRequest().body.readUtf8())
        assertEquals("GetSearchComments", request.getString("operationName"))
        val input = request.getJSONObject("variables").getJSONObject("input")
        assertEquals("nyt://recipe/42", input.getString("uri"))
        assertEquals("garlic", input.getString("term"))
        assertTrue(input.getBoolean("includeReplies"))
        assertEquals("RECOMMENDED_COUNT", input.getString("orderBy"))
        val comment = comments.single()
        // The ids arrive as strings and are read as Longs: "501" here, "400" for parentID and
        // "601" and "602" for replyIDs.
        assertEquals(501L, comment.commentID)
        // The newline in the text comes out as a <br> tag.
        assertEquals("Add more garlic<br>and salt", comment.commentBody)
        assertEquals("Ann", comment.userDisplayName)
        assertEquals(400L, comment.parentID)
        assertEquals(listOf(601L, 602L), comment.replyIDs)
        assertEquals(12, comment.recommendations)
        // timesPick true in the reply maps to editorsSelection.
        assertTrue(comment.editorsSelection)
        assertEquals("2024-03-05", comment.approveDate)
        // Masking with 0xffffff compares only the RGB bits, so the check holds whatever alpha the
        // converter sets on #112233.
        assertEquals(0x112233, comment.avatarColor!!.dark and 0xffffff)
    }

    @Test
    fun failsWhenTheServerSendsNoMatchesList() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":null,"errors":[{"message":"asset not found"}]}"""))

        // A null orderBy and includeReplies false; the reply has only an error and no
        // communitySearchComments list.
        val result = repository.search("nyt://recipe/42", "garlic", false, null)

        assertFalse(result.isSuccess)
        // The absent sort order is sent as JSON null.
        assertTrue(JSONObject(server.takeRequest().body.readUtf8()).getJSONObject("variables").getJSONObject("input").isNull("orderBy"))
    }
}
