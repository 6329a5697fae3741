/*
 * Reports a folder membership change to AnalyticsService for its OrganizeContentHolder. The
 * Boolean picks the event name: addToFolder when true, removeFromFolder when false. The String and
 * the Long are each wrapped in their own AnalyticsMappable.
 */
package com.peltador.cooking.navigation.home

import unnamed.AnalyticsMappable
import unnamed.AnalyticsService
import unnamed.OrganizeContentHolder

private class OnFolderMembershipChanged(private val receiver: OrganizeContentHolder) :
    Function3<Boolean, Long, String, Unit> {
  override fun invoke(p1: Boolean, p2: Long, p3: String) {
    AnalyticsService.track(
        receiver,
        AnalyticsMappable(
            AnalyticsMappable(if (p1) "addToFolder" else "removeFromFolder", 11),
            null,
            AnalyticsMappable(p3, 9),
            null,
            null,
            null,
            250
        ),
        null,
        null,
        AnalyticsMappable(null, null, p2, null, 11),
        null,
        null,
        110
    )
  }
}
