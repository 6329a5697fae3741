/*
 * Passes the grid's error flag unchanged to the error-state callback.
 */
package com.peltador.cooking.navigation.fragments

internal fun tagBodyNotifyErrorState(
  onErrorStateChanged: (Boolean) -> Unit,
  isGridError: Boolean,
) {
  onErrorStateChanged(isGridError)
}
