/*
 * Converts between a JSON object and an ArticleResponseCard, using one adapter per distinct field
 * type and sharing several of them across fields. Reading loops over the object's keys, maps each
 * one through a fixed name table to a local variable, and skips anything it does not recognise.
 * Because every field is nullable, no key is required and a JSON null is accepted for every field.
 * Writing emits all thirteen keys in a fixed order through the same adapters.
 */
package com.peltador.cooking.network.models.franchise

import com.peltador.cooking.network.models.HomePageCrop
import com.peltador.cooking.network.modelslegacy.RecipeDetailResponse
import com.peltador.cooking.network.modelslegacy.Rendition
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types

class ArticleResponseCardJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleResponseCard>() {
  /**
   * The index positions in this table drive the when branches in fromJson, so reordering one
   * without the other would route values into the wrong fields.
   */
  private val options: Options = Options.of("id", "name", "url", "byline", "crops", "has_video",
      "avg_rating", "num_ratings", "cooking_time", "recipe", "renditions", "duration",
      "publishedDate")
  /**
   * Serves id, duration and publishedDate.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, setOf(),
      "id")
  /**
   * Serves name, url, byline and cooking_time.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "name")
  private val nullableListOfHomePageCropAdapter: JsonAdapter<List<HomePageCrop>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HomePageCrop::class.java), setOf(),
      "crops")
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, setOf(), "hasVideo")
  /**
   * Serves both avg_rating and num_ratings.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, setOf(),
      "avgRating")
  private
      val nullableRecipeDetailResponseAdapter: JsonAdapter<RecipeDetailResponse?> =
          moshi.adapter(RecipeDetailResponse::class.java, setOf(), "recipe")
  private
      val nullableListOfRenditionAdapter: JsonAdapter<List<Rendition>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java, Rendition::class.java),
      setOf(), "renditions")

  /**
   * Example: {"id":5,"has_video":true,"extra":[1,2]} yields id 5 and hasVideo true, skips extra,
   * and leaves the other eleven fields null.
   */
  override fun fromJson(reader: JsonReader): ArticleResponseCard? {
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
    var publishedDate: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, and a key seen twice keeps its last value.
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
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
        12 -> publishedDate = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value, nested objects included, leaves the reader positioned on the
          // next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so an enclosing list adapter can go on to the next card.
    reader.endObject()
    return ArticleResponseCard(
        id = id,
        name = name,
        url = url,
        byline = byline,
        crops = crops,
        hasVideo = hasVideo,
        avgRating = avgRating,
        numRatings = numRatings,
        cookingTime = cookingTime,
        recipe = recipe,
        renditions = renditions,
        duration = duration,
        publishedDate = publishedDate
    )
  }

  /**
   * Writes keys in the same order as the name table, so the output for a given card is always laid
   * out the same way.
   */
  override fun toJson(writer: JsonWriter, value: ArticleResponseCard?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("byline")
    nullableStringAdapter.toJson(writer, value.byline)
    writer.name("crops")
    nullableListOfHomePageCropAdapter.toJson(writer, value.crops)
    writer.name("has_video")
    nullableBooleanAdapter.toJson(writer, value.hasVideo)
    writer.name("avg_rating")
    // Null fields are written or dropped according to the writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value.avgRating)
    writer.name("num_ratings")
    nullableIntAdapter.toJson(writer, value.numRatings)
    writer.name("cooking_time")
    nullableStringAdapter.toJson(writer, value.cookingTime)
    writer.name("recipe")
    nullableRecipeDetailResponseAdapter.toJson(writer, value.recipe)
    writer.name("renditions")
    nullableListOfRenditionAdapter.toJson(writer, value.renditions)
    writer.name("duration")
    nullableLongAdapter.toJson(writer, value.duration)
    // Unlike the snake_case keys above, this key is written exactly as the property is named.
    writer.name("publishedDate")
    nullableLongAdapter.toJson(writer, value.publishedDate)
    writer.endObject()
  }

  /**
   * 41 is the exact length of GeneratedJsonAdapter(ArticleResponseCard).
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ArticleResponseCard").append(')') }
}
