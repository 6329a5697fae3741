package com.peltador.cooking.navigation.fragments

import androidx.compose.runtime.MutableState

private suspend fun TagBodySpecLoadingEnd(
    isRefreshing: Boolean,
    isSpecPending: MutableState<Boolean>,
    hasObservedSpecLoading: MutableState<Boolean>
) {
    // The pending flag is cleared only after a refresh has been seen and has finished.
    if (isSpecPending.value) {
        val isLoading = isRefreshing
        if (isLoading) {
            // Records that the refresh started, so a check before it starts cannot clear the
            // pending flag early.
            hasObservedSpecLoading.value = true
        } else if (hasObservedSpecLoading.value) {
            isSpecPending.value = false
            hasObservedSpecLoading.value = false
        }
    }
}
