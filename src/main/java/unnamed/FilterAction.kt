package unnamed

import com.peltador.cooking.features.filters.repository.DefaultTagsType
import com.peltador.cooking.features.filters.ui.util.PillTag
import com.peltador.cooking.features.filters.ui.util.SortOption

/** Every input FilterViewModel handles. */
sealed interface FilterAction : ViewAction

/** Builds the sections from the tag source. */
data object LoadSections : FilterAction

/** Loads the default tags of one kind. */
data class FetchDefaultTags(val type: DefaultTagsType) : FilterAction

/** Replaces the topic aggregations' section with these tags. */
data class TopicAggregationsLoaded(val tags: List<PillTag>) : FilterAction

/** Applies the picked pills: they become the removable (applied) tags, and the sort is kept. */
data object RefreshRemovable : FilterAction

/** Expands the first section. */
data object SelectFirstSection : FilterAction

data class PillSelected(val pill: PillTag) : FilterAction

/** A default tag picked outside the sheet: selected and applied at once. */
data class DefaultFilterSelected(val pill: PillTag) : FilterAction

data class PillDeselected(val id: String) : FilterAction

/** An applied tag removed. */
data class PillRemoved(val id: String) : FilterAction

/** Puts the pills and sort back to the applied ones. */
data object SyncSelection : FilterAction

data object SortChanged : FilterAction

/** Unselects every pill and drops the applied tags. */
data object ClearSelection : FilterAction

/** Expands or collapses the section with this title. */
data class KeyToggled(val key: String) : FilterAction

data class SetSortOptions(val options: List<SortOption>, val key: String?) : FilterAction

data class SetSortKey(val key: String?) : FilterAction

data class ResetSortKey(val key: String?) : FilterAction

data class SetPendingSortKey(val key: String?) : FilterAction

data class SetEnabled(val enabled: Boolean) : FilterAction

/** Result counts by lowercased tag name. */
data class ApplyResultCounts(val counts: Map<String, Int>) : FilterAction

data object ShowLoading : FilterAction
