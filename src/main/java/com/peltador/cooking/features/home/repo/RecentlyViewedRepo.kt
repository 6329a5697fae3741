/*
 * Loads the recently viewed items for a registered user by reading the current user event, calling
 * the home service with that user's cookie header, and mapping the response into domain items.
 * Anonymous users and a null adapter result both give an empty list.
 */
package com.peltador.cooking.features.home.repo

import com.peltador.cooking.common.models.CookingAppRegiUser
import com.peltador.cooking.common.models.ProvidesCookingAppUserEvents
import com.peltador.cooking.common.models.RegiInfo

import unnamed.HomeService
import unnamed.RecentlyViewedItem
import unnamed.RecentlyViewedResponseToDomainModelAdapter

class RecentlyViewedRepo(
    private val homeService: HomeService,
    private val user: ProvidesCookingAppUserEvents,
    private val recentlyViewedResponseToDomainModelAdapter: RecentlyViewedResponseToDomainModelAdapter
) {

    /**
     * Only a CookingAppRegiUser event carries registration info, so any other current event value
     * gives null.
     */
    private fun fetchRegiInfo(): RegiInfo? =
        when (val event = user.userEvents.value) {
            is CookingAppRegiUser -> event.regiInfo
            else -> null
        }

    suspend fun fetchRecentlyViewed(): List<RecentlyViewedItem> {
        // With no registration info, no request is sent at all.
        val regiInfo = fetchRegiInfo() ?: return listOf()
        val homeResponse = homeService.getRecentlyViewed(regiInfo.nytSCookieHeader, 120, 1)
        return recentlyViewedResponseToDomainModelAdapter.toDomainModel(homeResponse) ?: listOf()
    }
}
