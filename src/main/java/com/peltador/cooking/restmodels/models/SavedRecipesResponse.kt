/*
 * Wraps the list of saved recipe collectables that a response carries under the collectables key.
 */
package com.peltador.cooking.restmodels.models

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedRecipesResponse constructor(
  val collectables: List<SavedRecipeCollectable>
) : Serializable
