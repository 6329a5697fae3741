package com.peltador.cooking.features.autocomplete.data

import android.net.Uri

/**
 * One autocomplete hit: a recipe, or a collection with the number of recipes in it. [image] is
 * null when the service sends no image URL.
 */
data class Result(
  val id: Long,
  val name: String,
  val image: Uri?,
  val type: Type,
  val numRecipes: Int?,
) {
  enum class Type { RECIPE, COLLECTION }
}
