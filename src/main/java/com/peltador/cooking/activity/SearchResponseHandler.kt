/*
 * Function wrapper that passes each SearchResponse straight to the fragment's handleSearchResponse
 * method.
 */
package com.peltador.cooking.activity

import com.peltador.cooking.restmodels.models.SearchResponse

class SearchResponseHandler(private val receiver: SearchResultsFragment) : Function1<SearchResponse, Unit> {

    override fun invoke(p1: SearchResponse) {
        receiver.handleSearchResponse(p1)
    }
}
