/*
 * Converts RecipeDetailCollectionRecipe objects to and from JSON through Moshi, using per-type
 * adapters that are looked up once from the Moshi instance in the constructor. fromJson walks the
 * object key by key, matches each key against the options table by index, and passes the value to
 * the matching adapter. Unknown keys are skipped. The fields id, name, byline, url and has_video
 * must be present and non-null, while avg_rating, num_ratings, cooking_time and image may be null
 * or absent. toJson writes all nine keys in a fixed order.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecipeDetailCollectionRecipeJsonAdapter(moshi: Moshi) : JsonAdapter<
    RecipeDetailCollectionRecipe>() {
  /**
   * selectName returns a key's position in this list, so the numbered branches in fromJson must
   * follow this order, for example "has_video" is 4 and "image" is 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "byline", "url",
      "has_video", "avg_rating", "num_ratings", "cooking_time", "image")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * A single String adapter serves name, byline and url.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasVideo")

  /**
   * Uses the boxed Int type and is shared by avgRating and numRatings, so a JSON null becomes a
   * Kotlin null instead of an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "avgRating")

  private val nullableCookingTimeAdapter: JsonAdapter<CookingTime?> =
      moshi.adapter(CookingTime::class.java, emptySet(), "cookingTime")

  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
      emptySet(), "image")

  override fun fromJson(reader: JsonReader): RecipeDetailCollectionRecipe {
    // Every local starts as null, so a null after the loop means the key never appeared.
    var id: Long? = null
    var name: String? = null
    var byline: String? = null
    var url: String? = null
    var hasVideo: Boolean? = null
    var avgRating: Int? = null
    var numRatings: Int? = null
    var cookingTime: CookingTime? = null
    var image: Image? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required field throws here at once, naming both the Kotlin property
          // and the JSON key.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        2 -> {
          byline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("byline", "byline",
              reader)
        }
        3 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        4 -> {
          hasVideo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasVideo",
              "has_video", reader)
        }
        5 -> {
          // If a key appears twice, the later value overwrites the earlier one.
          avgRating = nullableIntAdapter.fromJson(reader)
        }
        6 -> {
          numRatings = nullableIntAdapter.fromJson(reader)
        }
        7 -> {
          cookingTime = nullableCookingTimeAdapter.fromJson(reader)
        }
        8 -> {
          image = nullableImageAdapter.fromJson(reader)
        }
        -1 -> {
          // -1 means the key is not in options, so both its name and its value are consumed to
          // keep the reader aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields still null at this point were missing from the object and throw
    // missingProperty. The optional fields stay null.
    return RecipeDetailCollectionRecipe(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        byline = byline ?: throw Util.missingProperty("byline", "byline", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        hasVideo = hasVideo ?: throw Util.missingProperty("hasVideo", "has_video", reader),
        avgRating = avgRating,
        numRatings = numRatings,
        cookingTime = cookingTime,
        image = image
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecipeDetailCollectionRecipe?) {
    // This adapter rejects a null value, so callers that need null output must wrap it with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("byline")
    stringAdapter.toJson(writer, value_.byline)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("has_video")
    booleanAdapter.toJson(writer, value_.hasVideo)
    writer.name("avg_rating")
    nullableIntAdapter.toJson(writer, value_.avgRating)
    writer.name("num_ratings")
    nullableIntAdapter.toJson(writer, value_.numRatings)
    writer.name("cooking_time")
    nullableCookingTimeAdapter.toJson(writer, value_.cookingTime)
    writer.name("image")
    nullableImageAdapter.toJson(writer, value_.image)
    writer.endObject()
  }

  /**
   * Builds the label shown when the adapter is printed.
   */
  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("RecipeDetailCollectionRecipe").append(')')
  }
}
