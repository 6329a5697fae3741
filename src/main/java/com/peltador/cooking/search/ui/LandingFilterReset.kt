/*
 * Clears every selected filter tag through the view model when the screen becomes the landing
 * view. No event is sent when no tags are selected.
 */
package com.peltador.cooking.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import unnamed.Events
import unnamed.FilterState
import unnamed.FilterViewModel

@Composable
internal fun LandingFilterReset(
    isOnLanding: Boolean,
    filterComponentsState: FilterState,
    filterComponentsViewModel: FilterViewModel,
) {
    // Reruns only when isOnLanding flips, not when tags change while on landing.
    LaunchedEffect(isOnLanding) {
        if (isOnLanding && filterComponentsState.selectedTags.isNotEmpty()) {
            filterComponentsViewModel.send(Events.ClearAll)
        }
    }
}
