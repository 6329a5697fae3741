/*
 * Reports a tapCancel event to AnalyticsService for its OrganizeContentHolder, carrying the Long
 * it is invoked with inside a nested AnalyticsMappable.
 */
package com.peltador.cooking.navigation.home

import unnamed.AnalyticsMappable
import unnamed.AnalyticsService
import unnamed.OrganizeContentHolder

private class OnCancelTapped(private val receiver: OrganizeContentHolder) : Function1<Long, Unit> {
  override fun invoke(p1: Long) {
    AnalyticsService.track(
        receiver,
        AnalyticsMappable(AnalyticsMappable("tapCancel", 11), null, null, null, null, null, 254),
        null,
        null,
        AnalyticsMappable(null, null, p1, null, 11),
        null,
        null,
        110
    )
  }
}
