package unnamed

import com.peltador.cooking.features.filters.ui.util.PillStatus
import com.peltador.cooking.features.filters.ui.util.PillTag
import com.peltador.cooking.features.filters.ui.util.SortOption

/**
 * FilterViewModel's state: the default tags, the sections with each pill's status, the applied
 * (removable) tags, the expanded section titles, the sort options with the sort in force, the one
 * picked but not yet applied and the last applied one, and whether the filters are enabled or
 * loading.
 */
data class RecipeBoxTags(
    val tags: List<PillTag>,
    val sections: List<FilterSection>,
    val removableTags: List<PillTag>,
    val selectedKeys: Set<String>,
    val sortOptions: List<SortOption>,
    val sortKey: String?,
    val pendingSortKey: String?,
    val previousSortKey: String?,
    val isEnabled: Boolean,
    val isLoading: Boolean,
    /** Whether the filters sheet is showing (the sheet sets it while it is open). */
    val isSheetOpen: Boolean = false,
    /** How many recipes the filters find, shown on the sheet's Apply button; null until counted. */
    val resultCount: Int? = null,
) {
    /** True while no tag is applied or picked. */
    fun isDefault(): Boolean =
        removableTags.isEmpty() && sections.none { section -> section.tags.any { it.pillStatus == PillStatus.SELECTED } }
}
