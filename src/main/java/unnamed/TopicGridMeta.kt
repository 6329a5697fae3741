/*
 * Grid metadata where each field may be absent. EMPTY sets all three to null.
 */
package unnamed

data class TopicGridMeta(
    val totalCount: Int?,
    val aggregations: TopicAggregations?,
    val updatedAt: Long?,
) {
    companion object {
        val EMPTY = TopicGridMeta(totalCount = null, aggregations = null, updatedAt = null)
    }
}
