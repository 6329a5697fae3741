package unnamed

import com.peltador.cooking.network.models.franchise.ArticleResponseCard

/** Articles newest first; an article without a date goes last. */
class ArticlePublishedDateComparator(@Suppress("UNUSED_PARAMETER") kind: Int) : Comparator<ArticleResponseCard> {
    override fun compare(a: ArticleResponseCard, b: ArticleResponseCard): Int =
        compareValues(b.publishedDate ?: Long.MIN_VALUE, a.publishedDate ?: Long.MIN_VALUE)
}

/** The latest videos row: newest episode first; one without a date goes last. */
class LatestVideoSorter : Comparator<FranchiseHorizontalItem> {
    override fun compare(a: FranchiseHorizontalItem, b: FranchiseHorizontalItem): Int =
        compareValues(published(b), published(a))

    private fun published(item: FranchiseHorizontalItem): Long =
        (item as? FranchiseHorizontalItem.FranchiseHorizontalVideoItemData)?.publishedDate ?: Long.MIN_VALUE
}

/** A season's row: in episode order. */
class HorizontalVideoSorter : Comparator<FranchiseHorizontalItem.FranchiseHorizontalVideoItemData> {
    override fun compare(a: FranchiseHorizontalItem.FranchiseHorizontalVideoItemData, b: FranchiseHorizontalItem.FranchiseHorizontalVideoItemData): Int =
        compareValues(a.episodeNumber, b.episodeNumber)
}
