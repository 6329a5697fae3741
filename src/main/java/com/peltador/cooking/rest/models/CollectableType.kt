/*
 * Tags a Collectable can carry; CollectionCollectable and ExternalRecipeCollectable each fix one.
 */
package com.peltador.cooking.rest.models

enum class CollectableType {
  RECIPE_COLLECTABLE,
  REC_4_U,
  COLLECTION_COLLECTABLE,
  EXTERNAL_RECIPE_COLLECTABLE,
  GUIDE_COLLECTABLE,
  SEARCH_RESULTS_HEADER_COLLECTABLE,
  SEARCH_EMPTY_STATE_HEADER_COLLECTABLE,
  SEARCH_EMPTY_STATE_PLACEHOLDER_COLLECTABLE,
  SEARCH_NO_RESULTS_COLLECTABLE
}
