/*
 * Carries header text as a collectable of the search empty-state header type.
 */
package com.peltador.cooking.rest.models

data class SearchEmptyStateHeaderCollectable(
    val text: String
) : Collectable(CollectableType.SEARCH_EMPTY_STATE_HEADER_COLLECTABLE, null)
