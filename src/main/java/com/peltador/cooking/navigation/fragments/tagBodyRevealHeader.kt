/*
 * Sets the header-revealed flag once loading has started and the initial load is over, and never
 * clears it.
 */
package com.peltador.cooking.navigation.fragments

import androidx.compose.runtime.MutableState

internal fun tagBodyRevealHeader(
  isInitialLoad: Boolean,
  hasStartedLoading: MutableState<Boolean>,
  headerRevealed: MutableState<Boolean>,
) {
  if (hasStartedLoading.value && !isInitialLoad) {
    headerRevealed.value = true
  }
}
