/*
 * Builds a request for a URL, optionally with one extra header, and wraps its blocking execution
 * in a Single, so nothing is sent until subscription. A successful response yields the body's
 * source, which stays open for the caller's parser to read. A failed response is closed and
 * logged, and the Single errors.
 */
package com.peltador.cooking.features.comments

import io.reactivex.Single
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.closeQuietly
import okio.BufferedSource
import unnamed.Logger

class CommentsNetworkManager(private val client: OkHttpClient) {

    fun getData(
        endPoint: String,
        cookieType: String? = null,
        cookie: String? = null
    ): Single<BufferedSource> {
        val request = Request.Builder()
            .url(endPoint)

        // The header is added only when both its name and its value are non-null. Passing just one
        // of them sends no header.
        if (cookieType != null && cookie != null) {
            request.addHeader(cookieType, cookie)
        }

        return Single.fromCallable { client.newCall(request.build()).execute() }
            .map {
                if (it.isSuccessful) {
                    return@map it.body?.source() ?: throw Exception("empty comment response body")
                } else {
                    it.closeQuietly()
                    val error = "Error getting comment response body: ${it.message}"
                    Logger.e(error)
                    throw Exception(error)
                }
            }
    }
}
