/*
 * A coroutine that also acts as a channel by handing each channel operation to the BufferedChannel
 * stored in _channel. cancel returns early once the coroutine is cancelled. Otherwise it passes
 * the given exception to v, or a new JobCancellationException built from z() and this job when
 * none is given. v sends the exception to the channel's p first and then to s.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.JobCancellationException
import kotlinx.coroutines.channels.BufferedChannel

// Coroutine that forwards all channel operations to the wrapped buffered channel
open class BufferedChannelCoroutine<E> : kotlinx.coroutines.a<Unit>,
    CoroutineChannel<E> {
    constructor(coroutineContext: CoroutineContext, channel: BufferedChannel<E>) :
            super(
                coroutineContext,
                true,
                true
            ) {
        this._channel = channel
    }

    override fun cancel(th: CancellationException?) {
        if (isCancelled) {
            return
        }
        // A null argument still leads to cancellation because a default exception is created here,
        // so callers do not have to supply one.
        v(th ?: JobCancellationException(z(), null, this))
    }

    override fun v(e: CancellationException) {
        // The channel is called before s, with true as the flag; close calls the same p with
        // false.
        _channel.p(e, true)
        s(e)
    }

    override fun close(th: Throwable): Boolean {
        return _channel.p(th, false)
    }

    override fun getOnReceive(): SelectReceiveClause {
        return _channel.k()
    }

    override fun invokeOnClose(handler: Function1<Throwable?, Unit>) {
        _channel.e(
            handler
        )
    }

    override fun isClosedForReceive(): Boolean {
        return _channel.o()
    }

    override fun iterator(): CoroutineChannelIterator<E> {
        return _channel.a()
    }

    override fun poll(): Any? {
        return _channel.m()
    }

    override fun receive(continuation: ContinuationImpl): Any? {
        return BufferedChannel.J(_channel, continuation)
    }

    override fun receiveCatching(continuation: SuspendContinuation<in ChannelOutcome<out E>>): Any? {
        // The continuation must be a ContinuationImpl, or the cast throws ClassCastException
        // before the channel is called.
        return BufferedChannel.K(_channel, continuation as ContinuationImpl)
    }

    override fun sendSelect(continuation: SuspendContinuation<*>, element: Any?): Any? {
        return _channel.b(continuation, element)
    }

    override fun trySend(element: E): Any? {
        return _channel.g(element)
    }

    val _channel: BufferedChannel<E>
}
