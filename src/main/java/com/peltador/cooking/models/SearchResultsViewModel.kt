/*
 * Holds search results as a growing list and exposes them converted to the legacy model.
 */
package com.peltador.cooking.models

import com.peltador.cooking.restmodels.models.SearchResponse
import com.peltador.cooking.restmodels.modelslegacy.CollectableLegacy
import unnamed.Collectable
import unnamed.CollectableConverter
import unnamed.toCollectables

data class SearchResultsViewModel(var items: List<Collectable>) {

    /**
     * This is lazy and rebuilt on each read, so every iteration converts every item again.
     */
    val collectables: Sequence<CollectableLegacy>
        get() = items.asSequence().map { CollectableConverter.toLegacy(it) }

    fun mergeResponse(searchResponse: SearchResponse) {
        val newCollectables = toCollectables(searchResponse.results)
        items += newCollectables
    }
}
