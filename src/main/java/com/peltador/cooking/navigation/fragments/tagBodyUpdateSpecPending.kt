package com.peltador.cooking.navigation.fragments

import androidx.compose.runtime.MutableState

internal fun tagBodyUpdateSpecPending(
  isRefreshing: Boolean,
  isSpecPending: MutableState<Boolean>,
  hasObservedSpecLoading: MutableState<Boolean>,
) {
  // The pending state ends only after a refresh has been seen and has finished.
  if (isSpecPending.value) {
    if (isRefreshing) {
      hasObservedSpecLoading.value = true
    } else if (hasObservedSpecLoading.value) {
      isSpecPending.value = false
      // Reset both, so the next pending cycle must observe its own refresh.
      hasObservedSpecLoading.value = false
    }
  }
}
