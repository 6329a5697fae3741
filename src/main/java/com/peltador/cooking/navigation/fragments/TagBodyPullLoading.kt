/*
 * Watches the grid's refresh state through a snapshot flow and clears the pull-requested flag
 * whenever refresh is not Loading.
 */
package com.peltador.cooking.navigation.fragments

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.paging.compose.LazyPagingItems
import unnamed.RecipeCard

private suspend fun TagBodyPullLoading(
    gridItems: LazyPagingItems<RecipeCard>,
    isPullRequested: MutableState<Boolean>
) {
    snapshotFlow { gridItems.loadState.refresh }
        .collect(LoadingStateCollector(isPullRequested))
}
