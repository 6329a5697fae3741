package unnamed

import com.peltador.cooking.schema.datasource.TopicGridSort

/**
 * Sort defaults to FIRST_PUBLISHED and connectivity is assumed until reported otherwise; other
 * fields start empty.
 */
data class TagState(
    val tagName: String? = null,
    val tag: Labeled? = null,
    val sort: TopicGridSort? = TopicGridSort.FIRST_PUBLISHED,
    val filter: GridFilter? = null,
    val isConnected: Boolean = true,
    val pageViewId: String? = null,
    val viewWidthInDp: Int? = null,
    val ads: List<AdVisibility> = emptyList()
) : UiState
