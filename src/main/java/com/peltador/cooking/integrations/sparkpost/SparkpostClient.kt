package com.peltador.cooking.integrations.sparkpost

import android.net.Uri
import com.peltador.cooking.common.models.CookingUrl
import com.peltador.cooking.common.models.asCookingUrl
import com.peltador.cooking.common.util.NetworkConnectivityStatus
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.CallEventListener
import unnamed.RealCall
import unnamed.Request
import unnamed.RequestBuilder
import unnamed.Response
import unnamed.await
import unnamed.logException

class SparkpostClient(private val httpClient: CallEventListener, private val timeoutRunner: NetworkConnectivityStatus) {
    suspend fun fetch(uri: Uri): Response? = try {
        val builder = RequestBuilder()
        builder.url(uri.toString())
        val request = Request(builder)
        RealCall(httpClient, request, false).await()
    } catch (e: Exception) {
        e.logException()
        null
    }

    // Follows redirect Location headers until a non-Sparkpost URL is reached.
    suspend fun fetchResolvedUrl(url: CookingUrl): CookingUrl? {
        val head = fetch(url.uri) ?: return null
        // Yields null rather than the input URL when the response isn't a redirect or lacks a
        // Location header; only the first Location value is followed.
        return head.takeIf { head.isRedirect }
            ?.let { head.headers.values("Location") }
            ?.firstOrNull()
            ?.let { Uri.parse(it) }
            ?.asCookingUrl()
            ?.let {
                // Each Sparkpost hop issues another request.
                if (it.isSparkpost()) {
                    fetchResolvedUrl(it)
                } else {
                    it
                }
            }
    }

    suspend fun resolve(url: CookingUrl): CookingUrl? = timeoutRunner.doWhenOnline(TIMEOUT) { fetchResolvedUrl(url) }

    companion object {
        private val TIMEOUT = 5000L.toDuration(DurationUnit.MILLISECONDS)
    }
}
