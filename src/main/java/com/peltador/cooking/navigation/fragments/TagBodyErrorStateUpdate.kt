/*
 * Forwards the grid's error state to the callback unchanged.
 */
package com.peltador.cooking.navigation.fragments

private suspend fun TagBodyErrorStateUpdate(
    onErrorStateChanged: (Boolean) -> Unit,
    isGridError: Boolean
) {
    onErrorStateChanged(isGridError)
}
