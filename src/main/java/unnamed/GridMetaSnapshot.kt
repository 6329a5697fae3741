/*
 * Holds a TopicGridMeta with its nonce and its mint time in milliseconds.
 */
package unnamed

data class GridMetaSnapshot(
    val nonce: Long,
    val mintedAtMillis: Long,
    val meta: TopicGridMeta,
)
