/*
 * Reports a createNewFolder event to AnalyticsService for its OrganizeContentHolder when invoked,
 * with the String argument wrapped in its own AnalyticsMappable inside the event.
 */
package com.peltador.cooking.navigation.home

import unnamed.AnalyticsMappable
import unnamed.AnalyticsService
import unnamed.OrganizeContentHolder

private class OnCreateFolderRequested(private val receiver: OrganizeContentHolder) : Function1<String, Unit> {
  override fun invoke(p1: String) {
    AnalyticsService.track(
        receiver,
        AnalyticsMappable(AnalyticsMappable("createNewFolder", 11), null, AnalyticsMappable(p1, 9), null, null, null, 250),
        null,
        null,
        null,
        null,
        null,
        126
    )
  }
}
