/*
 * Immutable state for a topic screen, with a default for every property so TopicState() is the
 * starting state. As a data class, changes go through copy, and equality covers all ten
 * properties.
 */
package unnamed

import com.peltador.cooking.common.models.TopicSlug
import com.peltador.cooking.schema.datasource.TopicGridSort

data class TopicState(
    val slug: TopicSlug? = null,
    val header: ComposeUtils = TopicHeaders.initial,
    val sort: TopicGridSort? = TopicGridSort.FIRST_PUBLISHED,
    val filter: TopicFilter? = null,
    val topicTotalCount: Int? = null,
    val topRated: TopRatedState = TopRatedState(),
    val isConnected: Boolean = true,
    val pageViewId: String? = null,
    val viewWidthInDp: Int? = null,
    val ads: List<com.peltador.cooking.usecases.contentads.ContentAd> = emptyList()
) : ShareSheetModel
