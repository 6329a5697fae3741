/*
 * Reads and writes VideoLegacy as a JSON object with four optional keys. One nullable String
 * adapter is shared by caption, credit and topnote, and a nullable ImageLegacy adapter handles
 * image. Unknown keys are skipped, and a missing key and a null key both leave the field null.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VideoLegacyJsonAdapter(moshi: Moshi) : JsonAdapter<VideoLegacy>() {
  /**
   * The order here fixes the indices 0 to 3 matched in fromJson, so reordering these names means
   * reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("caption", "credit", "image",
      "topnote")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "caption")

  private val nullableImageLegacyAdapter: JsonAdapter<ImageLegacy?> =
      moshi.adapter(ImageLegacy::class.java, emptySet(), "image")

  override fun fromJson(reader: JsonReader): VideoLegacy {
    var caption: String? = null
    var credit: String? = null
    var image: ImageLegacy? = null
    var topnote: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value.
        0 -> caption = nullableStringAdapter.fromJson(reader)
        1 -> credit = nullableStringAdapter.fromJson(reader)
        2 -> image = nullableImageLegacyAdapter.fromJson(reader)
        3 -> topnote = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VideoLegacy(
        caption = caption,
        credit = credit,
        image = image,
        topnote = topnote
    )
  }

  /**
   * Every field goes through a nullable adapter, so whether null fields appear in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: VideoLegacy?) {
    // A null VideoLegacy is refused even though each of its fields may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("caption")
    nullableStringAdapter.toJson(writer, value_.caption)
    writer.name("credit")
    nullableStringAdapter.toJson(writer, value_.credit)
    writer.name("image")
    nullableImageLegacyAdapter.toJson(writer, value_.image)
    writer.name("topnote")
    nullableStringAdapter.toJson(writer, value_.topnote)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("VideoLegacy").append(')')
    }
}
