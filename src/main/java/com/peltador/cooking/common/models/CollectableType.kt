package com.peltador.cooking.common.models

/**
 * Constants from SEARCH_RESULTS_HEADER_COLLECTABLE on are search screen states, not content to
 * open. A when used as an expression over this enum must cover every constant.
 */
enum class CollectableType {
    // Type for a collectable that leads the user to view a recipe when clicked on
    RECIPE_COLLECTABLE,
    // Type for collectable recipes that represent recipes that did not appear in any slugs
    REC_4_U,
    // Type for collectable suggestions recipes from RDPs
    SUGGESTION_RDP,
    // Type for a collectable that leads the user to view a Collection when clicked on
    COLLECTION_COLLECTABLE,
    EXTERNAL_RECIPE_COLLECTABLE,
    // Type for a collectable that leads the user to view a Guide when clicked on
    GUIDE_COLLECTABLE,

    // types related to search results

    // Type for header in search results that shows the search query
    SEARCH_RESULTS_HEADER_COLLECTABLE,
    // Type for header when no search query has yet been made
    SEARCH_EMPTY_STATE_HEADER_COLLECTABLE,
    // Type for placeholder in search when no search query has yet been made
    SEARCH_EMPTY_STATE_PLACEHOLDER_COLLECTABLE,
    // Type for message displayed when search query returns no search results
    SEARCH_NO_RESULTS_COLLECTABLE
}
