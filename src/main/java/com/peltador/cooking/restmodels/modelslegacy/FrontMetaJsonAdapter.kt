/*
 * Converts FrontMeta values to and from JSON objects keyed "front_name" and "front_topnote", which
 * map to frontName and frontTop. Both fields are nullable and neither is required, so an empty
 * object yields FrontMeta(null, null) and no missing-property check is made.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FrontMetaJsonAdapter(moshi: Moshi) : JsonAdapter<FrontMeta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("front_name", "front_topnote")

  /**
   * One adapter serves both fields, since each is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "frontName")

  override fun fromJson(reader: JsonReader): FrontMeta {
    var frontName: String? = null
    var frontTop: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> frontName = nullableStringAdapter.fromJson(reader)
        // A repeated key overwrites the earlier value, so the last one read wins.
        1 -> frontTop = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FrontMeta(
        frontName,

        frontTop
    )
  }

  override fun toJson(writer: JsonWriter, value_: FrontMeta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("front_name")
    nullableStringAdapter.toJson(writer, value_.frontName)
    writer.name("front_topnote")
    nullableStringAdapter.toJson(writer, value_.frontTop)
    writer.endObject()
  }

  override fun toString(): String {
    // 31 = 21 + 9 + 1 characters.
    return buildString(31) {
      append("GeneratedJsonAdapter(").append("FrontMeta").append(')')
    }
  }
}
