/*
 * Declares a single suspending action that takes two strings and returns nothing.
 */
package unnamed

interface SuspendPairAction {
    suspend fun execute(first: String, second: String)
}
