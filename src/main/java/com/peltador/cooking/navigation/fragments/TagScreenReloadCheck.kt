package com.peltador.cooking.navigation.fragments

import androidx.compose.runtime.MutableState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import unnamed.RecipeCard

private suspend fun TagScreenReloadCheck(
    gridItems: LazyPagingItems<RecipeCard>,
    isReloading: MutableState<Boolean>,
    hasObservedReloadLoading: MutableState<Boolean>
) {
    // The reload flag is cleared only after a refresh has been seen and has finished.
    if (isReloading.value) {
        // NotLoading and Error both count as finished.
        val isLoading = gridItems.loadState.refresh is LoadState.Loading
        if (isLoading) {
            // Without this, a check before the refresh starts would clear the reload flag at once.
            hasObservedReloadLoading.value = true
        } else if (hasObservedReloadLoading.value) {
            isReloading.value = false
            hasObservedReloadLoading.value = false
        }
    }
}
