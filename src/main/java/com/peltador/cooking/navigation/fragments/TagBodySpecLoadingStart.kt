/*
 * Marks a spec load as pending.
 */
package com.peltador.cooking.navigation.fragments

import androidx.compose.runtime.MutableState

private suspend fun TagBodySpecLoadingStart(
    isSpecPending: MutableState<Boolean>,
    hasObservedSpecLoading: MutableState<Boolean>
) {
    isSpecPending.value = true
    // Reset so a fresh refresh must be seen before the pending flag can clear.
    hasObservedSpecLoading.value = false
}
