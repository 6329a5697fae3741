/*
 * Declares one suspending lookup that takes an integer and an optional string and returns an
 * untyped, nullable result.
 */
package unnamed

interface AsyncLookup {

    suspend fun fetchAsync(i: Int, str: String?): Any?
}
