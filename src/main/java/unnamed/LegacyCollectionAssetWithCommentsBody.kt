/*
 * Holds a URL, comment properties and optional curated asset comments.
 */
package unnamed

data class LegacyCollectionAssetWithCommentsBody(
    val url: String,
    val commentProperties: CommentProperties,
    val curatedAssetComments: CuratedAssetComments?
) : ResponseDataWriter
