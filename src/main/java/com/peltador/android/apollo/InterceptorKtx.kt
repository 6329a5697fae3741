/*
 * OkHttp builder helpers that add a header only when its value is non-null, add an array of
 * interceptors, and turn a request-editing lambda into an interceptor that rebuilds each outgoing
 * request.
 */
package com.peltador.android.apollo

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Returns null and adds nothing when value is null; otherwise returns this builder.
 */
fun Request.Builder.addHeaderIfAvailable(name: String, value: String?): Request.Builder? =
    value?.let { this.addHeader(name, value) }

fun OkHttpClient.Builder.addInterceptors(interceptors: Array<Interceptor>) : OkHttpClient.Builder {
    interceptors.forEach(this::addInterceptor)
    return this
}

fun OkHttpClient.Builder.addRequestInterceptor(f: (Request.Builder) -> Unit): OkHttpClient.Builder {
    addInterceptor(Interceptor {
        it.modifyRequest(f)
    })
    return this
}

fun Interceptor.Chain.modifyRequest(f: (Request.Builder) -> Unit): Response {
    val builder = request().newBuilder()
    f(builder)
    return proceed(builder.build())
}
