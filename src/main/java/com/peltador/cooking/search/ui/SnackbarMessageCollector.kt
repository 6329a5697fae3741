/*
 * Treats each emitted Int as a string resource id and shows its text in a snackbar.
 */
package com.peltador.cooking.search.ui

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector

class SnackbarMessageCollector(
    private val snackbarHostState: SnackbarHostState,
    private val resources: Resources
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // showSnackbar suspends until the snackbar is dismissed, so later ids wait their turn.
        snackbarHostState.showSnackbar(resources.getString(value))
    }
}
