/*
 * Renders the recipe box search page from two view models on the fragment. searchViewModel owns
 * the query, sort, count and paged recipes, and filtersViewModel owns the removable filter tags.
 * User input and paging load states become actions sent through submitAction. Two effects keep the
 * search view model in step with filter changes and with the paging refresh state. The field's
 * text is also kept locally, so the typed text and the view model's search text are two separate
 * copies.
 */
package com.peltador.cooking.navigation.fragments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.peltador.cooking.R
import unnamed.FiltersChanged
import unnamed.LoadingChanged
import unnamed.NewSearch
import unnamed.PillRemoved
import unnamed.RecipeBoxFilterBar
import unnamed.RecipeBoxSortMenu
import unnamed.RecipeCard
import unnamed.RecipeCountText
import unnamed.SearchSortChanged
import unnamed.SearchSubmitted

/**
 * The recipe box search page: a search field (the keyboard's search action submits it, its clear
 * button empties it), the filter bar (its Filters button opens the filters sheet on the page's
 * FilterViewModel), the count of the submitted search's recipes with the sort menu, and their
 * cards, two a row.
 */
@Composable
fun renderSearchContent(fragment: RecipeBoxSearchFragment) {
    val viewModel = fragment.searchViewModel
    val state by viewModel.uiState.collectAsState()
    val recipes = viewModel.pagedRecipes.collectAsLazyPagingItems()
    // Saved across configuration changes, separately from state.searchText.
    var text by rememberSaveable { mutableStateOf("") }
    // Sent with every NewSearch and SearchSubmitted action.
    val token = fragment.screen.token
    val filters by fragment.filtersViewModel.state.collectAsState()

    // Keyed on the tag list, so it runs on first composition and again whenever the tags change,
    // for example after a pill is removed. The search text it sends is whatever state.searchText
    // holds at that moment.
    LaunchedEffect(filters.removableTags) {
        viewModel.submitAction(FiltersChanged(filters.removableTags, state.searchText))
    }

    // Keyed on the refresh load state. It sends true only while the refresh is Loading, and false
    // for NotLoading or Error.
    LaunchedEffect(recipes.loadState.refresh) {
        viewModel.submitAction(LoadingChanged(recipes.loadState.refresh is LoadState.Loading))
    }

    Column(Modifier.padding(horizontal = 8.dp)) {
        // Every keystroke sends NewSearch. The keyboard's search action sends SearchSubmitted with
        // the current text in two of its arguments.
        OutlinedTextField(
            value = text,
            onValueChange = {
                text = it
                viewModel.submitAction(NewSearch(it, token))
            },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.recipe_box_search)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { viewModel.submitAction(SearchSubmitted(text, token, text)) }),
            trailingIcon = {
                if (text.isNotEmpty()) {
                    // Clearing empties the local text and leaves the rest to fragment.clearSearch;
                    // no NewSearch is sent here for the empty text.
                    IconButton(onClick = {
                        text = ""
                        fragment.clearSearch()
                    }) {
                        Icon(Icons.Filled.Clear, stringResource(R.string.recipe_box_search_clear))
                    }
                }
            },
        )
        // The Filters button shows a new bottom sheet on the child fragment manager under the tag
        // RecipeBoxTag. Removing a pill sends PillRemoved with the tag's id to the filters view
        // model, which changes removableTags and so reruns the effect above.
        RecipeBoxFilterBar(Modifier, filters.removableTags, {
            FiltersDialogBottomSheetFragment()
                .show(fragment.childFragmentManager, "RecipeBoxTag")
        }) { tag ->
            fragment.filtersViewModel.submitAction(PillRemoved(tag.id))
        }
        // The count and sort row appears only after a search has been submitted. A sort change
        // goes back as SearchSortChanged.
        if (state.submitted) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                RecipeCountText(Modifier.padding(vertical = 8.dp), state.totalCount, false, state.isLoading)
                Spacer(Modifier.weight(1f))
                RecipeBoxSortMenu(Modifier, state.sort) { viewModel.submitAction(SearchSortChanged(it)) }
            }
        }
        // Two columns; a null entry that has not loaded yet draws no card.
        LazyVerticalGrid(columns = GridCells.Fixed(2)) {
            items(recipes.itemCount) { index ->
                recipes[index]?.let { RecipeCard(it) }
            }
        }
    }
}
