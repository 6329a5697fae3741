package unnamed

import com.peltador.cooking.features.filters.ui.util.PillTag

/**
 * One titled group of filter pills in the filters sheet and bar. Sections with a higher
 * orderPriority were added later; a hidden section stays out of reloads; showCount puts the
 * section's total (beforeTagsCount) ahead of its tags.
 */
data class FilterSection(
    val orderPriority: Int = 0,
    val title: String,
    val tags: List<PillTag>,
    val isHidden: Boolean = false,
    val showCount: Boolean = false,
    val beforeTagsCount: Int? = null,
)
