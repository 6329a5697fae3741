/*
 * Wraps an ExternalRecipeFragment as an EXTERNAL_RECIPE_COLLECTABLE.
 */
package com.peltador.cooking.rest.models

data class ExternalRecipeCollectable(
  val fragment: ExternalRecipeFragment
) : Collectable(CollectableType.EXTERNAL_RECIPE_COLLECTABLE) {
  /**
   * Declared outside the constructor, so equals, hashCode and copy ignore it.
   */
  var saved = true
}
