/*
 * Opens a pending spec wait and resets the observed-loading flag, so only a later refresh can end
 * it.
 */
package com.peltador.cooking.navigation.fragments

import androidx.compose.runtime.MutableState

internal fun tagBodyMarkSpecPending(
  isSpecPending: MutableState<Boolean>,
  hasObservedSpecLoading: MutableState<Boolean>,
) {
  isSpecPending.value = true
  hasObservedSpecLoading.value = false
}
