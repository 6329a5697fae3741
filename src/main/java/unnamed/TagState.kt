package unnamed

import com.peltador.cooking.schema.datasource.TopicGridSort

/**
 * Sort defaults to MOST_RECENT (first published) and connectivity is assumed until reported otherwise; other
 * fields start empty.
 */
data class TagState(
    val tagName: String? = null,
    val tag: TopicModel? = null,
    val sort: TopicGridSort? = TopicGridSort.MOST_RECENT,
    val filter: GridFilter? = null,
    val isConnected: Boolean = true,
    val pageViewId: String? = null,
    val viewWidthInDp: Int? = null,
    val ads: List<AdVisibility> = emptyList()
) : UiState()
