/*
 * Wraps a RecipeFragment as a collectable of the recipe type.
 */
package com.peltador.cooking.rest.models

data class RecipeCollectable(
    val fragment: RecipeFragment
) : Collectable(CollectableType.RECIPE_COLLECTABLE, null) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var saved: Boolean = false
}
