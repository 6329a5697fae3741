/*
 * Turns Apollo's callback-based call into a suspending function: the call is enqueued, its
 * callback resumes the coroutine with the response or throws the ApolloException, and cancelling
 * the coroutine cancels the call.
 */
package com.peltador.android.apollo

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun <T> ApolloCall<T>.await(): Response<T> = suspendCancellableCoroutine { cont ->
    enqueue(object : ApolloCall.Callback<T>() {
        override fun onFailure(e: ApolloException) {
            cont.resumeWithException(e)
        }

        override fun onResponse(response: Response<T>) {
            cont.resume(response)
        }

    })
    // Registered after enqueue, so cancelling the waiting coroutine also cancels the running
    // request.
    cont.invokeOnCancellation { cancel() }
}
