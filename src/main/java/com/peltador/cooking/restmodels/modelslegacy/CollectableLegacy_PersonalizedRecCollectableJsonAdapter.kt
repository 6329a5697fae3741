/*
 * Converts JSON objects to and from CollectableLegacy.PersonalizedRecCollectable with Moshi. The
 * constructor fetches one delegate adapter per property type, and fromJson and toJson share them.
 * fromJson matches each key against options by index, decodes it into a nullable local and, after
 * the object ends, builds the result, throwing for any required property that never appeared.
 * toJson writes all twelve keys back under the same JSON names, so output can be read again by
 * fromJson.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.peltador.cooking.restmodels.models.UserRelationship
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class CollectableLegacy_PersonalizedRecCollectableJsonAdapter(moshi: Moshi) :
    JsonAdapter<CollectableLegacy.PersonalizedRecCollectable>() {
  /**
   * The position of each name here is the index that selectName returns and that the when branches
   * in fromJson test, so adding or reordering names must be mirrored there; note that
   * topNoteSigner is camelCase while the other multi-word keys are snake_case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "byline",
      "content_attribution", "topNoteSigner", "cooking_time", "name", "url", "image", "has_video",
      "user_relationship", "rating", "tracking_params")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * Used only for byline; unlike stringAdapter, its declared type allows a JSON null to come back
   * as a Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "byline")

  private val nullableContentAttributionAdapter: JsonAdapter<ContentAttribution?> =
      moshi.adapter(ContentAttribution::class.java, emptySet(), "contentAttribution")

  private val nullableTopNoteSignerLegacyAdapter: JsonAdapter<TopNoteSignerLegacy?> =
      moshi.adapter(TopNoteSignerLegacy::class.java, emptySet(), "topNoteSigner")

  private val cookingTimeAdapter: JsonAdapter<CookingTime> = moshi.adapter(CookingTime::class.java,
      emptySet(), "cookingTime")

  /**
   * Shared by both name and url, so both go through the same non-null String handling.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val imageLegacyAdapter: JsonAdapter<ImageLegacy> = moshi.adapter(ImageLegacy::class.java,
      emptySet(), "image")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasVideo")

  private val userRelationshipAdapter: JsonAdapter<UserRelationship> =
      moshi.adapter(UserRelationship::class.java, emptySet(), "userRelationship")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "rating")

  /**
   * Types.newParameterizedType builds the Map<String, String> type so Moshi picks a map adapter
   * whose keys and values are both strings.
   */
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "trackingParams")

  /**
   * Every local starts as null to mean not seen yet; a key repeated in the input simply overwrites
   * the earlier value. A required property fails in one of two ways: an explicit JSON null throws
   * unexpectedNull inside the loop, and an absent key throws missingProperty once the object is
   * closed.
   */
  public override fun fromJson(reader: JsonReader): CollectableLegacy.PersonalizedRecCollectable {
    var id: Long? = null
    var byline: String? = null
    var contentAttribution: ContentAttribution? = null
    var topNoteSigner: TopNoteSignerLegacy? = null
    var cookingTime: CookingTime? = null
    var name: String? = null
    var url: String? = null
    var image: ImageLegacy? = null
    var hasVideo: Boolean? = null
    var userRelationship: UserRelationship? = null
    var rating: Int? = null
    var trackingParams: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The two strings passed to unexpectedNull are the Kotlin property name and the JSON key,
        // which can differ, as with cookingTime and cooking_time.
        0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        // byline, content_attribution and topNoteSigner may be null or absent; they stay null and
        // are passed through as is.
        1 -> byline = nullableStringAdapter.fromJson(reader)
        2 -> contentAttribution = nullableContentAttributionAdapter.fromJson(reader)
        3 -> topNoteSigner = nullableTopNoteSignerLegacyAdapter.fromJson(reader)
        4 -> cookingTime = cookingTimeAdapter.fromJson(reader) ?: throw unexpectedNull("cookingTime",
            "cooking_time", reader)
        5 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        6 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
        7 -> image = imageLegacyAdapter.fromJson(reader) ?: throw unexpectedNull("image", "image",
            reader)
        8 -> hasVideo = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hasVideo",
            "has_video", reader)
        9 -> userRelationship = userRelationshipAdapter.fromJson(reader) ?:
            throw unexpectedNull("userRelationship", "user_relationship", reader)
        10 -> rating = intAdapter.fromJson(reader) ?: throw unexpectedNull("rating", "rating",
            reader)
        11 -> trackingParams = mapOfStringStringAdapter.fromJson(reader) ?:
            throw unexpectedNull("trackingParams", "tracking_params", reader)
        -1 -> {
          // Unknown keys must have both name and value consumed; skipping only the name would make
          // the next hasNext and selectName read the value as if it were a key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required checks run in argument order, so the first missing one is reported: for
    // {"id":5,"name":"a"} the id passes and the error names cookingTime.
    return CollectableLegacy.PersonalizedRecCollectable(
        id = id ?: throw missingProperty("id", "id", reader),
        byline = byline,
        contentAttribution = contentAttribution,
        topNoteSigner = topNoteSigner,
        cookingTime = cookingTime ?: throw missingProperty("cookingTime", "cooking_time", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        url = url ?: throw missingProperty("url", "url", reader),
        image = image ?: throw missingProperty("image", "image", reader),
        hasVideo = hasVideo ?: throw missingProperty("hasVideo", "has_video", reader),
        userRelationship = userRelationship ?:
            throw missingProperty("userRelationship", "user_relationship", reader),
        rating = rating ?: throw missingProperty("rating", "rating", reader),
        trackingParams = trackingParams ?:
            throw missingProperty("trackingParams", "tracking_params", reader)
    )
  }

  /**
   * Writes every key in the same order as options, including the nullable ones, so a value read by
   * fromJson can be written back under the same JSON names.
   */
  public override fun toJson(writer: JsonWriter, value_: CollectableLegacy.PersonalizedRecCollectable?) {
    // A null top-level value is rejected here; callers that need to write null must wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("byline")
    nullableStringAdapter.toJson(writer, value_.byline)
    writer.name("content_attribution")
    nullableContentAttributionAdapter.toJson(writer, value_.contentAttribution)
    writer.name("topNoteSigner")
    nullableTopNoteSignerLegacyAdapter.toJson(writer, value_.topNoteSigner)
    writer.name("cooking_time")
    cookingTimeAdapter.toJson(writer, value_.cookingTime)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("image")
    imageLegacyAdapter.toJson(writer, value_.image)
    writer.name("has_video")
    booleanAdapter.toJson(writer, value_.hasVideo)
    writer.name("user_relationship")
    userRelationshipAdapter.toJson(writer, value_.userRelationship)
    writer.name("rating")
    intAdapter.toJson(writer, value_.rating)
    writer.name("tracking_params")
    mapOfStringStringAdapter.toJson(writer, value_.trackingParams)
    writer.endObject()
  }

  /**
   * The capacity 66 passed to buildString is exactly the length of the label, so the builder never
   * grows.
   */
  public override fun toString(): kotlin.String =
      buildString(66) {
    append(
        "GeneratedJsonAdapter(CollectableLegacy.PersonalizedRecCollectable)")
  }
}
