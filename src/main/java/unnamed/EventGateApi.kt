/*
 * Serializes an EventGate payload with Moshi and posts it as JSON in one blocking OkHttp call on
 * the IO dispatcher.
 */
package unnamed

import com.peltador.android.eventtracker.eventgate.EventGatePayload
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Posts EventGate payloads as JSON to [url].
 */
class EventGateApi(private val client: OkHttpClient, private val url: String) {
    /**
     * Built once for each instance and reused by every send.
     */
    private val adapter = Moshi.Builder().build().adapter(EventGatePayload::class.java)

    /** The caller reads and closes the response. */
    suspend fun send(payload: EventGatePayload): Response = withContext(Dispatchers.IO) {
        val body = adapter.toJson(payload).toRequestBody("application/json".toMediaType())
        // execute blocks until the response arrives and throws IOException when the network fails;
        // the response is returned still open.
        client.newCall(Request.Builder().url(url).post(body).build()).execute()
    }
}
