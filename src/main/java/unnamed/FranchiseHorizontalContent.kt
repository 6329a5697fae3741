/*
 * Models a horizontal content entry as a sealed set of two cases, so a `when` over it can be
 * exhaustive: a video item with episode metadata, or a placeholder holding fallback collections.
 */
package unnamed

sealed class FranchiseHorizontalContent {

    data class RealFranchiseHorizontalVideoItemData(
        val id: Long,
        val name: String,
        val imageUrl: String?,
        val renditionUrl: String?,
        val uuid: String?,
        val duration: String,
        val videoUrl: String,
        val videoUri: String,
        val season: Int,
        val episodeNumber: Int,
        val episodeTitle: String,
        val episodeDescription: String,
        val publishedDate: Long?
    ) : FranchiseHorizontalContent()


    /**
     * Carries only a mutable list of episode grid collections, which may be empty.
     */
    data class RealFranchiseHorizontalLatestVideoPlaceholder(
        val fallbackCollections: ArrayList<EpisodeGridCollection>
    ) : FranchiseHorizontalContent()
}
