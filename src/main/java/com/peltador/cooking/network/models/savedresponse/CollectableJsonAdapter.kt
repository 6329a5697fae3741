/*
 * Converts Collectable to and from JSON objects with Moshi, mapping the sixteen snake_case keys
 * onto its constructor parameters. The constructor asks the given Moshi for one adapter per
 * distinct value type. fromJson and toJson send each field through the matching adapter, so nested
 * objects are handled by their own adapters. Reading matches keys by position in the options table
 * and skips unknown keys. Writing emits keys in one fixed order.
 */
package com.peltador.cooking.network.models.savedresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CollectableJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Collectable>() {
  /**
   * Positions in this list are the indexes selectName returns in fromJson, so reordering or
   * inserting a name here means renumbering the when branches; for example "id" is index 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avg_rating", "byline",
      "content_attribution", "cooking_time", "id", "image", "name", "num_ratings", "plan_id",
      "published_at", "type", "url", "user_relationship", "has_video", "uuid", "yield")

  /**
   * One Int adapter serves avg_rating, num_ratings and plan_id. Requesting the boxed Java Integer
   * type lets it carry null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "avg_rating")

  /**
   * Shared by byline, name, type, url, uuid and yield.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "byline")

  private val nullableContentAttributionAdapter: JsonAdapter<ContentAttribution?> =
      moshi.adapter(ContentAttribution::class.java, emptySet(), "content_attribution")

  private val nullableCookingTimeAdapter: JsonAdapter<CookingTime?> =
      moshi.adapter(CookingTime::class.java, emptySet(), "cooking_time")

  /**
   * Shared by id and published_at, both boxed so they can be null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableSavedResponseImageAdapter: JsonAdapter<SavedResponseImage?> =
      moshi.adapter(SavedResponseImage::class.java, emptySet(), "image")

  private val nullableUserRelationshipAdapter: JsonAdapter<UserRelationship?> =
      moshi.adapter(UserRelationship::class.java, emptySet(), "user_relationship")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "has_video")

  /**
   * The capacity 33 is the exact length of "GeneratedJsonAdapter(Collectable)".
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Collectable").append(')')
  }

  override fun fromJson(reader: JsonReader): Collectable {
    // Each local starts null, so a key absent from the input leaves that property null; no key is
    // required and no presence check follows.
    var avgRating: Int? = null
    var byline: String? = null
    var contentAttribution: ContentAttribution? = null
    var cookingTime: CookingTime? = null
    var id: Long? = null
    var image: SavedResponseImage? = null
    var name: String? = null
    var numRatings: Int? = null
    var planId: Int? = null
    var publishedAt: Long? = null
    var type: String? = null
    var url: String? = null
    var userRelationship: UserRelationship? = null
    var hasVideo: Boolean? = null
    var uuid: String? = null
    var `yield`: String? = null
    // The reader must be positioned at the start of an object; any other token makes beginObject
    // throw.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes a matching name and returns its index in options. Otherwise it returns
      // -1 and leaves the name unread. If a key appears twice, the later assignment wins.
      when (reader.selectName(options)) {
        0 -> avgRating = nullableIntAdapter.fromJson(reader)
        1 -> byline = nullableStringAdapter.fromJson(reader)
        2 -> contentAttribution = nullableContentAttributionAdapter.fromJson(reader)
        3 -> cookingTime = nullableCookingTimeAdapter.fromJson(reader)
        4 -> id = nullableLongAdapter.fromJson(reader)
        5 -> image = nullableSavedResponseImageAdapter.fromJson(reader)
        6 -> name = nullableStringAdapter.fromJson(reader)
        7 -> numRatings = nullableIntAdapter.fromJson(reader)
        8 -> planId = nullableIntAdapter.fromJson(reader)
        9 -> publishedAt = nullableLongAdapter.fromJson(reader)
        10 -> type = nullableStringAdapter.fromJson(reader)
        11 -> url = nullableStringAdapter.fromJson(reader)
        12 -> userRelationship = nullableUserRelationshipAdapter.fromJson(reader)
        13 -> hasVideo = nullableBooleanAdapter.fromJson(reader)
        14 -> uuid = nullableStringAdapter.fromJson(reader)
        15 -> `yield` = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Collectable(
        avg_rating = avgRating,
        byline = byline,
        content_attribution = contentAttribution,
        cooking_time = cookingTime,
        id = id,
        image = image,
        name = name,
        num_ratings = numRatings,
        plan_id = planId,
        published_at = publishedAt,
        type = type,
        url = url,
        user_relationship = userRelationship,
        has_video = hasVideo,
        uuid = uuid,
        `yield` = `yield`
    )
  }

  /**
   * A null top-level value is rejected outright; null properties inside a non-null value are still
   * handed to their adapters below.
   */
  override fun toJson(writer: JsonWriter, value_: Collectable?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written in the same order as options. Whether a null property's pair appears in
    // the output depends on the writer's serializeNulls setting.
    writer.name("avg_rating")
    nullableIntAdapter.toJson(writer, value_.avg_rating)
    writer.name("byline")
    nullableStringAdapter.toJson(writer, value_.byline)
    writer.name("content_attribution")
    nullableContentAttributionAdapter.toJson(writer, value_.content_attribution)
    writer.name("cooking_time")
    nullableCookingTimeAdapter.toJson(writer, value_.cooking_time)
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("image")
    nullableSavedResponseImageAdapter.toJson(writer, value_.image)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("num_ratings")
    nullableIntAdapter.toJson(writer, value_.num_ratings)
    writer.name("plan_id")
    nullableIntAdapter.toJson(writer, value_.plan_id)
    writer.name("published_at")
    nullableLongAdapter.toJson(writer, value_.published_at)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("user_relationship")
    nullableUserRelationshipAdapter.toJson(writer, value_.user_relationship)
    writer.name("has_video")
    nullableBooleanAdapter.toJson(writer, value_.has_video)
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("yield")
    nullableStringAdapter.toJson(writer, value_.`yield`)
    writer.endObject()
  }
}
