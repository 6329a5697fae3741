/*
 * Reads and writes Meta as a JSON object with the keys current_page, total_count and total_pages,
 * all through a single nullable Int adapter. Unknown keys are skipped on reading, and a missing
 * key leaves its property null.
 */
package com.peltador.cooking.network.models.savedresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Meta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("current_page", "total_count",
      "total_pages")

  /**
   * Requested once for all three fields, as boxed Integer so null survives.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "current_page")

  /**
   * 26 is the exact length of "GeneratedJsonAdapter(Meta)".
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Meta").append(')')
  }

  override fun fromJson(reader: JsonReader): Meta {
    var currentPage: Int? = null
    var totalCount: Int? = null
    var totalPages: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes 0 to 2 follow the order in options; e.g. {"total_pages":3} sets only totalPages,
      // leaving the other two null.
      when (reader.selectName(options)) {
        0 -> currentPage = nullableIntAdapter.fromJson(reader)
        1 -> totalCount = nullableIntAdapter.fromJson(reader)
        2 -> totalPages = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Meta(
        current_page = currentPage,
        total_count = totalCount,
        total_pages = totalPages
    )
  }

  override fun toJson(writer: JsonWriter, value_: Meta?) {
    // A null Meta throws rather than being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_page")
    nullableIntAdapter.toJson(writer, value_.current_page)
    writer.name("total_count")
    nullableIntAdapter.toJson(writer, value_.total_count)
    writer.name("total_pages")
    nullableIntAdapter.toJson(writer, value_.total_pages)
    writer.endObject()
  }
}
