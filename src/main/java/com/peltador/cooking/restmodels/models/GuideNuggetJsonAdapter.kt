/*
 * Converts a GuideNugget to and from a JSON object with seven keys. fromJson accepts the keys in
 * any order, fills one local per field and builds the object only after the closing brace. byline,
 * image and video may be null or absent. featured, id, name and url must be present and non-null.
 * toJson writes all seven names in a fixed order and passes null optional values to their nullable
 * adapters.
 */
package com.peltador.cooking.restmodels.models

import com.peltador.cooking.restmodels.modelslegacy.ImageLegacy
import com.peltador.cooking.restmodels.modelslegacy.VideoLegacy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class GuideNuggetJsonAdapter(moshi: Moshi) : JsonAdapter<GuideNugget>() {
  /**
   * The when branches in fromJson rely on these positions: 0 is byline and 6 is video.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("byline", "featured", "id",
      "image", "name", "url", "video")

  /**
   * There are two String adapters. This nullable one is for byline; the non-null one below is
   * shared by name and url.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "byline")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "featured")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nullableImageLegacyAdapter: JsonAdapter<ImageLegacy?> =
      moshi.adapter(ImageLegacy::class.java, emptySet(), "image")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableVideoLegacyAdapter: JsonAdapter<VideoLegacy?> =
      moshi.adapter(VideoLegacy::class.java, emptySet(), "video")

  public override fun fromJson(reader: JsonReader): GuideNugget {
    var byline: String? = null
    // featured and id are held as nullable boxes, so an absent key can be told apart from false or
    // 0.
    var featured: Boolean? = null
    var id: Long? = null
    var image: ImageLegacy? = null
    var name: String? = null
    var url: String? = null
    var video: VideoLegacy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check is made here, so both {"byline": null} and a missing byline leave byline
        // as null.
        0 -> byline = nullableStringAdapter.fromJson(reader)
        1 -> {
          featured = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("featured", "featured", reader)
        }
        2 -> {
          // A JSON null id fails immediately, whereas a missing id fails later in the constructor
          // call.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        3 -> image = nullableImageLegacyAdapter.fromJson(reader)
        4 -> {
          // name and url share stringAdapter. Any null it returns is turned into an exception by
          // the throw after it.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        5 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        6 -> video = nullableVideoLegacyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id": 5, "name": "a", "url": "b"} reads without error until this point. It
    // then fails on featured, because featured is checked before id, name and url.
    return GuideNugget(
        byline = byline,
        featured = featured ?: throw Util.missingProperty("featured", "featured", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        image = image,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        video = video
        )
  }

  /**
   * A null GuideNugget is refused outright rather than written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: GuideNugget?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("byline")
    nullableStringAdapter.toJson(writer, value.byline)
    writer.name("featured")
    booleanAdapter.toJson(writer, value.featured)
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("image")
    nullableImageLegacyAdapter.toJson(writer, value.image)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("video")
    nullableVideoLegacyAdapter.toJson(writer, value.video)
    writer.endObject()
  }

  /**
   * 21 characters for the prefix, 11 for "GuideNugget" and 1 for the parenthesis make 33.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("GuideNugget").append(')') }
}
