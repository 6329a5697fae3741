/*
 * Works out filter selection from a list of sections without keeping state: one method rebuilds
 * the selected-pill list and refills the caller's id set, and the others forward removal and
 * deselection to every section.
 */
package com.peltador.cooking.features.filters.ui.viewmodel

import com.peltador.cooking.features.filters.ui.util.PillStatus
import unnamed.FilterPill
import unnamed.FilterSection

class FiltersSelectionImpl {

    fun collectSelectedPills(
        selectedIds: MutableSet<String>,
        sections: List<FilterSection>
    ): List<FilterPill> {
        val selectedPills = mutableListOf<FilterPill>()
        // Cleared first so the set ends up holding exactly the ids found selected.
        selectedIds.clear()
        sections.forEach { section ->
            section.pills.forEach { pill ->
                if (pill.status == PillStatus.SELECTED) {
                    // An id selected in several sections yields a single REMOVABLE pill, taken
                    // from the first of those sections.
                    if (!selectedIds.contains(pill.id)) {
                        selectedIds.add(pill.id)
                        selectedPills.add(pill.copy(status = PillStatus.REMOVABLE))
                    }
                }
            }
        }

        return selectedPills
    }

    fun removePill(pill: FilterPill, sections: List<FilterSection>) {
        sections.forEach { section -> section.removePill(pill) }
    }

    fun removeFilter(id: String, selectedIds: MutableSet<String>, sections: List<FilterSection>, selectedFilters: List<FilterPill>): List<FilterPill> {
        selectedIds.remove(id)
        sections.forEach { it.deselect(id) }
        // Works on a copy so the caller's list is unchanged; every pill with that id is dropped.
        return selectedFilters.toMutableList().apply { removeIf { it.id == id } }
    }

    fun deselect(id: String, sections: List<FilterSection>) {
        sections.forEach { it.deselect(id) }
    }
}
