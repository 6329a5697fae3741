package com.peltador.android.comments.data.repository

import com.peltador.android.comments.data.remote.searchcomments.SearchCommentsDataSource
import com.peltador.android.comments.data.type.CommunitySearchCommentsInputOrderBy

class SearchCommentsRepository(
    private val searchSource: SearchCommentsDataSource
) {

    /**
     * Forwards all four search arguments unchanged; a null assetId is passed on as is.
     */
    suspend fun searchComments(
        searchQuery: String,
        assetId: String?,
        orRollup: Boolean,
        orderBy: CommunitySearchCommentsInputOrderBy
    ) = searchSource.search(searchQuery, assetId, orRollup, orderBy)
}
