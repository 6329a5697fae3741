/*
 * Holds the filter screen state and turns each FilterComponentsAction into changes to it: loading
 * flags and data come from the repository, while pill selection goes through a
 * FiltersSelectionImpl. The selected pill list is derived from the pill statuses inside the
 * sections, and selectedIds is kept as the set of those pills' ids. Actions that change sections
 * call the selection helpers first and only then write state, so the derived list sees the changed
 * sections.
 */
package com.peltador.cooking.features.filters.ui.viewmodel

import com.peltador.cooking.coreui.arch.BaseViewModel
import com.peltador.cooking.features.filters.repository.FilterRepository
import kotlinx.coroutines.flow.update
import unnamed.FilterComponentsState
import unnamed.FilterPill
import unnamed.FilterSection

internal class FilterComponentsViewModel(
    private val repository: FilterRepository
) : BaseViewModel<FilterComponentsState, FilterComponentsAction>(FilterComponentsState()) {

    /**
     * Keeps no data of its own; every call is handed the sections and the id set from here.
     */
    private val selection = FiltersSelectionImpl()
    // Set of "selected" ids of filter pill status.
    private val selectedIds = mutableSetOf<String>()

    override suspend fun handleAction(action: FilterComponentsAction) {

        when (action) {
            is FilterComponentsAction.ShowLoading -> {
                stateFlow.update { it.copy(isLoading = true) }
            }

            is FilterComponentsAction.HideLoading -> {
                stateFlow.update { it.copy(isLoading = false) }
            }

            is FilterComponentsAction.LoadSections -> {
                // The repository is queried again on every retry of the atomic update.
                stateFlow.update { it.copy(sections = repository.getSections()) }
            }

            is FilterComponentsAction.LoadFilters -> {
                stateFlow.update { it.copy(filters = repository.getFilters()) }
            }

            is FilterComponentsAction.RemovePillAndToggle -> {
                removePill(action.pill, stateFlow.value.sections)
                // Reads stateFlow.value rather than it to flip the expanded flag; removePill has
                // already run, outside the update.
                stateFlow.update { it.copy(isExpanded = !stateFlow.value.isExpanded) }
            }

            is FilterComponentsAction.DeselectAndToggle -> {
                deselect(action.id, stateFlow.value.sections)
                stateFlow.update { it.copy(isExpanded = !stateFlow.value.isExpanded) }
            }

            is FilterComponentsAction.UpdateSelectedPills -> {
                // collectSelectedPills empties and refills selectedIds on each run, so if update
                // retries the lambda the set still matches the returned pills.
                stateFlow.update {
                    it.copy(
                        selectedPills = getSelectedPills(selectedIds, stateFlow.value.sections)
                    )
                }
            }

            is FilterComponentsAction.RemoveFilter -> {
                // Drops the id from selectedIds, deselects it in every section and returns the old
                // pill list without it, e.g. pills [a, b] with id a give [b].
                stateFlow.update {
                    it.copy(
                        selectedPills = removeFilter(
                            action.id,
                            selectedIds,
                            stateFlow.value.sections,
                            stateFlow.value.selectedPills
                        )
                    )
                }
            }

            is FilterComponentsAction.RemovePill -> {
                removePill(action.pill, stateFlow.value.sections)
                // Recollected after removePill, so the list reflects the sections as they are
                // after the removal.
                stateFlow.update {
                    it.copy(
                        selectedPills = getSelectedPills(selectedIds, stateFlow.value.sections)
                    )
                }
            }

            is FilterComponentsAction.ClearAll -> {
                // Each section is told to deselect each id before the set is emptied; clearing
                // first would leave nothing to iterate.
                selectedIds.forEach { deselect(it, stateFlow.value.sections) }
                selectedIds.clear()
                stateFlow.update { it.copy(selectedPills = emptyList()) }
            }
        }
    }


    override fun onError(exception: Throwable) {
        // no-op
    }

    /**
     * Each of these public methods only forwards its arguments to selection.
     */
    fun removePill(pill: FilterPill, sections: List<FilterSection>) = selection.removePill(pill, sections)

    fun removeFilter(
        id: String,
        selectedIds: MutableSet<String>,
        sections: List<FilterSection>,
        selectedFilters: List<FilterPill>
    ): List<FilterPill> = selection.removeFilter(id, selectedIds, sections, selectedFilters)

    fun deselect(id: String, sections: List<FilterSection>) = selection.deselect(id, sections)

    fun getSelectedPills(selectedIds: MutableSet<String>, sections: List<FilterSection>): List<FilterPill> =
        selection.collectSelectedPills(selectedIds, sections)
}
