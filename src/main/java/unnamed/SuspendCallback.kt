/*
 * Declares one suspending operation that takes a Rect2 and may return any result.
 */
package unnamed

interface SuspendCallback {
    suspend fun execute(rect: Rect2): Any?
}
