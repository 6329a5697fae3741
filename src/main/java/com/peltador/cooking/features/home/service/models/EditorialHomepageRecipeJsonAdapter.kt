/*
 * Converts between JSON objects and EditorialHomepageRecipe with Moshi. fromJson matches each key
 * against options and reads its value with one of the typed delegate adapters built in the
 * constructor. It clears a bit in mask0 for every optional key it sees. After the object closes it
 * checks that the six required properties were set, then builds the recipe with the plain
 * constructor, or with a reflectively found constructor that takes the mask when some optional key
 * was absent. toJson writes all seventeen properties back under the same snake_case keys.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonReader

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter

class EditorialHomepageRecipeJsonAdapter(moshi: Moshi) : JsonAdapter<EditorialHomepageRecipe>() {
  @Volatile
  private var constructorRef: Constructor<EditorialHomepageRecipe>? = null

  /**
   * selectName returns a key's position in this list, so this order fixes the numbers in
   * fromJson's when branches and the bit each optional key clears (position n clears bit 1 shl n);
   * keys not listed come back as -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avg_rating", "byline", "content_attribution", "cooking_time",
      "has_video", "id", "image_caption", "image_credit", "image_crops", "name", "num_ratings",
      "post_type", "summary", "tracking_params", "url", "uuid", "video_orientation")

  /**
   * Shared by avg_rating and num_ratings; yields null for a JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "avgRating")

  /**
   * Typed non-null, yet fromJson can still return null for a JSON null, which is why every
   * required string read ends in ?: throw. Shared by byline, name, post_type, summary and url.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "byline")

  private val nullableEditorialHomepageRecipeAttributionAdapter: JsonAdapter<EditorialHomepageRecipeAttribution?>
      = moshi.adapter(EditorialHomepageRecipeAttribution::class.java, emptySet(), "contentAttribution")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "cookingTime")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasVideo")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")

  private val nullableListOfEditorialHomepageImageCropAdapter: JsonAdapter<List<EditorialHomepageImageCrop>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EditorialHomepageImageCrop::class.java), emptySet(),
          "imageCrops")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
          "trackingParams")

  private val nullableEditorialHomepageVideoOrientationAdapter: JsonAdapter<EditorialHomepageVideoOrientation?>
      = moshi.adapter(EditorialHomepageVideoOrientation::class.java, emptySet(), "videoOrientation")

  /**
   * Keys may arrive in any order, and a repeated key overwrites the earlier value. A required key
   * given as JSON null fails at once with unexpectedNull, while one that never appears fails with
   * missingProperty only after the whole object is read.
   */
  override fun fromJson(reader: JsonReader): EditorialHomepageRecipe {
    reader.beginObject()
    // Each bit cleared in mask0 marks an optional parameter that was present in the JSON
    var mask0 = -1
    // For required properties a null local means the key never appeared; optional ones may
    // legitimately be null, so their presence is tracked in mask0 instead.
    var avgRating: Int? = null
    var byline: String? = null
    var contentAttribution: EditorialHomepageRecipeAttribution? = null
    var cookingTime: String? = null
    var hasVideo: Boolean? = null
    var id: Long? = null
    var imageCaption: String? = null
    var imageCredit: String? = null
    var imageCrops: List<EditorialHomepageImageCrop>? = null
    var name: String? = null
    var numRatings: Int? = null
    var postType: String? = null
    var summary: String? = null
    var trackingParams: Map<String, String>? = null
    var url: String? = null
    var uuid: String? = null
    var videoOrientation: EditorialHomepageVideoOrientation? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Consumes an unrecognized key and its whole value, nested content included, so the loop
          // stays aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          avgRating = nullableIntAdapter.fromJson(reader)
          // Example: if avg_rating is the only key read, mask0 goes from -1 (all bits set) to -2.
          mask0 = mask0 and 0x1.inv()
        }
        // Required properties clear no mask bit; their presence shows as a non-null local.
        1 -> byline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("byline", "byline", reader)
        2 -> {
          contentAttribution = nullableEditorialHomepageRecipeAttributionAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          cookingTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          hasVideo = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        6 -> {
          imageCaption = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          imageCredit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          imageCrops =
              nullableListOfEditorialHomepageImageCropAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        10 -> {
          numRatings = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> postType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postType", "post_type",
            reader)
        12 -> summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary", "summary", reader)
        13 -> {
          trackingParams = nullableMapOfStringStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        15 -> {
          uuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          videoOrientation =
              nullableEditorialHomepageVideoOrientationAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
      }
    }
    reader.endObject()
    // -107998 is -1 with the eleven optional bits cleared:
    // 0x1+0x4+0x8+0x10+0x40+0x80+0x100+0x400+0x2000+0x8000+0x10000 = 107997, and -1 - 107997 =
    // -107998. The six required bits are never cleared, so this holds exactly when every optional
    // key appeared.
    if (mask0 == -107998) {
      // Besides failing on an absent key, these checks smart-cast the required locals to non-null
      // for the constructor call.
      if (byline == null) {
        throw Util.missingProperty("byline", "byline", reader)
      }
      if (id == null) {
        throw Util.missingProperty("id", "id", reader)
      }
      if (name == null) {
        throw Util.missingProperty("name", "name", reader)
      }
      if (postType == null) {
        throw Util.missingProperty("postType", "post_type", reader)
      }
      if (summary == null) {
        throw Util.missingProperty("summary", "summary", reader)
      }
      if (url == null) {
        throw Util.missingProperty("url", "url", reader)
      }
      // All keys were present, so the primary constructor takes the values directly with no
      // reflection.
      return EditorialHomepageRecipe(
          avgRating = avgRating,
          byline = byline,
          contentAttribution = contentAttribution,
          cookingTime = cookingTime,
          hasVideo = hasVideo,
          id = id,
          imageCaption = imageCaption,
          imageCredit = imageCredit,
          imageCrops = imageCrops,
          name = name,
          numRatings = numRatings,
          postType = postType,
          summary = summary,
          trackingParams = trackingParams,
          url = url,
          uuid = uuid,
          videoOrientation = videoOrientation
      )
    } else {
      // Some optional properties are missing: use the synthetic constructor that applies defaults
      val localConstructor: Constructor<EditorialHomepageRecipe> = this.constructorRef
          ?: EditorialHomepageRecipe::class.java.getDeclaredConstructor(
              Int::class.javaObjectType,
              String::class.java,
              EditorialHomepageRecipeAttribution::class.java,
              String::class.java,
              Boolean::class.javaObjectType,
              Long::class.java,
              String::class.java,
              String::class.java,
              List::class.java,
              String::class.java,
              Int::class.javaObjectType,
              String::class.java,
              String::class.java,
              Map::class.java,
              String::class.java,
              String::class.java,
              EditorialHomepageVideoOrientation::class.java,
              Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Repeated here because the same six properties must be non-null whichever constructor
      // builds the object.
      if (byline == null) {
        throw Util.missingProperty("byline", "byline", reader)
      }
      if (id == null) {
        throw Util.missingProperty("id", "id", reader)
      }
      if (name == null) {
        throw Util.missingProperty("name", "name", reader)
      }
      if (postType == null) {
        throw Util.missingProperty("postType", "post_type", reader)
      }
      if (summary == null) {
        throw Util.missingProperty("summary", "summary", reader)
      }
      if (url == null) {
        throw Util.missingProperty("url", "url", reader)
      }
      // Arguments mirror the types given to getDeclaredConstructor: the seventeen properties in
      // order, then mask0, then null for the marker. Example: with only uuid absent, bit 0x8000
      // stays set, so uuid takes its default.
      return localConstructor.newInstance(
          avgRating,
          byline,
          contentAttribution,
          cookingTime,
          hasVideo,
          id,
          imageCaption,
          imageCredit,
          imageCrops,
          name,
          numRatings,
          postType,
          summary,
          trackingParams,
          url,
          uuid,
          videoOrientation,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is refused rather than written as JSON null; wrapping with nullSafe() handles
   * null before this point.
   */
  override fun toJson(writer: JsonWriter, value: EditorialHomepageRecipe?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All seventeen keys are written in options order; a null optional value goes to its nullable
    // adapter, and whether the key then appears depends on the writer's serializeNulls setting.
    writer.name("avg_rating")
    nullableIntAdapter.toJson(writer, value.avgRating)
    writer.name("byline")
    stringAdapter.toJson(writer, value.byline)
    writer.name("content_attribution")
    nullableEditorialHomepageRecipeAttributionAdapter.toJson(writer, value.contentAttribution)
    writer.name("cooking_time")
    nullableStringAdapter.toJson(writer, value.cookingTime)
    writer.name("has_video")
    nullableBooleanAdapter.toJson(writer, value.hasVideo)
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("image_caption")
    nullableStringAdapter.toJson(writer, value.imageCaption)
    writer.name("image_credit")
    nullableStringAdapter.toJson(writer, value.imageCredit)
    writer.name("image_crops")
    nullableListOfEditorialHomepageImageCropAdapter.toJson(writer, value.imageCrops)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("num_ratings")
    nullableIntAdapter.toJson(writer, value.numRatings)
    writer.name("post_type")
    stringAdapter.toJson(writer, value.postType)
    writer.name("summary")
    stringAdapter.toJson(writer, value.summary)
    writer.name("tracking_params")
    nullableMapOfStringStringAdapter.toJson(writer, value.trackingParams)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value.uuid)
    writer.name("video_orientation")
    nullableEditorialHomepageVideoOrientationAdapter.toJson(writer, value.videoOrientation)
    writer.endObject()
  }

  /**
   * 45 is the exact length of the text: 21 characters of "GeneratedJsonAdapter(", 23 of the class
   * name and one parenthesis.
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(EditorialHomepageRecipe)")
  }
}
