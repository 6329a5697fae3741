/*
 * Pairs a URI string with optional tagged assets, printed under a different label.
 */
package unnamed

data class ScoopCookingTag(
    val uri: String,
    val taggedAssets: TaggedAssets?,
) {
    override fun toString(): String = "OnScoopCookingTag(uri=$uri, taggedAssets=$taggedAssets)"
}
