/*
 * Enum of legacy collectable kinds: content items, plus search header, empty-state and no-results
 * placeholder entries.
 */
package com.peltador.cooking.rest.modelsLegacy

enum class CollectableType {
    RECIPE_COLLECTABLE,
    REC_4_U,
    SUGGESTION_RDP,
    COLLECTION_COLLECTABLE,
    EXTERNAL_RECIPE_COLLECTABLE,
    GUIDE_COLLECTABLE,
    SEARCH_RESULTS_HEADER_COLLECTABLE,
    SEARCH_EMPTY_STATE_HEADER_COLLECTABLE,
    SEARCH_EMPTY_STATE_PLACEHOLDER_COLLECTABLE,
    SEARCH_NO_RESULTS_COLLECTABLE
}
