/*
 * Read side of a channel: iteration, selection, suspending or polling receives, and cancellation
 * with an optional cause.
 */
package unnamed

import java.util.concurrent.CancellationException

public interface ChannelReceiver<out E> {
    fun iterator(): SuspendingIterator<E>

    fun queue(): SelectBuilderState

    suspend fun receive(): Any?
    fun poll(): Any?
    suspend fun receiveResult(): ChannelOutcome<out E>
    fun cancelChannel(cause: CancellationException?)
}
