/*
 * Paging state per params key: cursor, more-pages flag, count, aggregations, timestamp.
 */
package unnamed

data class TopicRemoteKeyEntity(
    val paramsKey: String,
    val nextCursor: String?,
    val hasNextPage: Boolean,
    val totalCount: Int?,
    val aggregationsJson: String?,
    val updatedAt: Long
)
