/*
 * Converts Rendition objects to and from JSON objects with the keys url, width, height and type,
 * all four required and non-null. fromJson streams the object's keys, matches each against options
 * by index, and hands its value to the string or int adapter that moshi supplies when this adapter
 * is built. toJson writes the same four keys, in a fixed order, through those same adapters.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RenditionJsonAdapter(moshi: Moshi) : JsonAdapter<Rendition>(){

  /**
   * The order of these names fixes the indices that selectName returns and that the when in
   * fromJson branches on, so reordering them means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url",
      "width",
      "height",
      "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "width")

  override fun fromJson(reader: JsonReader): Rendition {
    var url: String? = null
    var width: Int? = null
    var height: Int? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null fails here at once rather than at the end; a repeated key
        // simply overwrites the earlier value.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        1 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width",
            reader)
        2 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height",
            reader)
        3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so skipName must run first; skipValue then
          // discards the whole value, however deeply nested.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys never seen stay null and fail here; for example {"url":"a","width":640,"height":480}
    // throws because type is missing.
    return Rendition(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        width = width ?: throw Util.missingProperty("width", "width", reader),
        height = height ?: throw Util.missingProperty("height", "height", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Rendition?) {
    if (value_ == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("width")
    intAdapter.toJson(writer, value_.width)
    writer.name("height")
    intAdapter.toJson(writer, value_.height)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * The capacity of 31 equals the length of the built text: 21 + 9 + 1 characters.
   */
  override fun toString(): kotlin.String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Rendition").append(')')
    }

}
