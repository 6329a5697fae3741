/*
 * Watches the grid's refresh load state via snapshotFlow, suspending until cancelled, and clears
 * the pull-requested flag whenever refresh is in any non-loading state.
 */
package com.peltador.cooking.navigation.fragments

import androidx.compose.runtime.snapshotFlow
import unnamed.LoadingState
import androidx.compose.runtime.MutableState
import unnamed.PagedGridItems

internal suspend fun tagBodyCollectPullRequests(
  gridItems: PagedGridItems,
  isPullRequested: MutableState<Boolean>,
) {
  snapshotFlow { gridItems.loadStates().refresh }
    .collect {
      if (it !is LoadingState) isPullRequested.value = false
    }
}
