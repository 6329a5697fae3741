/*
 * Reads and writes a Rendition as a JSON object with the keys url and width. fromJson collects
 * both in any order, skips unknown keys, and throws if either is null or absent; toJson writes
 * them back in that fixed order.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RenditionJsonAdapter(moshi: Moshi) : JsonAdapter<Rendition>() {
  /**
   * Index 0 is url and 1 is width, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "width")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "width")

  override fun fromJson(reader: JsonReader): Rendition {
    var url: String? = null
    var width: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for url fails at once, before the rest of the object is read.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        1 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key seen twice keeps its last value; keys that never appeared fail here.
    return Rendition(url ?: throw Util.missingProperty("url", "url", reader), width ?: throw Util
        .missingProperty("width", "width", reader))
  }

  override fun toJson(writer: JsonWriter, value: Rendition?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("width")
    intAdapter.toJson(writer, value.width)
    writer.endObject()
  }

  /**
   * Capacity 31 is the exact length of the result.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Rendition").append(')')
    }
}
