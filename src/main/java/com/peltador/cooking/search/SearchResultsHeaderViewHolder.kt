/*
 * Builds and binds the header row of a search results list: a line with the result count in bold
 * followed by some text, and a Compose dropdown for choosing the sort order. The companion create
 * inflates the layout and passes the starting sort and a selection callback to the private
 * constructor. The init block sets the Compose content once. Each bind then fills the count line
 * in one of two forms, chosen by sortLabelMode. enableSortLabelMode sets that flag and every bind
 * clears it, so a caller must call it again before each bind that should show the sort-by form.
 */
package com.peltador.cooking.search

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.peltador.cooking.coreui.res.dimens.sizes
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.search.data.SearchSort
import com.peltador.cooking.util.viewholder.CardItemBaseViewHolder
import unnamed.Bk
import unnamed.R
import unnamed.SearchResultsHeaderViewModel
import unnamed.Ym
import unnamed.ab
import unnamed.appTypography
import unnamed.sY

/**
 * The picked sort lives in Compose state inside the ComposeView, not in the bound view model. Bind
 * never changes which option is shown as picked; only a tap in the menu or a newly created holder
 * does.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SearchResultsHeaderViewHolder private constructor(
    itemView: View,
    selectedSortBy: SearchSort,
    onSortBySelected: (SearchSort) -> Unit
) : CardItemBaseViewHolder<SearchResultsHeaderViewModel>(itemView, SearchResultsHeaderViewModel::class.java) {

    private val hiddenLabel: TextView = itemView.findViewById(R.id.menuDetailTitle)
    private val countText: TextView = itemView.findViewById(R.id.tvResultsCount)
    private val spinnerSortByCompose: ComposeView = itemView.findViewById(R.id.sortComposeView)

    /**
     * Read once from the item view's context at construction, so bindSortLabel reuses the same
     * string on every bind.
     */
    private val sortByLabel = itemView.context.getString(R.string.search_sort_by)
    /**
     * The menu lists options in this order, and only these two options can be picked.
     */
    private val sortOptions = listOf(
        SearchSort.Relevance,
        SearchSort.Rating
    )

    /**
     * Applies to the next bind only, because both bind paths reset it to false.
     */
    private var sortLabelMode = false

    init {
        spinnerSortByCompose.setContent {
            // Seeded from selectedSortBy only on first composition. After that, remember keeps
            // later picks across recomposition and the constructor argument is not read again.
            var selectedOption by remember { mutableStateOf(selectedSortBy) }
            var expanded by remember { mutableStateOf(false) }

            ExposedDropdownMenuBox(
                expanded = expanded,
                onExpandedChange = { expanded = it },
            ) {
                // menuAnchor marks this row as the element the dropdown menu is placed against.
                Row(
                    modifier = Modifier.menuAnchor(),
                    horizontalArrangement = Arrangement.spacedBy(spacing.itemGap),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(
                            id = R.string.search_sort_by_label
                        ),
                        style = MaterialTheme.appTypography.label
                    )
                    Text(
                        text = stringResource(id = selectedOption.labelRes),
                        style = MaterialTheme.appTypography.body
                    )
                    // Arrow points up while the menu is open
                    Icon(
                        imageVector = ab.a(sY.a.a),
                        contentDescription = null,
                        modifier = Modifier.rotate(if (expanded) 180.0f else 0.0f)
                    )
                }

                ExposedDropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                    modifier = Modifier
                        .background(Ym.b.h())
                        .widthIn(min = sizes.dropdownMinWidth)
                ) {
                    // The click handler updates the local state, closes the menu, and then reports
                    // the choice. The header label therefore changes from the Compose state,
                    // whatever the caller does with the callback.
                    sortOptions.forEach { sort ->
                        DropdownMenuItem(
                            text = {
                                Text(
                                    text = stringResource(id = sort.labelRes),
                                    style = MaterialTheme.appTypography.body
                                )
                            },
                            onClick = {
                                selectedOption = sort
                                expanded = false
                                onSortBySelected(sort)
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(Ym.b.h()),
                            trailingIcon = {
                                if (sort == selectedOption) {
                                    // Only the option equal to selectedOption gets the trailing
                                    // icon, so at most one row is marked at a time.
                                    Icon(
                                        imageVector = Bk.a(sY.a.a),
                                        contentDescription = null,
                                    )
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Hides the menuDetailTitle view on every bind, then picks the text form from sortLabelMode.
     */
    override fun bind(viewModel: SearchResultsHeaderViewModel) {
        hiddenLabel.visibility = View.GONE

        if (sortLabelMode) {
            bindSortLabel(viewModel)
        } else {
            bindCount(viewModel)
        }
    }

    fun enableSortLabelMode() {
        sortLabelMode = true
    }

    private fun bindCount(viewModel: SearchResultsHeaderViewModel) {
        // The count is passed twice: once to pick the plural form and once as the format argument
        // inside that string.
        val resultsText = itemView.context.resources.getQuantityString(
            R.plurals.search_results_count,
            viewModel.resultCount,
            viewModel.resultCount
        )
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold style on the digits only, so the appended space
        // and text stay regular. For resultCount 12, the line is a bold "12", a space, then the
        // plural string for 12.
        val formattedCount = SpannableStringBuilder("")
            .append(viewModel.resultCount.toString(), StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            .append(' ')
            .append(resultsText)

        countText.text = formattedCount
        // Both bind paths make the dropdown visible, so any visibility set elsewhere is undone on
        // rebind.
        spinnerSortByCompose.visibility = View.VISIBLE
        sortLabelMode = false
    }

    private fun bindSortLabel(viewModel: SearchResultsHeaderViewModel) {
        // Uses the same bold-digit layout as bindCount, but follows the count with the fixed
        // sort-by string instead of a plural. For resultCount 5, the line is a bold "5", a space,
        // then sortByLabel.
        val countLabel = viewModel.resultCount.toString()
        val formattedLabel = SpannableStringBuilder()
            .append(countLabel, StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            .append(' ')
            .append(sortByLabel)

        countText.text = formattedLabel
        spinnerSortByCompose.visibility = View.VISIBLE
        sortLabelMode = false
    }

    companion object {
        /**
         * The only way to build the holder, since the constructor is private.
         */
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            selectedSortBy: SearchSort,
            onSortBySelected: (SearchSort) -> Unit
        ): SearchResultsHeaderViewHolder {
            // attachToRoot is false, so the list adds the view itself while parent still supplies
            // the layout params.
            val itemView = layoutInflater.inflate(R.layout.search_results_header, parent, false)
            return SearchResultsHeaderViewHolder(itemView, selectedSortBy, onSortBySelected)
        }
    }
}
