/*
 * Latches the started-loading flag on refresh; a false input never resets it.
 */
package com.peltador.cooking.navigation.fragments

import androidx.compose.runtime.MutableState

private suspend fun TagBodyRefreshStarted(
    isRefreshing: Boolean,
    hasStartedLoading: MutableState<Boolean>
) {
    if (isRefreshing) hasStartedLoading.value = true
}
