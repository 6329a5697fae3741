/*
 * Declares suspending collection, transaction, readiness and count operations, plus a
 * non-suspending state stream.
 */
package unnamed

interface SuspendingSource {
    suspend fun collectWith(action: (Any) -> Unit)
    suspend fun runInTransaction(action: suspend (Any?) -> Unit)
    suspend fun awaitReady()
    suspend fun fetchCount(): Int
    fun observeState(): UpdateStream<Unit>
}
