/*
 * Turns a CookingUrl into its final target by sending a request, reading the Location header of a
 * redirect response and repeating while that target is still a Sparkpost URL. fetch does a single
 * request, fetchResolvedUrl walks the redirect chain, and resolve runs the whole walk through
 * timeoutRunner with a 5000 ms budget.
 */
package com.peltador.cooking.integrations.sparkpost

import android.net.Uri
import com.peltador.cooking.common.models.CookingUrl
import com.peltador.cooking.common.models.asCookingUrl
import com.peltador.cooking.common.util.NetworkConnectivityStatus
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.connection.RealCall
import unnamed.await
import unnamed.logException

class SparkpostClient(private val httpClient: OkHttpClient, private val timeoutRunner: NetworkConnectivityStatus) {
    /**
     * Any exception from building or running the request is logged and becomes null, so a failed
     * call looks the same as a missing response.
     */
    suspend fun fetch(uri: Uri): Response? = try {
        val builder = Request.Builder()
        builder.url(uri.toString())
        val request = builder.build()
        RealCall(httpClient, request, false).await()
    } catch (e: Exception) {
        logException(e)
        null
    }

    // Follows redirect Location headers until a non-Sparkpost URL is reached.
    suspend fun fetchResolvedUrl(url: CookingUrl): CookingUrl? {
        val head = fetch(url.uri) ?: return null
        // use closes the response, and only a redirect response yields its first Location value,
        // so any other status gives a null location.
        val location = head.use { head.takeIf { head.isRedirect }?.headers?.values("Location")?.firstOrNull() }
        return location
            ?.let { Uri.parse(it) }
            ?.asCookingUrl()
            ?.let {
                // Each Sparkpost hop sends another request, and the first non-Sparkpost target is
                // returned.
                if (it.isSparkpost) {
                    fetchResolvedUrl(it)
                } else {
                    it
                }
            }
    }

    /**
     * The whole redirect chain shares one TIMEOUT, passed to doWhenOnline in milliseconds.
     */
    suspend fun resolve(url: CookingUrl): CookingUrl? = timeoutRunner.doWhenOnline(TIMEOUT.inWholeMilliseconds) { fetchResolvedUrl(url) }

    companion object {
        private val TIMEOUT = 5000L.toDuration(DurationUnit.MILLISECONDS)
    }
}
