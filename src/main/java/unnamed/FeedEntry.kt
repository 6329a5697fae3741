/*
 * A feed item: either one ad slot or a run of cards from a start index.
 */
package unnamed

interface FeedEntry<T> {

    data class Ad(@JvmField val slot: AdsItemModel) : FeedEntry<Any?>

    data class CardRun<T>(
        @JvmField val startIndex: Int,
        @JvmField val cards: List<T>
    ) : FeedEntry<T>
}
