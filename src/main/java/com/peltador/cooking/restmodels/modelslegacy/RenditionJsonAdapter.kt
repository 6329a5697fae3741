/*
 * Reads and writes a Rendition as a JSON object with url and width keys, both required and
 * non-null; unknown keys are skipped, and the object is built only after the whole JSON object is
 * read.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RenditionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Rendition>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url",
      "width")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "width")

  /**
   * Capacity 31 is the result length: 21 for the prefix, 9 for Rendition and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("Rendition").append(')')
  }

  /**
   * A key seen twice keeps its last value, a JSON null raises unexpectedNull at once, and a
   * missing key raises missingProperty after endObject; for example, {"url":"a"} fails on width.
   */
  override fun fromJson(reader: JsonReader): Rendition {
    var url: String? = null
    var width: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        1 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width",
            reader)
      }
    }
    reader.endObject()
    return Rendition(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        width = width ?: throw Util.missingProperty("width", "width", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Rendition?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("width")
    intAdapter.toJson(writer, value_.width)
    writer.endObject()
  }
}
