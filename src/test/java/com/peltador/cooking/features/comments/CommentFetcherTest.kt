package com.peltador.cooking.features.comments

import com.peltador.cooking.features.comments.model.WriteCommentRequest
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CommentParser

/** The legacy community request handler, reached through the app's fetcher, network manager and parser. */
@RunWith(RobolectricTestRunner::class)
class CommentFetcherTest {
    private val server = MockWebServer()
    private lateinit var fetcher: CommentFetcher

    @Before
    fun setUp() {
        server.start()
        // The fetcher names the production host; the test's client sends every request to the mock server.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build()
        val moshi = Moshi.Builder().build()
        fetcher = CommentFetcher(CommentsNetworkManager(client), CommentParser(moshi), moshi)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun readsCommentsOfAnArticle() {
        server.enqueue(MockResponse().setBody(
            """{"status":"OK","results":{"comments":[{"userID":1,"userDisplayName":"Ann","userTitle":"","commentBody":"Great",""" +
                """"createDate":1700000000,"replies":[{"userID":2,"userDisplayName":"Bo","userTitle":"","commentBody":"Agreed","createDate":1700000100,"replies":[]}]}]}}"""
        ))

        val comments = fetcher.getComments("RMID=d; NYT-S=s", "https://cooking.example/recipes/42", 25, "newest").blockingGet()

        assertEquals(listOf("Great"), comments.map { it.commentBody })
        assertEquals("Agreed", comments[0].replies[0].commentBody)
        val request = server.takeRequest()
        assertEquals("RMID=d; NYT-S=s", request.getHeader("Cookie"))
        assertEquals("GetCommentsAll", request.requestUrl!!.queryParameter("cmd"))
        assertEquals("https://cooking.example/recipes/42", request.requestUrl!!.queryParameter("path"))
        assertEquals("25", request.requestUrl!!.queryParameter("offset"))
    }

    @Test
    fun writesACommentAsPostData() {
        server.enqueue(MockResponse().setBody("""{"api_timestamp":1700000000,"status":"OK"}"""))
        val request = WriteCommentRequest("7", "Ann", "https://cooking.example/recipes/42", "Tasty", false, "Cooking/recipe_42", "comment")

        val response = fetcher.writeComment("NYT-S=s", request).blockingGet()

        assertEquals("OK", response.status)
        val sent = server.takeRequest().requestUrl!!
        assertEquals("PostComment", sent.queryParameter("cmd"))
        val postData = Moshi.Builder().build().adapter(WriteCommentRequest::class.java).fromJson(sent.queryParameter("postdata")!!)
        assertEquals(request, postData)
    }

    @Test(expected = Exception::class)
    fun failsOnAServerError() {
        server.enqueue(MockResponse().setResponseCode(500))
        fetcher.getCommentSummary("https://cooking.example/recipes/42").blockingGet()
    }
}
