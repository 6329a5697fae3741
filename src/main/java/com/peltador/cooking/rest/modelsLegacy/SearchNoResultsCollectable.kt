/*
 * Legacy collectable for searches with no results, holding noResultsFor text and a description.
 */
package com.peltador.cooking.rest.modelsLegacy

import com.peltador.cooking.common.models.CollectableType

data class SearchNoResultsCollectable(
    val noResultsFor: String,
    val description: String
): CollectableLegacy(CollectableType.SEARCH_NO_RESULTS_COLLECTABLE)
