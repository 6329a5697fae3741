/*
 * Lists the recipe-collection sort orders with their raw strings and turns raw strings back into
 * constants, falling back to UNKNOWN__ when nothing matches.
 */
package com.peltador.cooking.schema.type

import com.apollographql.apollo.api.EnumType

enum class RecipeCollectionSort(val rawValue: String) {
  EDITORIALLY_CURATED("EDITORIALLY_CURATED"),
  HIGHEST_RATED("HIGHEST_RATED"),
  QUICKEST("QUICKEST"),
  MOST_RECENT("MOST_RECENT"),

  /**
   * Fallback constant for raw values that match no other constant
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Names the type and its four known values; UNKNOWN__ is left out of this list.
     */
    private val descriptor = EnumType(
          "RecipeCollectionSort",
          listOf("EDITORIALLY_CURATED", "HIGHEST_RATED", "QUICKEST", "MOST_RECENT"),
        )

    /**
     * Scans every constant, UNKNOWN__ included: "QUICKEST" gives QUICKEST, while an unmatched
     * string such as "POPULAR" gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): RecipeCollectionSort = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
