package unnamed

import com.peltador.cooking.features.filters.ui.util.PillTag
import com.peltador.cooking.features.filters.ui.util.SortOption

/**
 * Every input FilterViewModel handles (DefaultFilterSelected and FetchDefaultTags stand in their
 * own files).
 */
abstract class ResultBase : ViewAction

/** Builds the sections from the tag source. */
data object LoadSections : ResultBase()

/** Replaces the topic aggregations' section with these tags. */
data class TopicAggregationsLoaded(val tags: List<PillTag>) : ResultBase()

/** Applies the picked pills: they become the removable (applied) tags, and the sort is kept. */
data object RefreshRemovable : ResultBase()

/** Expands the first section. */
data object SelectFirstSection : ResultBase()

data class PillSelected(val pill: PillTag) : ResultBase()

data class PillDeselected(val id: String) : ResultBase()

/** An applied tag removed. */
data class PillRemoved(val id: String) : ResultBase()

/** Puts the pills and sort back to the applied ones. */
data object SyncSelection : ResultBase()

data object SortChanged : ResultBase()

/** Unselects every pill and drops the applied tags. */
data object ClearSelection : ResultBase()

/** Expands or collapses the section with this title. */
data class KeyToggled(val key: String) : ResultBase()

data class SetSortOptions(val options: List<SortOption>, val key: String?) : ResultBase()

data class SetSortKey(val key: String?) : ResultBase()

data class ResetSortKey(val key: String?) : ResultBase()

data class SetPendingSortKey(val key: String?) : ResultBase()

data class SetEnabled(val enabled: Boolean) : ResultBase()

/** Result counts by lowercased tag name. */
data class ApplyResultCounts(val counts: Map<String, Int>) : ResultBase()

data object ShowLoading : ResultBase()

/** The recipes the filters find (the Apply button's count). */
data class SetResultCount(val count: Int) : ResultBase()

/** Shows or hides the sheet's progress while the counts are fetched. */
data class SetResultCountLoading(val loading: Boolean) : ResultBase()

/** Unselects every pill and drops the applied tags, like Clear all. */
data object ClearTags : ResultBase()

/** The sheet opened or closed. */
data class SetSheetOpen(val open: Boolean) : ResultBase()
