/*
 * Converts ServiceResponseCard objects to and from JSON objects with Moshi, mapping each
 * snake_case key to one constructor argument. The constructor asks the Moshi instance once for one
 * adapter per distinct value type, and fromJson and toJson reuse those adapters for every field of
 * that type. So name, url, byline and cooking_time share one String adapter, and avg_rating and
 * num_ratings share one Int adapter. Only id is required; the other eleven fields accept a missing
 * key or JSON null and end up null.
 */
package com.peltador.cooking.restmodels.models

import com.peltador.cooking.restmodels.domain.HomePageCrop
import com.peltador.cooking.restmodels.modelslegacy.RecipeDetailResponse
import com.peltador.cooking.restmodels.modelslegacy.Rendition
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ServiceResponseCardJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceResponseCard>() {
  /**
   * The order of keys here fixes the indexes that selectName returns in fromJson: id is 0 and
   * duration is 11. Adding or reordering a key means changing the when branches to match, or
   * values land in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "url",
      "byline", "crops", "has_video", "avg_rating", "num_ratings", "cooking_time", "recipe",
      "renditions", "duration")

  /**
   * Primitive long adapter for the one required field; the other adapters use object types, so a
   * JSON null can come back as null.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableListOfHomePageCropAdapter: JsonAdapter<List<HomePageCrop>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HomePageCrop::class.java), emptySet(), "crops")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "has_video")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "avg_rating")

  private val nullableRecipeDetailResponseAdapter: JsonAdapter<RecipeDetailResponse?> =
      moshi.adapter(RecipeDetailResponse::class.java, emptySet(), "recipe")

  private val nullableListOfRenditionAdapter: JsonAdapter<List<Rendition>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Rendition::class.java), emptySet(),
          "renditions")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "duration")

  override fun toString(): String {
    return StringBuilder(41).append("GeneratedJsonAdapter(").append("ServiceResponseCard").append(
        ')').toString()
  }

  /**
   * Fills one local per field while walking the object's keys in any order, then builds the card
   * after the closing brace. A repeated key overwrites the earlier value. Example: {"id": 7,
   * "extra": 1, "name": null} yields id 7 and every other field null, and "extra" is skipped.
   */
  override fun fromJson(reader: JsonReader): ServiceResponseCard {
    var id: Long? = null
    var name: String? = null
    var url: String? = null
    var byline: String? = null
    var crops: List<HomePageCrop>? = null
    var hasVideo: Boolean? = null
    var avgRating: Int? = null
    var numRatings: Int? = null
    var cookingTime: String? = null
    var recipe: RecipeDetailResponse? = null
    var renditions: List<Rendition>? = null
    var duration: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null result for id is rejected as soon as the key is read, instead of leaving id unset
        // until the end.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> url = nullableStringAdapter.fromJson(reader)
        3 -> byline = nullableStringAdapter.fromJson(reader)
        4 -> crops = nullableListOfHomePageCropAdapter.fromJson(reader)
        5 -> hasVideo = nullableBooleanAdapter.fromJson(reader)
        6 -> avgRating = nullableIntAdapter.fromJson(reader)
        7 -> numRatings = nullableIntAdapter.fromJson(reader)
        8 -> cookingTime = nullableStringAdapter.fromJson(reader)
        9 -> recipe = nullableRecipeDetailResponseAdapter.fromJson(reader)
        10 -> renditions = nullableListOfRenditionAdapter.fromJson(reader)
        11 -> duration = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name must be consumed before its value can be skipped; skipValue passes over a
          // nested object or array whole.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader sits just after this object, which lets an
    // enclosing array or object keep reading.
    reader.endObject()
    // Only a missing id fails here. An absent optional key and an explicit JSON null both give
    // null, so the two cannot be told apart afterwards.
    return ServiceResponseCard(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        url = url,
        byline = byline,
        crops = crops,
        has_video = hasVideo,
        avg_rating = avgRating,
        num_ratings = numRatings,
        cooking_time = cookingTime,
        recipe = recipe,
        renditions = renditions,
        duration = duration
    )
  }

  override fun toJson(writer: JsonWriter, value_: ServiceResponseCard?) {
    // Null input is refused; callers that may pass null need the nullSafe() wrapper that the
    // message names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in the same order as options, including keys whose value is null;
    // whether such a key shows up in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("byline")
    nullableStringAdapter.toJson(writer, value_.byline)
    writer.name("crops")
    nullableListOfHomePageCropAdapter.toJson(writer, value_.crops)
    writer.name("has_video")
    nullableBooleanAdapter.toJson(writer, value_.has_video)
    writer.name("avg_rating")
    nullableIntAdapter.toJson(writer, value_.avg_rating)
    writer.name("num_ratings")
    nullableIntAdapter.toJson(writer, value_.num_ratings)
    writer.name("cooking_time")
    nullableStringAdapter.toJson(writer, value_.cooking_time)
    writer.name("recipe")
    nullableRecipeDetailResponseAdapter.toJson(writer, value_.recipe)
    writer.name("renditions")
    nullableListOfRenditionAdapter.toJson(writer, value_.renditions)
    writer.name("duration")
    nullableLongAdapter.toJson(writer, value_.duration)
    writer.endObject()
  }
}
