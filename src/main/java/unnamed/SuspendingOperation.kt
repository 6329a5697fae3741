/*
 * Declares one suspending operation that returns an Int.
 */
package unnamed

interface SuspendingOperation {
    suspend fun execute(): Int
}
