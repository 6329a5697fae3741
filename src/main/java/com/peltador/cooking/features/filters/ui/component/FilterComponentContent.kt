/*
 * Lays out the filters panel as a fixed header, a scrolling list and a pinned button row, and
 * renders only what its callers pass in; every tap is handed back through the callbacks. The
 * list's items come in a set order: the selected pills, then the sort pills, then one item per
 * section that has tags. Both the scroll-to-section effect and the list itself rely on that order.
 * A loading spinner sits over the list while it stays visible.
 */
package com.peltador.cooking.features.filters.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.peltador.cooking.R
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.features.filters.ui.util.PillStatus
import com.peltador.cooking.features.filters.ui.util.PillTag
import com.peltador.cooking.features.filters.ui.util.SortOption
import unnamed.FilterSection as TagSection
import unnamed.appColors

/**
 * The filters sheet's panel, as FilterPanelKt's FilterPanel lays it out: the header with Done, the
 * selected pills, the sort options and each section's pills in a list, then the Clear all and
 * Apply buttons. Apply shows the result count when one is known. The list scrolls to the section
 * named by [title] (the category the sheet was opened on), if there is one.
 */
@Composable
fun FilterComponentContent(
    modifier: Modifier,
    listState: LazyListState,
    sections: List<TagSection>,
    selectedTags: List<PillTag>,
    onRemove: (String) -> Unit,
    onSelect: (PillTag) -> Unit,
    onDeselect: (String) -> Unit,
    onClearAll: () -> Unit,
    onDone: () -> Unit,
    sortOptions: List<SortOption>,
    selectedSort: SortOption?,
    resultCount: Int?,
    isLoading: Boolean,
    onSortSelected: (SortOption) -> Unit,
    onApply: () -> Unit,
    title: String?,
) {
    // Sections with no tags get no list item, so they are dropped before any index is worked out.
    val shownSections = sections.filter { section -> section.tags.isNotEmpty() }
    // Counts the list items that come before the first section: one for the selected pills and one
    // for the sort pills, each only when it has content.
    val leadingItems = (if (selectedTags.isNotEmpty()) 1 else 0) + (if (sortOptions.isNotEmpty()) 1 else 0)
    // Keyed on the section count as well as the title, so the scroll runs again once sections
    // arrive after the first composition.
    LaunchedEffect(title, shownSections.size) {
        // A null title matches no section, so the index is -1 and the list does not scroll.
        val index = shownSections.indexOfFirst { it.title.equals(title, ignoreCase = true) }
        // For example, with selected pills and sort options both shown, the section at index 2 is
        // list item 2 + 2 = 4.
        if (index >= 0) listState.scrollToItem(leadingItems + index)
    }
    Column(modifier.fillMaxSize().background(appColors.background)) {
        FiltersPanelHeader(onDonePressed = onDone)
        HorizontalDivider(color = appColors.divider)
        // The weight gives the list whatever height the header and buttons leave, which keeps the
        // buttons pinned at the bottom.
        Box(Modifier.weight(1f)) {
            LazyColumn(
                state = listState,
                modifier = Modifier.fillMaxSize().padding(horizontal = spacing().horizontalPadding),
                verticalArrangement = Arrangement.spacedBy(spacing().sectionSpacing),
            ) {
                if (selectedTags.isNotEmpty()) {
                    item("selected") {
                        // Deselecting a selected pill goes to onRemove, not to onDeselect as it
                        // does in the sections.
                        FilterSection(title = stringResource(R.string.filters_selected_title), tags = selectedTags, onSelect = onSelect, onDeselect = onRemove)
                    }
                }
                if (sortOptions.isNotEmpty()) {
                    // The sort pill is mapped back to its option by id. Its deselect does nothing,
                    // so tapping the sort in force keeps it.
                    item("sort") {
                        // Sort options show as pills; the selected one is the sort in force.
                        FilterSection(
                            title = stringResource(R.string.filters_sort_title),
                            tags = sortOptions.map { option ->
                                PillTag(
                                    sectionTitle = "",
                                    id = option.id,
                                    title = option.label,
                                    name = option.id,
                                    pillStatus = if (option == selectedSort) PillStatus.SELECTED else PillStatus.UNSELECTED,
                                )
                            },
                            onSelect = { pill -> sortOptions.firstOrNull { it.id == pill.id }?.let(onSortSelected) },
                            onDeselect = {},
                        )
                    }
                }
                // Section titles are the item keys, so the shown sections need distinct titles.
                items(shownSections, key = { it.title }) { section ->
                    FilterSection(
                        title = section.title,
                        tags = section.tags.filter { it.isVisibleOnBottomSheet },
                        onSelect = onSelect,
                        onDeselect = onDeselect,
                    )
                }
            }
            // Drawn after the list in the same Box, so it sits centred over the list instead of
            // replacing it.
            if (isLoading) CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
        Row(
            Modifier.fillMaxWidth().padding(spacing().horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(spacing().buttonSpacing),
        ) {
            // Both buttons have weight 1, so they split the row's width evenly.
            OutlinedButton(onClick = onClearAll, modifier = Modifier.weight(1f).testTag("Filters.ClearAll")) {
                Text(stringResource(R.string.filters_clear_all))
            }
            Button(onClick = onApply, modifier = Modifier.weight(1f).testTag("Filters.Apply")) {
                // With no count, the plain Apply label shows. Any count, including 0, picks the
                // plural form and is also its argument.
                Text(
                    if (resultCount == null) stringResource(R.string.filters_apply)
                    else pluralStringResource(R.plurals.filters_show_results, resultCount, resultCount),
                )
            }
        }
    }
}
