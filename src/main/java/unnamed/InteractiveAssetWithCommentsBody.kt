/*
 * Immutable data holder for an interactive asset's URL, its comment properties and optional
 * curated comments. Each nested wrapper pairs a __typename with its fragment.
 */
package unnamed

data class InteractiveAssetWithCommentsBody(

    val url: String,

    val commentProperties: CommentProperties,

    val curatedAssetComments: CuratedAssetComments?
) : CommentPropertiesHolder {
    data class CommentProperties(

        val __typename: String,

        val commentProperties: CommentPropertiesFragment
    )

    data class CuratedAssetComments(

        val __typename: String,

        val curatedAssetCommentsBody: CuratedAssetCommentsBody
    )
}
