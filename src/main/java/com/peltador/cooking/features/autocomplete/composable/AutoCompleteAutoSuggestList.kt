/*
 * Shows the autocomplete dropdown: a dimmed overlay filling the available space, with a
 * rounded-bottom list of text completions followed by richer suggestion results. Taps on the
 * overlay report dismissal, while each row forwards its own value through the matching selection
 * callback. A divider is drawn only where both groups are non-empty, between the last completion
 * and the first suggestion.
 */
package com.peltador.cooking.features.autocomplete.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.peltador.cooking.coreui.res.dimens.sizes
import com.peltador.cooking.coreui.res.dimens.spacing
import com.peltador.cooking.features.autocomplete.data.Result
import unnamed.AppTheme

/**
 * The caller's modifier is applied to the list surface, not to the overlay, so it can position or
 * size the dropdown while the overlay still fills its parent's space.
 */
@Composable
fun AutoCompleteAutoSuggestList(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White,
    searchQuery: String,
    completions: List<String>,
    suggestions: List<Result>,
    onCompletionSelected: (String) -> Unit,
    onSuggestionSelected: (Result) -> Unit,
    onDismiss: () -> Unit
) {

    Box(
        Modifier
            .fillMaxSize()
            .background(AppTheme.colors.overlay)
            .clickable {
                onDismiss()
            }) {

        // Rounds off the bottom corners of the list
        Surface(
            modifier = modifier.then(
                Modifier
                    .fillMaxWidth()
                    .background(
                        backgroundColor,
                        RoundedCornerShape(
                            bottomStart = spacing().cornerRadius,
                            bottomEnd = spacing().cornerRadius
                        )
                    )
                    .padding(bottom = spacing().listBottomPadding)
            ),
        ) {

            LazyColumn(Modifier
                .fillMaxWidth()
                .background(backgroundColor)
            ) {
                // Completions are emitted before suggestions, so they always sit on top. With
                // three completions and at least one suggestion, the divider follows index 2 only;
                // with no completions this loop never runs, so no divider appears even if
                // suggestions exist.
                itemsIndexed(completions) { index, completion ->
                    AutocompleteListItem(
                        query = searchQuery,
                        suggestion = completion,
                        onClick = onCompletionSelected
                    )

                    // Separates the last completion from the suggestions that follow
                    if (index == completions.size - 1 && suggestions.isNotEmpty()) {
                        SearchAutocompleteDivider()
                    }
                }
                // The index is ignored here; each row hands its full Result to
                // onSuggestionSelected.
                itemsIndexed(suggestions) { _, suggestion ->
                    AutoSuggestListItem(
                        searchQuery = searchQuery,
                        result = suggestion,
                        onClick = onSuggestionSelected
                    )
                }

            }
        }
    }
}

/**
 * The divider's total height is two dividerGap spacers plus dividerThickness, with the line inset
 * by dividerInsetStart and dividerInsetEnd.
 */
@Composable
private fun SearchAutocompleteDivider() {
    Spacer(
        modifier = Modifier.height(spacing().dividerGap)
    )
    Box(
        Modifier
            .fillMaxWidth()
            .padding(start = spacing().dividerInsetStart, end = spacing().dividerInsetEnd)
            .height(sizes().dividerThickness)
            .background(AppTheme.colors.divider)
    )
    Spacer(
        modifier = Modifier.height(spacing().dividerGap)
    )
}
