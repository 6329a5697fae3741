/*
 * Describes the search results destination for one query, nested under the search navigation
 * parent. It is parcelable but carries no @Serializable marker.
 */
package com.peltador.cooking.navigation

import com.peltador.cooking.R
import com.peltador.cooking.common.models.ReferringSource
import com.peltador.cooking.common.models.SearchReferringSource
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchResultsScreen(
    val query: String,
    override val referringSource: ReferringSource? = null,
) : HomeSubScreen(
    destinationId = R.id.searchFragment,
    parentDestinationId = R.id.searchNavigation,
) {
    override fun asReferringSource(): SearchReferringSource = SearchReferringSource
}
