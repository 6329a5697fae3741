package com.peltador.cooking.features.filters.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peltador.cooking.R
import com.peltador.cooking.features.filters.repository.DefaultTagsType
import com.peltador.cooking.features.filters.ui.util.PillTag
import unnamed.QuickFilterListener
import unnamed.RecipeBoxTags

/**
 * The search results' filter bar: the Filters button, which opens the filters sheet, then a pill
 * for each applied tag; tapping a pill hands its tag to [onTagClick]. The button is off while
 * [enabled] is not set.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun GroupedQuickFilterBar(
    modifier: Modifier = Modifier,
    filterState: RecipeBoxTags,
    tagsType: DefaultTagsType,
    listener: QuickFilterListener,
    enabled: Boolean,
    onFilterButtonClick: () -> Unit,
    onTagClick: (PillTag) -> Unit,
) {
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        item {
            TextButton(onClick = onFilterButtonClick, enabled = enabled) { Text(stringResource(R.string.filters_title)) }
        }
        items(filterState.removableTags, key = { it.id }) { tag ->
            SearchPill(tag = tag, onDeselect = { onTagClick(tag) }, onRemove = { onTagClick(tag) })
        }
    }
}
