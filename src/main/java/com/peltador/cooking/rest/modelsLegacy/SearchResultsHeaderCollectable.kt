/*
 * Legacy collectable typed as the search results header, holding a text and a count.
 */
package com.peltador.cooking.rest.modelsLegacy

import com.peltador.cooking.common.models.CollectableType

data class SearchResultsHeaderCollectable(
    val text: String,
    val count: Int
): CollectableLegacy(CollectableType.SEARCH_RESULTS_HEADER_COLLECTABLE)
