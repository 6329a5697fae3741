/*
 * Iterator whose has-next check suspends, while next returns synchronously.
 */
package unnamed

interface SuspendingIterator<out E> {
   public abstract operator fun next(): E

   public abstract suspend fun hasNextSuspend(): Boolean
}
