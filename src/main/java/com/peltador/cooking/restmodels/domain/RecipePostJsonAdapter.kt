/*
 * Converts RecipePost to and from JSON objects with Moshi, using the snake_case property names as
 * keys. One adapter per field type is obtained from the Moshi instance at construction and reused
 * for every read and write. fromJson collects each field into a nullable local while it scans,
 * then builds the record, so the key order in the input does not matter. toJson writes all eleven
 * keys in one fixed order.
 */
package com.peltador.cooking.restmodels.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecipePostJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecipePost>() {
  /**
   * The index of each name here is the case number matched in fromJson, so reordering these
   * strings without changing the when branches would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "summary", "url",
      "byline", "image_crops", "has_video", "avg_rating", "num_ratings", "cooking_time",
      "post_type")

  /**
   * This adapter is requested under the primitive long type, and the trailing name only labels the
   * field in error messages.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Building a parameterized List<HomePageCrop> type lets Moshi resolve the element adapter for
   * HomePageCrop, and one adapter then serves the whole list.
   */
  private val nullableListOfHomePageCropAdapter:
      JsonAdapter<List<HomePageCrop>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      HomePageCrop::class.java), emptySet(), "image_crops")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "has_video")

  /**
   * The boxed Integer type gives an adapter that can return null, which both rating fields need.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "avg_rating")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cooking_time")

  override fun fromJson(reader: JsonReader): RecipePost {
    // Every local starts as null, so a null after the loop means the key never appeared, and the
    // required fields turn that into an error.
    var id: Long? = null
    var name: String? = null
    var summary: String? = null
    var url: String? = null
    var byline: String? = null
    var imageCrops: List<HomePageCrop>? = null
    var hasVideo: Boolean? = null
    var avgRating: Int? = null
    var numRatings: Int? = null
    var cookingTime: String? = null
    var postType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matching name in options, or -1 for any other key.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value, including nested objects or arrays, keeps unknown keys from
          // stopping the parse.
          reader.skipValue()
        }
        // Required fields reject an explicit JSON null at once and name the field in the
        // exception.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary",
            "summary", reader)
        3 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        4 -> byline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("byline", "byline",
            reader)
        // Nullable fields accept null, and for any field a later duplicate key overwrites the
        // earlier value.
        5 -> imageCrops = nullableListOfHomePageCropAdapter.fromJson(reader)
        6 -> hasVideo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("has_video",
            "has_video", reader)
        7 -> avgRating = nullableIntAdapter.fromJson(reader)
        8 -> numRatings = nullableIntAdapter.fromJson(reader)
        9 -> cookingTime = nullableStringAdapter.fromJson(reader)
        10 -> postType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("post_type",
            "post_type", reader)
      }
    }
    reader.endObject()
    // For example, an object without byline reaches the missingProperty throw below, while one
    // without avg_rating builds with avg_rating set to null.
    return RecipePost(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        byline = byline ?: throw Util.missingProperty("byline", "byline", reader),
        image_crops = imageCrops,
        has_video = hasVideo ?: throw Util.missingProperty("has_video", "has_video", reader),
        avg_rating = avgRating,
        num_ratings = numRatings,
        cooking_time = cookingTime,
        post_type = postType ?: throw Util.missingProperty("post_type", "post_type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecipePost?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("summary")
    stringAdapter.toJson(writer, value_.summary)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("byline")
    stringAdapter.toJson(writer, value_.byline)
    writer.name("image_crops")
    // Nullable values go through adapters that accept null, so these keys are still named before
    // their value is written.
    nullableListOfHomePageCropAdapter.toJson(writer, value_.image_crops)
    writer.name("has_video")
    booleanAdapter.toJson(writer, value_.has_video)
    writer.name("avg_rating")
    nullableIntAdapter.toJson(writer, value_.avg_rating)
    writer.name("num_ratings")
    nullableIntAdapter.toJson(writer, value_.num_ratings)
    writer.name("cooking_time")
    nullableStringAdapter.toJson(writer, value_.cooking_time)
    writer.name("post_type")
    stringAdapter.toJson(writer, value_.post_type)
    writer.endObject()
  }

  /**
   * The capacity 32 is only an initial buffer size, and the result is the same fixed text for
   * every instance.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("RecipePost").append(')')
  }
}
