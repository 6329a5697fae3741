/*
 * Converts a Video to and from a JSON object with one required "renditions" array, using a
 * list-of-Rendition adapter obtained from the Moshi instance at construction. Reading collects
 * that field and skips any other keys before building the Video, while writing always emits the
 * key.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VideoJsonAdapter(moshi: Moshi) : JsonAdapter<Video>() {
  /**
   * Index 0 in fromJson stands for "renditions", and selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("renditions")

  private val listOfRenditionAdapter: JsonAdapter<List<Rendition>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Rendition::class.java),
      emptySet(), "renditions")

  override fun fromJson(reader: JsonReader): Video {
    var renditions: List<Rendition>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here with a JsonDataException, while an absent key is
        // caught only after the whole object has been read.
        0 -> renditions = listOfRenditionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("renditions",
                "renditions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Video(
        renditions = renditions ?: throw Util.missingProperty("renditions",
            "renditions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Video?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("renditions")
    listOfRenditionAdapter.toJson(writer, value_.renditions)
    writer.endObject()
  }

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Video").append(')')
    }
}
