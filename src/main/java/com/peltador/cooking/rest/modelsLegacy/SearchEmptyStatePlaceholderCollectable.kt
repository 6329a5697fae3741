/*
 * Legacy collectable for the search empty-state placeholder, carrying a single count.
 */
package com.peltador.cooking.rest.modelsLegacy

import com.peltador.cooking.common.models.CollectableType

data class SearchEmptyStatePlaceholderCollectable(
    val count: Int
): CollectableLegacy(CollectableType.SEARCH_EMPTY_STATE_PLACEHOLDER_COLLECTABLE)
