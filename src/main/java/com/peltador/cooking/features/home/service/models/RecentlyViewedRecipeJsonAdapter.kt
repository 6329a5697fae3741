/*
 * Converts RecentlyViewedRecipe to and from a JSON object with ten snake_case keys, mapping them
 * onto differently named properties such as "byline" to bylineText and "has_video" to
 * isVideoAvailable. fromJson reads into nullable locals, then checks the required fields in the
 * constructor call after endObject; toJson writes every key in the same order as the options list.
 * Nested images go through the Moshi adapter for RecentlyViewedRecipeImage, and cooking_time
 * through the adapter Moshi holds for CookingTime.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class RecentlyViewedRecipeJsonAdapter(moshi: Moshi) : JsonAdapter<RecentlyViewedRecipe>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is "id" through 9 is
   * "cooking_time".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "url", "byline",
      "image", "has_video", "type", "avg_rating", "num_ratings", "cooking_time")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")

  /**
   * One String adapter is shared by name, url, byline and type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableRecentlyViewedRecipeImageAdapter: JsonAdapter<RecentlyViewedRecipeImage?> =
      moshi.adapter(RecentlyViewedRecipeImage::class.java, emptySet(), "image")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "has_video")

  /**
   * Built for the boxed Int type so it can yield null; shared by avg_rating and num_ratings.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "avg_rating")

  private val cookingTimeAdapter: JsonAdapter<CookingTime> = moshi.adapter(CookingTime::class.java,
      emptySet(), "cooking_time")

  override fun fromJson(reader: JsonReader): RecentlyViewedRecipe {
    var id: Long? = null
    var name: String? = null
    var url: String? = null
    var byline: String? = null
    var image: RecentlyViewedRecipeImage? = null
    var hasVideo: Boolean? = null
    var type: String? = null
    var avgRating: Int? = null
    var numRatings: Int? = null
    var cookingTime: CookingTime? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For example {"id":5,"image":null,"avg_rating":null,"tags":[1]} sets id to 5, leaves image
      // and avgRating null, and skips "tags" via the -1 branch; the object still fails later
      // unless name, url, byline, has_video, type and cooking_time also appear.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        2 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
        3 -> byline = stringAdapter.fromJson(reader) ?: throw unexpectedNull("byline", "byline",
            reader)
        4 -> image = nullableRecentlyViewedRecipeImageAdapter.fromJson(reader)
        5 -> hasVideo = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("has_video",
            "has_video", reader)
        6 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        // avg_rating and num_ratings may be absent or null, and either case gives a null property.
        7 -> avgRating = nullableIntAdapter.fromJson(reader)
        8 -> numRatings = nullableIntAdapter.fromJson(reader)
        9 -> cookingTime = cookingTimeAdapter.fromJson(reader) ?: throw unexpectedNull("cooking_time",
            "cooking_time", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields missing from the object throw missingProperty here; nulls for them already
    // threw unexpectedNull inside the loop, so the two errors tell absence from null apart.
    return RecentlyViewedRecipe(
        recipeId = id ?: throw missingProperty("id", "id", reader),
        recipeName = name ?: throw missingProperty("name", "name", reader),
        recipeUrl = url ?: throw missingProperty("url", "url", reader),
        bylineText = byline ?: throw missingProperty("byline", "byline", reader),
        imageData = image,
        isVideoAvailable = hasVideo ?: throw missingProperty("has_video", "has_video", reader),
        type = type ?: throw missingProperty("type", "type", reader),
        averageRating = avgRating,
        ratingCount = numRatings,
        cookingDuration = cookingTime ?: throw missingProperty("cooking_time", "cooking_time",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecentlyViewedRecipe?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // With a writer whose serializeNulls is off, null image, averageRating or ratingCount values
    // are dropped together with their names.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.recipeId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.recipeName)
    writer.name("url")
    stringAdapter.toJson(writer, value_.recipeUrl)
    writer.name("byline")
    stringAdapter.toJson(writer, value_.bylineText)
    writer.name("image")
    nullableRecentlyViewedRecipeImageAdapter.toJson(writer, value_.imageData)
    writer.name("has_video")
    booleanAdapter.toJson(writer, value_.isVideoAvailable)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("avg_rating")
    nullableIntAdapter.toJson(writer, value_.averageRating)
    writer.name("num_ratings")
    nullableIntAdapter.toJson(writer, value_.ratingCount)
    writer.name("cooking_time")
    cookingTimeAdapter.toJson(writer, value_.cookingDuration)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RecentlyViewedRecipe)"
}
