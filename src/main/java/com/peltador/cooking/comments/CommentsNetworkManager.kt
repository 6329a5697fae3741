/*
 * Fetches an endpoint over HTTP, optionally with one extra header, and yields the response body as
 * a byte source wrapped in a SingleResult that carries a fixed error message.
 */
package com.peltador.cooking.comments

import com.peltador.cooking.common.util.withErrorMessage
import unnamed.ByteSource
import unnamed.HttpClient
import unnamed.HttpRequest
import unnamed.SingleResult
import unnamed.SingleSources

class CommentsNetworkManager(private val client: HttpClient) {

    fun getData(endPoint: String, cookieType: String? = null, cookie: String? = null): SingleResult<ByteSource> {
        // The request is built up front; only its execution is deferred.
        val createRequest = HttpRequest.Builder()
            .url(endPoint)
            .also {
                // Both values are required, so if either is null no header is sent.
                if (cookieType != null && cookie != null) {
                    it.addHeader(cookieType, cookie)
                }
            }
        return SingleResult.fromCallable { client.newCall(createRequest.build()).execute() }
            .withErrorMessage { "Error getting comment response body" }
            .flatMap { SingleSources.of(it.body()) }
            .map { it.source() }
    }
}
