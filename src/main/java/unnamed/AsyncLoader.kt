/*
 * Declares one suspending operation that loads using a push delivery status.
 */
package unnamed

interface AsyncLoader {
    suspend fun load(status: PushDeliveryStatus)
}
