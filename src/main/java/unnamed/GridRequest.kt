package unnamed

import com.peltador.cooking.schema.datasource.TopicGridSort

/**
 * One load of a tag grid: the grid, its sort and filter, whether the network must answer
 * (refresh), and the version and time of the request.
 */
data class GridRequest(
    val topic: TopicModel,
    val sort: TopicGridSort?,
    val filter: GridFilter?,
    val refresh: Boolean,
    val version: Long,
    val requestedAt: Long,
) {
    /** The key the grid's pages are stored under: one per grid, sort and filter. */
    val paramsKey: String get() = "${topic.name}|${topic.tag}|$sort|$filter"
}
