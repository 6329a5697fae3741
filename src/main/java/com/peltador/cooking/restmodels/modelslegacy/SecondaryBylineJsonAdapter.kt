/*
 * Maps a SecondaryByline to and from a JSON object holding a prefix string and a list of name
 * strings, rejecting a null or missing value for either key and skipping unrecognised keys.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SecondaryBylineJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SecondaryByline>() {
  private val options: JsonReader.Options = JsonReader.Options.of("prefix",
      "names")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "prefix")

  /**
   * Built from a parameterized List<String> type, since a plain class token would lose the element
   * type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "names")

  /**
   * Capacity 37 equals the result length: 21, plus 15 for SecondaryByline, plus 1.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("SecondaryByline").append(')')
  }

  override fun fromJson(reader: JsonReader): SecondaryByline {
    var prefix: String? = null
    var names: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> prefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prefix", "prefix",
            reader)
        // Only the list itself is checked for null here; its elements are read by the list
        // adapter.
        1 -> names = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("names", "names",
            reader)
      }
    }
    reader.endObject()
    return SecondaryByline(
        prefix = prefix ?: throw Util.missingProperty("prefix", "prefix", reader),
        names = names ?: throw Util.missingProperty("names", "names", reader)
    )
  }

  /**
   * Keys are written in the same order and under the same names as options, so the output reads
   * back with this adapter.
   */
  override fun toJson(writer: JsonWriter, value_: SecondaryByline?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prefix")
    stringAdapter.toJson(writer, value_.prefix)
    writer.name("names")
    listOfStringAdapter.toJson(writer, value_.names)
    writer.endObject()
  }
}
