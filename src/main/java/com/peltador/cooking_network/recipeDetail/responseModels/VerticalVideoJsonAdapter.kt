/*
 * Converts VerticalVideo objects to and from JSON objects through Moshi. Each read walks the
 * object's keys once and matches each known key by its index in options. It hands the value to the
 * child adapter held in a field and builds the VerticalVideo only after the closing brace, so
 * missing required keys are found last. id, title, subheader and duration must be present and
 * non-null, while videoRenditions and crops may be absent or null. toJson writes the six keys in a
 * fixed order.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

public class VerticalVideoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerticalVideo>() {
  /**
   * Key order here fixes the indexes that selectName returns and that the when branches in
   * fromJson use, so reordering or inserting a key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "subheader",
      "duration", "videoRenditions", "crops")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "duration")

  private val nullableListOfVideoRenditionAdapter: JsonAdapter<List<VideoRendition>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      VideoRendition::class.java), emptySet(), "videoRenditions")

  private val nullableListOfCropAdapter: JsonAdapter<List<Crop>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Crop::class.java), emptySet(),
      "crops")

  public override fun fromJson(reader: JsonReader): VerticalVideo {
    // Locals start null so that after the loop a null means the key never appeared; a key given
    // twice keeps its last value.
    var id: String? = null
    var title: String? = null
    var subheader: String? = null
    var duration: Long? = null
    var videoRenditions: List<VideoRendition>? = null
    var crops: List<Crop>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 without consuming an unknown key.
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails at once, before the rest of the object is
        // read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        2 -> subheader = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subheader",
            "subheader", reader)
        3 -> duration = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "duration", reader)
        4 -> videoRenditions = nullableListOfVideoRenditionAdapter.fromJson(reader)
        5 -> crops = nullableListOfCropAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the unknown key's whole value, nested objects and arrays included, so
          // the reader stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"a","title":"t","subheader":"s","duration":30} yields duration 30 with null
    // videoRenditions and crops; leaving out title throws a missing-property error here.
    return VerticalVideo(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subheader = subheader ?: throw Util.missingProperty("subheader", "subheader", reader),
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        videoRenditions = videoRenditions,
        crops = crops
    )
  }

  public override fun toJson(writer: JsonWriter, value: VerticalVideo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subheader")
    stringAdapter.toJson(writer, value.subheader)
    writer.name("duration")
    longAdapter.toJson(writer, value.duration)
    writer.name("videoRenditions")
    nullableListOfVideoRenditionAdapter.toJson(writer, value.videoRenditions)
    writer.name("crops")
    nullableListOfCropAdapter.toJson(writer, value.crops)
    writer.endObject()
  }

  /**
   * Capacity 35 is exactly the label length: 21 for the prefix, 13 for VerticalVideo and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("VerticalVideo").append(')') }
}
