/*
 * Keeps the recipe filter sheet's state in a state flow and changes it through actions handled in
 * processAction. Creating the view model queues LoadSections, which builds filter sections from
 * the tag repository's data source. Later actions select, deselect, remove, clear or sync pills,
 * and set sort keys, result counts and flags. Pill selection lives in two places: the pillStatus
 * of tags inside the sections, and the private selectedKeys set of pill ids. The ids "30" and
 * "popular_under_30" are treated as the same cook-time choice in several branches.
 */
package unnamed

import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.features.filters.ui.util.PillStatus
import com.peltador.cooking.features.filters.ui.util.PillTag
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class FilterViewModel(
    private val tagRepository: TagRepository
) : BaseViewModel<RecipeBoxTags, ResultBase>(
    initialState = RecipeBoxTags(
        tags = emptyList(),
        sections = emptyList(),
        removableTags = emptyList(),
        selectedKeys = emptySet(),
        sortOptions = emptyList(),
        sortKey = null,
        pendingSortKey = null,
        previousSortKey = null,
        isEnabled = false,
        isLoading = false
    )
) {
    /**
     * Ids of chosen pills, kept in insertion order. This is separate from state.selectedKeys,
     * which holds section titles toggled by KeyToggled. collectRemovableTags clears and refills
     * this set, PillRemoved removes from it, SyncSelection replaces it, SortChanged and
     * ClearSelection empty it, and TopicAggregationsLoaded reads it to preselect topic pills.
     */
    private val selectedKeys = LinkedHashSet<String>()

    init {
        // Queues the section load as part of construction, so sections are built without any call
        // from the screen.
        submitAction(LoadSections)
    }

    /**
     * Any throwable passed here is discarded and state is left as it was.
     */
    override fun onError(throwable: Throwable) = Unit

    /** The state as the sheet, the filter bar and the search screen read and update it. */
    val state: MutableStateFlow<RecipeBoxTags> get() = stateFlow

    override suspend fun processAction(action: ResultBase) {
        when (action) {
            is LoadSections -> {
                // Maps each tag key to the title of the first non-Popular section that lists it.
                // putIfAbsent keeps the first title, so a key found in "Diet" and later in
                // "Lifestyle" maps to "Diet". Popular pills use this map to name their home
                // section.
                val cookTimeKeysBySection = mutableMapOf<String, String>()
                val dataSource = tagRepository.dataSource

                dataSource.sectionKeys.forEach { category ->
                    if (category.title != "Popular") {
                        dataSource.getFilters(category).forEach { tag ->
                            cookTimeKeysBySection.putIfAbsent(tag.key, category.title)
                        }
                    }
                }

                val sections = dataSource.sectionKeys.map { category ->
                    val title = category.title
                    val isPopular = title == "Popular"
                    // Every data-source section gets orderPriority 28, compared with 20 for Cook
                    // Times and 24 for topic aggregations.
                    FilterSection(
                        orderPriority = 28,
                        title = title,
                        tags = ArrayList(
                            dataSource.getFilters(category).map { tag ->
                                PillTag(
                                    sectionTitle = title,
                                    id = tag.key,
                                    title = tag.label,
                                    name = tag.key,
                                    pillStatus = PillStatus.UNSELECTED,
                                    isVisibleOnBottomSheet = tag.isVisible,
                                    parentCategory = if (isPopular) {
                                        // Falls back to "Popular" when the key appears in no other
                                        // section.
                                        cookTimeKeysBySection[tag.key] ?: title
                                    } else {
                                        title
                                    },
                                    ignoresResultCount = tag.ignoresResultCount,
                                )
                            }
                        ).apply {
                            if (isPopular) {
                                // A synthetic pill whose name "30" ties it to the Cook Times pill
                                // with id "30". applySelection, deselectMatching and SyncSelection
                                // keep the two in step.
                                val popularTag = PillTag(
                                    sectionTitle = "Popular",
                                    id = "popular_under_30",
                                    title = "< 30 Min",
                                    name = "30",
                                    pillStatus = PillStatus.UNSELECTED,
                                )
                                val vegetarianIndex = indexOfFirst {
                                    it.name.equals("vegetarian", ignoreCase = true)
                                }
                                // Placed just before the first pill named vegetarian (any case),
                                // or at the end when there is none.
                                if (vegetarianIndex >= 0) add(vegetarianIndex, popularTag) else add(popularTag)
                            }
                        }
                    )
                }.toMutableList()

                if (sections.isNotEmpty()) {
                    val anyCookTimeTag = FilterSection(
                        orderPriority = 20,
                        title = "Cook Times",
                        tags = dataSource.durations.map { tag ->
                            PillTag(
                                sectionTitle = "Cook Times",
                                id = tag.name,
                                title = tag.title,
                                name = tag.name,
                                pillStatus = PillStatus.UNSELECTED,
                            )
                        }
                    )
                    // The list must already hold at least four sections here, or add throws
                    // IndexOutOfBoundsException. With that in place, Cook Times becomes the fifth
                    // section.
                    sections.add(4, anyCookTimeTag)
                }

                // Freshly built sections come first. Existing sections follow, except those
                // flagged isHidden.
                state.update { current ->
                    current.copy(
                        sections = sections + current.sections.filter { !it.isHidden },
                        selectedKeys = current.selectedKeys.ifEmpty {
                            // Only when no section title is selected yet. For example, if the
                            // first section is "Popular", the result is setOf("Popular"); with no
                            // sections it stays empty.
                            sections.firstOrNull()?.title?.let { setOf(it) } ?: emptySet()
                        }
                    )
                }
            }

            is FetchDefaultTags -> {
                // Replaces state.tags for the given type. A tag key of "30" gets the id
                // popular_under_30, so it matches the synthetic Popular pill.
                state.update { current ->
                    current.copy(
                        tags = tagRepository.dataSource.getTags(action.type).map { tag ->
                            PillTag(
                                sectionTitle = "",
                                id = if (tag.key == "30") "popular_under_30" else tag.key,
                                title = tag.label,
                                name = tag.key,
                                pillStatus = PillStatus.UNSELECTED,
                                isVisibleOnBottomSheet = tag.isVisible,
                            )
                        }
                    )
                }
            }

            is TopicAggregationsLoaded -> {
                // Topic pills whose id is already in selectedKeys arrive marked SELECTED.
                val topicTagList = action.tags.map { tag ->
                    if (selectedKeys.contains(tag.id)) tag.copy(pillStatus = PillStatus.SELECTED) else tag
                }

                // Any earlier topic_aggregations section is replaced, and the new one is appended
                // at the end of the list.
                state.update { current ->
                    current.copy(
                        sections = current.sections.filterNot { it.title == "topic_aggregations" }
                            .toMutableList().apply {
                                add(
                                    FilterSection(
                                        title = "topic_aggregations",
                                        tags = topicTagList,
                                        orderPriority = 24
                                    )
                                )
                            },
                        tags = topicTagList
                    )
                }
            }

            is RefreshRemovable -> {
                state.update { current ->
                    val updatedTags = collectRemovableTags(selectedKeys, state.value.sections)
                    current.copy(
                        removableTags = updatedTags,
                        previousSortKey = current.sortKey
                    )
                }
            }

            is SelectFirstSection -> {
                // Selects only the first section's title, or none when there are no sections, and
                // ends loading.
                state.update { current ->
                    val topSection = current.sections.firstOrNull()
                    current.copy(
                        selectedKeys = if (topSection?.title == null) emptySet() else setOf(topSection.title),
                        isLoading = false
                    )
                }
            }

            is PillSelected -> {
                // The sections and each of their tags are copied because applySelection writes
                // pillStatus in place. Without the copy, tags still held by the current state
                // would change before update runs. Unlike DefaultFilterSelected, this branch
                // leaves removableTags unchanged.
                val deepCopy = state.value.sections.mapTo(ArrayList()) { section ->
                    section.copy(
                        tags = section.tags.map { tag -> tag.copy() }
                    )
                }
                applySelection(action.pill, deepCopy)
                state.update { current ->
                    current.copy(
                        sections = deepCopy
                    )
                }
            }

            is DefaultFilterSelected -> {
                val deepCopy = state.value.sections.mapTo(ArrayList()) { section ->
                    section.copy(
                        tags = section.tags.map { tag -> tag.copy() }
                    )
                }
                // Same copy-and-select as PillSelected, but it also rebuilds removableTags and
                // selectedKeys from the new selection.
                applySelection(action.pill, deepCopy)
                state.update { current ->
                    current.copy(
                        sections = deepCopy,
                        removableTags = collectRemovableTags(selectedKeys, deepCopy)
                    )
                }
            }

            is PillDeselected -> {
                val deepCopy = state.value.sections.mapTo(ArrayList()) { section ->
                    section.copy(
                        tags = section.tags.map { tag -> tag.copy() }
                    )
                }
                // Only pill statuses change here; removableTags and selectedKeys keep the id.
                deselectMatching(action.id, deepCopy)
                state.update { current ->
                    current.copy(
                        sections = deepCopy
                    )
                }
            }

            is PillRemoved -> {
                // Removes the pill in three places: its status in copied sections, selectedKeys,
                // and removableTags. Both list removals compare the normalized id without regard
                // to case.
                state.update { current ->
                    val deepCopy = state.value.sections.mapTo(ArrayList()) { section ->
                        section.copy(
                            tags = section.tags.map { tag -> tag.copy() }
                        )
                    }
                    deselectMatching(action.id, deepCopy)
                    val currentRemovable = state.value.removableTags
                    val normalizedId = normalizeTagKey(action.id)
                    selectedKeys.removeIf {
                        it.equals(normalizedId, ignoreCase = true)
                    }
                    val newTags = ArrayList(currentRemovable)
                    newTags.removeIf {
                        it.id.equals(normalizedId, ignoreCase = true)
                    }
                    current.copy(
                        removableTags = newTags,
                        sections = deepCopy
                    )
                }
            }

            is SyncSelection -> {
                // Rebuilds every pill's status from the removable list, which acts as the applied
                // selection. For example, removable ids {"30", "vegan"} mark the pills "30",
                // "vegan" and popular_under_30 SELECTED, and every other pill UNSELECTED.
                val selectedIds = state.value.removableTags.map { it.id }.toSet()
                val has30Tag = selectedIds.contains("30")
                val synchronizedSections = state.value.sections.map { section ->
                    section.copy(
                        tags = section.tags.map { tag ->
                            val status = if (
                                selectedIds.contains(tag.id) || (has30Tag && tag.id == "popular_under_30")
                            ) {
                                PillStatus.SELECTED
                            } else PillStatus.UNSELECTED
                            tag.copy(pillStatus = status)
                        }
                    )
                }
                // selectedKeys is made to match the removable ids exactly.
                selectedKeys.clear()
                selectedKeys.addAll(selectedIds)
                // The sort key returns to previousSortKey, and any pending key is dropped.
                state.update { current ->
                    current.copy(
                        sections = synchronizedSections,
                        sortKey = current.previousSortKey,
                        pendingSortKey = null
                    )
                }
            }

            is SortChanged -> {
                // A sort change unselects every pill and empties selectedKeys, but it leaves
                // removableTags in place.
                val unselectedSections = state.value.sections.map { section ->
                    section.copy(
                        tags = section.tags.map { tag ->
                            tag.copy(pillStatus = PillStatus.UNSELECTED)
                        }
                    )
                }
                selectedKeys.clear()
                // Takes the first sort option's id. If there are no options, sortKey stays as it
                // was.
                state.update { current ->
                    current.copy(
                        sections = unselectedSections,
                        sortKey = current.sortOptions.firstOrNull()?.id ?: current.sortKey
                    )
                }
            }

            is ClearSelection, is ClearTags -> {
                // ClearSelection and ClearTags share this branch. It unselects every pill and
                // empties both selectedKeys and removableTags.
                selectedKeys.clear()
                state.update { current ->
                    val updatedSections = current.sections.map { section ->
                        section.copy(
                            tags = section.tags.map { tag ->
                                tag.copy(pillStatus = PillStatus.UNSELECTED)
                            }
                        )
                    }
                    current.copy(
                        sections = updatedSections,
                        removableTags = emptyList()
                    )
                }
            }

            is KeyToggled -> {
                // Toggles a section title. For example, {"Popular"} toggled with "Diet" gives
                // {"Popular", "Diet"}, and toggling "Popular" then gives {"Diet"}.
                state.update { current ->
                    current.copy(
                        selectedKeys = if (current.selectedKeys.contains(action.key)) {
                            current.selectedKeys - action.key
                        } else {
                            current.selectedKeys + action.key
                        }
                    )
                }
            }

            is SetSortOptions -> state.update { current ->
                current.copy(
                    sortOptions = action.options,
                    sortKey = action.key,
                    previousSortKey = action.key
                )
            }

            is SetSortKey -> state.update { it.copy(sortKey = action.key) }
            is ResetSortKey -> state.update { current ->
                current.copy(
                    sortKey = action.key,
                    previousSortKey = action.key
                )
            }
            is SetPendingSortKey -> state.update { it.copy(pendingSortKey = action.key) }
            is SetEnabled -> state.update { it.copy(isEnabled = action.enabled) }

            is ApplyResultCounts -> {
                // Counts are looked up by each pill's lowercased name, so a pill named "Vegan"
                // reads counts["vegan"]. A pill missing from the map gets null, overwriting any
                // earlier count. beforeTagsCount takes the "any|cook times" entry, but only for
                // sections with showCount; other sections get null.
                state.update { current ->
                    current.copy(
                        sections = current.sections.map { section ->
                            section.copy(
                                tags = section.tags.map { tag ->
                                    tag.copy(
                                        resultCount = action.counts[tag.name.lowercase()]
                                    )
                                },
                                beforeTagsCount = action.counts["any|cook times"].let { count ->
                                    if (section.showCount) count else null
                                }
                            )
                        }
                    )
                }
            }

            is ShowLoading -> state.update { it.copy(isLoading = true) }
            is SetResultCount -> state.update { it.copy(resultCount = action.count) }
            is SetResultCountLoading -> state.update { it.copy(isLoading = action.loading) }
            is SetSheetOpen -> state.update { it.copy(isSheetOpen = action.open) }
        }
    }

    /**
     * Returns REMOVABLE copies of the SELECTED pills, in section and then tag order. Duplicate ids
     * are dropped after normalizeTagKey, so the first occurrence wins. popular_under_30 is left
     * out because the Cook Times pill "30" stands for the same choice. The passed set is rewritten
     * as a side effect.
     */
    private fun collectRemovableTags(
        selectedKeys: LinkedHashSet<String>,
        sections: List<FilterSection>
    ): ArrayList<PillTag> {
        val result = ArrayList<PillTag>()
        var dedupe = mutableSetOf<String>()
        // Clearing first means the set ends up holding exactly the ids of the returned pills.
        selectedKeys.clear()
        sections.forEach { section ->
            section.tags.forEach { tag ->
                if (tag.id != "popular_under_30" &&
                    tag.pillStatus == PillStatus.SELECTED &&
                    dedupe.add(normalizeTagKey(tag.id))
                ) {
                    selectedKeys.add(tag.id)
                    result.add(tag.copy(pillStatus = PillStatus.REMOVABLE))
                }
            }
        }
        return result
    }

    /**
     * Marks the chosen pill SELECTED in every section where it appears and unselects nothing else,
     * except among cook times. If the chosen pill is popular_under_30 or a Cook Times pill, Cook
     * Times acts as a single choice and popular_under_30 follows the value "30". For example,
     * choosing Cook Times "45" selects "45" and unselects "30" and popular_under_30.
     */
    private fun applySelection(selectedTag: PillTag, sections: ArrayList<FilterSection>) {
        sections.forEach { section ->
            val normalizedValue = when {
                // The synthetic Popular pill maps to the Cook Times id "30".
                selectedTag.id == "popular_under_30" -> "30"
                selectedTag.sectionTitle == "Cook Times" -> selectedTag.id
                else -> null
            }
            section.tags.forEach { tag ->
                when {
                    section.title == "Cook Times" && normalizedValue != null ->
                        tag.pillStatus = if (tag.id == normalizedValue) {
                            PillStatus.SELECTED
                        } else PillStatus.UNSELECTED
                    tag.id == "popular_under_30" && normalizedValue != null ->
                        tag.pillStatus = if (normalizedValue == "30") {
                            PillStatus.SELECTED
                        } else PillStatus.UNSELECTED
                    // The chosen id also matches a tag whose lowercased id equals it, so "vegan"
                    // selects a pill with id "Vegan".
                    selectedTag.id == tag.id ||
                        selectedTag.id == tag.id.lowercase(Locale.getDefault()) ->
                        tag.pillStatus = PillStatus.SELECTED
                }
            }
        }
    }

    /**
     * Unselects every pill whose normalized id equals the given id. For "30" and
     * "popular_under_30", it also unselects the other id of the pair. Only pillStatus changes, in
     * place, so callers must pass copied sections.
     */
    private fun deselectMatching(id: String, sections: ArrayList<FilterSection>) {
        val compatibleId = when (id) {
            "popular_under_30" -> "30"
            "30" -> "popular_under_30"
            else -> null
        }
        val normalizedId = normalizeTagKey(id)
        val alternativeId = compatibleId?.let { normalizeTagKey(it) }
        sections.forEach { section ->
            section.tags.forEach { tag ->
                val normalizedTagId = normalizeTagKey(tag.id)
                if (normalizedTagId == normalizedId || normalizedTagId == alternativeId) {
                    tag.pillStatus = PillStatus.UNSELECTED
                }
            }
        }
    }
}
