package unnamed

import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The paywall decision: meter.js is asked with the session cookie and the page, and its verdict is read. */
@RunWith(RobolectricTestRunner::class)
class MeterServiceTest {
    private val server = MockWebServer()
    private lateinit var service: MeterService

    @Before
    fun setUp() {
        server.start()
        service = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(MeterService::class.java)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun meterVerdictIsReadAndAbsentFieldsDefault() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"granted":false,"hitPaywall":true}"""))

        val response = service.getMeterResponse(
            "NYT-S=abc", "https://cooking.peltador.com/recipes/1", "cooking-Android-9.1", "Acme X", "recipe", "page-1"
        )

        val request = server.takeRequest()
        assertEquals("/meter.js", request.requestUrl!!.encodedPath)
        assertEquals("NYT-S=abc", request.getHeader("Cookie"))
        assertEquals("https://cooking.peltador.com/recipes/1", request.requestUrl!!.queryParameter("url"))
        assertEquals("cooking-Android-9.1", request.requestUrl!!.queryParameter("sourceApp"))
        assertEquals("Acme X", request.requestUrl!!.queryParameter("deviceType"))
        assertEquals("recipe", request.requestUrl!!.queryParameter("referer"))
        assertEquals("page-1", request.requestUrl!!.queryParameter("pageViewID"))

        val body = response.body()!!
        assertTrue(body.hitPaywall)
        assertFalse(body.granted)
        assertFalse(body.hitRegiwall)
        assertEquals("", body.errorMessage)
    }

    @Test
    fun serverErrorComesBackAsUnsuccessfulResponse() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(503))

        val response = service.getMeterResponse("NYT-S=abc", "u", "s", "d", "r", "p")

        assertFalse(response.isSuccessful)
        assertEquals(null, response.body())
    }
}
