/*
 * Interface of suspending time operations: relative rewind and fast-forward by milliseconds,
 * absolute moves to a given time, and a scheduling call with a priority, each returning a
 * UserState, plus cancel.
 */
package unnamed

interface SuspendTimer {

    suspend fun rewind(millis: Long): UserState
    suspend fun fastForward(millis: Long): UserState

    suspend fun scheduleAt(time: Long, priority: Int): UserState
    suspend fun rewindTime(time: Long): UserState
    suspend fun advanceTime(time: Long): UserState
    suspend fun seekTo(time: Long): UserState

    suspend fun cancel(): Any?

}
