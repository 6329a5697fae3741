/*
 * Converts SecondaryByline to and from a JSON object with the keys prefix and names. fromJson
 * reads both in any order, skips unknown keys, and requires each to be present and non-null.
 * toJson writes them in that order, delegating the list to a Moshi adapter for List<String>.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SecondaryBylineJsonAdapter(moshi: Moshi) : JsonAdapter<SecondaryByline>() {
  private val options: JsonReader.Options = JsonReader.Options.of("prefix", "names")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "prefix")

  /**
   * Built from a parameterized List<String> type because the plain List class would not carry the
   * element type to Moshi.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "names")

  override fun fromJson(reader: JsonReader): SecondaryByline {
    var prefix: String? = null
    var names: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> prefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prefix", "prefix",
            reader)
        // An empty array is accepted; only a null or absent names value fails.
        1 -> names = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("names",
            "names", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are detected only here, after the whole object has been consumed.
    return SecondaryByline(prefix ?: throw Util.missingProperty("prefix", "prefix", reader),
        names ?: throw Util.missingProperty("names", "names", reader))
  }

  override fun toJson(writer: JsonWriter, value: SecondaryByline?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("prefix")
    stringAdapter.toJson(writer, value.prefix)
    writer.name("names")
    listOfStringAdapter.toJson(writer, value.names)
    writer.endObject()
  }

  /**
   * Capacity 37 matches the result length exactly.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SecondaryByline").append(')')
    }
}
