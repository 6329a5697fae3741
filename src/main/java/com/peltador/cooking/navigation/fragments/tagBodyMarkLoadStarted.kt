/*
 * Latches the started-loading flag to true when a refresh is seen and never resets it.
 */
package com.peltador.cooking.navigation.fragments

import androidx.compose.runtime.MutableState

internal fun tagBodyMarkLoadStarted(
  isRefreshing: Boolean,
  hasStartedLoading: MutableState<Boolean>,
) {
  if (isRefreshing) {
    hasStartedLoading.value = true
  }
}
