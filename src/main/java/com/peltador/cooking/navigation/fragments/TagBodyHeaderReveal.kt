/*
 * Marks the header revealed once loading has started and the initial load is over; nothing here
 * ever unsets it.
 */
package com.peltador.cooking.navigation.fragments

import androidx.compose.runtime.MutableState

private suspend fun TagBodyHeaderReveal(
    isInitialLoad: Boolean,
    hasStartedLoading: MutableState<Boolean>,
    headerRevealed: MutableState<Boolean>
) {
    if (hasStartedLoading.value && !isInitialLoad) {
        headerRevealed.value = true
    }
}
