/*
 * Searches an asset's comments through the search-all-comments data source and returns that
 * source's result as is, so the result type and error handling both come from that source.
 */
package com.peltador.android.comments.data.repository

import com.peltador.android.comments.data.remote.searchcomments.SearchAllCommentsDataSource
import com.peltador.android.comments.data.type.CommunitySearchCommentsInputOrderBy

class SearchCommentsRepository(
    private val searchSource: SearchAllCommentsDataSource
) {

    /**
     * Forwards all four search arguments unchanged.
     */
    suspend fun search(
        assetId: String,
        searchQuery: String,
        orRollup: Boolean,
        orderBy: CommunitySearchCommentsInputOrderBy?
    ) = searchSource.searchComments(assetId, searchQuery, orRollup, orderBy)
}
