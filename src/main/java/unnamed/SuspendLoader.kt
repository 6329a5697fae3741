/*
 * A Loader whose load suspends and returns an untyped result.
 */
package unnamed

interface SuspendLoader : Loader {
    suspend fun load(): Any?
}
