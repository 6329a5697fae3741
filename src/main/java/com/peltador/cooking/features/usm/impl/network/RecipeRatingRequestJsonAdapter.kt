/*
 * Converts RecipeRatingRequest to and from a JSON object with the keys "id" and "rating". Neither
 * has a default, so both must be present and non-null. fromJson reads them in any order, skips
 * unknown keys and calls the constructor after the object ends; toJson writes id first, then
 * rating.
 */
package com.peltador.cooking.features.usm.impl.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RecipeRatingRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeRatingRequest>() {
  /**
   * selectName returns 0 for "id", 1 for "rating" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "rating")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "recipeId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rating")

  override fun fromJson(reader: JsonReader): RecipeRatingRequest {
    reader.beginObject()
    var recipeId: Long? = null
    var rating: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          recipeId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeId", "id",
              reader)
          }
        1 -> {
          // A JSON null for rating fails at once, and a repeated key keeps its last value.
          rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating",
              reader)
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported only here, after the whole object has been read.
    return RecipeRatingRequest(
        recipeId = recipeId ?: throw Util.missingProperty("recipeId", "id", reader),
        rating = rating ?: throw Util.missingProperty("rating", "rating", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: RecipeRatingRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.recipeId)
    writer.name("rating")
    intAdapter.toJson(writer, value.rating)
    writer.endObject()
  }

  /**
   * Returns "GeneratedJsonAdapter(RecipeRatingRequest)"; the 41 only sets the builder's starting
   * capacity.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RecipeRatingRequest").append(')')
  }
}
