/*
 * Describes the top-level search tab, a HomeTabScreen given only the search navigation id, with an
 * optional source screen.
 */
package com.peltador.cooking.navigation

import com.peltador.cooking.R
import com.peltador.cooking.common.models.ReferringSource
import com.peltador.cooking.common.models.SearchReferringSource
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SearchScreen(
    override val referringSource: ReferringSource? = null,
) : HomeTabScreen(
    destinationId = R.id.searchNavigation,
) {
    /**
     * Gives the same source constant as the search results screen.
     */
    override fun asReferringSource(): SearchReferringSource = SearchReferringSource
}
