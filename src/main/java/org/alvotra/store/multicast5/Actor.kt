/*
 * Runs block in a new coroutine of the receiver scope and returns the send side of the channel
 * that block reads from. Capacity 0 makes each send wait for a matching receive. onCompletion, if
 * given, runs when the job finishes.
 */
package org.alvotra.store.multicast5

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@OptIn(ObsoleteCoroutinesApi::class, ExperimentalCoroutinesApi::class)
fun <E> CoroutineScope.actor(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    onCompletion: CompletionHandler? = null,
    block: suspend CoroutineScope.(channel: ReceiveChannel<E>) -> Unit
): SendChannel<E> {
    val channel = Channel<E>(capacity)
    val job = launch(context) {
        try {
            block(channel)
        } finally {
            // Close the channel once the block is done while the scope is still active
            if (isActive) {
                channel.cancel()
            }
        }
    }
    onCompletion?.let {
        job.invokeOnCompletion(onCompletion)
    }
    return channel
}
