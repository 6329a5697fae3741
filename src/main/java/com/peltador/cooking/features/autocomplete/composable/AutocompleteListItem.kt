/*
 * Shows a plain text suggestion as a full-width, fixed-height row that returns the suggestion
 * string to onClick when tapped, with matching parts highlighted by AutocompleteText.
 */
package com.peltador.cooking.features.autocomplete.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.peltador.cooking.coreui.res.dimens.sizes
import com.peltador.cooking.coreui.res.dimens.spacing

@Composable
fun AutocompleteListItem(
    modifier: Modifier = Modifier,
    query: String,
    suggestion: String,
    onClick: (String) -> Unit
) {
    // Only horizontal padding is applied, and it sits before clickable, so the side margins are
    // outside the tap area while the full listItemHeight is clickable.
    Column(
        modifier = modifier.then(
            Modifier
                .padding(
                    start = spacing().listItemStartPadding,
                    end = spacing().listItemEndPadding,
                )
                .fillMaxWidth()
                .height(sizes().listItemHeight)
                .clickable { onClick.invoke(suggestion) }
        ),
    ) {
        AutocompleteText(
            query = query,
            suggestion = suggestion
        )
    }
}
