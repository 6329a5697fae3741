/*
 * Response that wraps the recipe's resulting saved state as a Saved value.
 */
package com.peltador.cooking.rest.models

import com.peltador.cooking.common.models.Saved

data class RemoveRecipeResponse(val recipeStatus: Saved)
