/*
 * Models the items of a horizontal franchise row. Each item is either one video episode with its
 * metadata and URLs, or a placeholder holding collection data.
 */
package unnamed

sealed class FranchiseHorizontalItem {

    data class FranchiseHorizontalVideoItemData(
        val id: Long,
        val name: String,
        val imageUrl: String?,
        val renditionUrl: String?,
        val uuid: String?,
        val duration: Long,
        val videoUrl: String,
        val videoUri: String,
        val season: Int,
        val episodeNumber: Int,
        val episodeTitle: String,
        val episodeDescription: String,
        val publishedDate: Long?
    ) : FranchiseHorizontalItem()

    data class FranchiseHorizontalLatestVideoPlaceholder(val collectionData: List<FranchiseCollectionData>) : FranchiseHorizontalItem()
}
