package com.peltador.cooking.navigation.fragments

import unnamed.LoadingState
import androidx.compose.runtime.MutableState
import unnamed.PagedGridItems

internal fun tagScreenContentReloadState(
  gridItems: PagedGridItems,
  isReloading: MutableState<Boolean>,
  hasObservedReloadLoading: MutableState<Boolean>,
) {
  // The reload ends only after its loading phase has been seen and has finished.
  if (isReloading.value) {
    // Read fresh on each call while reloading.
    val loadState = gridItems.loadStates().refresh
    if (loadState is LoadingState) {
      hasObservedReloadLoading.value = true
    } else if (hasObservedReloadLoading.value) {
      // Reset both, so the next reload must observe its own loading phase first.
      isReloading.value = false
      hasObservedReloadLoading.value = false
    }
  }
}
