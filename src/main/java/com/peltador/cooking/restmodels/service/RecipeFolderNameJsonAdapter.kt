/*
 * Converts RecipeFolderName to and from a JSON object whose only recognised key, "name", must hold
 * a non-null string. Reading skips other keys and fails if name is null or never appears. Writing
 * emits just that one key.
 */
package com.peltador.cooking.restmodels.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecipeFolderNameJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeFolderName>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): RecipeFolderName {
    var name: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "name" key keeps the last value, and a JSON null fails at once rather than at
        // the end.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name"
            , reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-name check runs only after endObject, so the whole object is consumed before the
    // check.
    return RecipeFolderName(
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecipeFolderName?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RecipeFolderName").append(')')
    }
}
