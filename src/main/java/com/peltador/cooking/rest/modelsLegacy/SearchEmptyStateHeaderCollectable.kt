package com.peltador.cooking.rest.modelsLegacy

import com.peltador.cooking.common.models.CollectableType

/**
 * Wraps the header text shown for the empty search state
 */
data class SearchEmptyStateHeaderCollectable(val text: String) :
    CollectableLegacy(CollectableType.SEARCH_EMPTY_STATE_HEADER_COLLECTABLE)
