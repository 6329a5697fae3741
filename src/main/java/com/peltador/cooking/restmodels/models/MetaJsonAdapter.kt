/*
 * Reads and writes Meta as a JSON object with Moshi, mapping snake_case keys like current_page to
 * camelCase properties. fromJson stores each value in a local and builds Meta only after
 * endObject, so required fields are checked once the whole object is read. toJson writes the five
 * keys back in a fixed order.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "RedundantNullableReturnType")
class MetaJsonAdapter(moshi: Moshi) : JsonAdapter<Meta>() {

  /**
   * selectName returns a key's position in this list, so the branch indices in fromJson depend on
   * this order; for example, total_pages yields 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_page",
          "next_page", "prev_page", "total_pages", "total_count")

  /**
   * Shared by currentPage, totalPages and totalCount.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
          emptySet(), "currentPage")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
          emptySet(), "nextPage")

  /**
   * Capacity 26 is the exact length: 21 for GeneratedJsonAdapter(, 4 for Meta and 1 for the
   * closing bracket.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Meta").append(')') }

  override fun fromJson(reader: JsonReader): Meta {
    var currentPage: Int? = null
    var nextPage: Int? = null
    var prevPage: Int? = null
    var totalPages: Int? = null
    var totalCount: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required key with a null value fails here, while a missing key fails only after the
        // loop.
        0 -> currentPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPage", "current_page",
                reader)
        // next_page and prev_page accept null and stay null when absent.
        1 -> nextPage = nullableIntAdapter.fromJson(reader)
        2 -> prevPage = nullableIntAdapter.fromJson(reader)
        3 -> totalPages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPages",
                "total_pages", reader)
        4 -> totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
                "total_count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A repeated key keeps its last value, because each branch overwrites the local.
    return Meta(
      currentPage = currentPage ?: throw Util.missingProperty("currentPage", "current_page", reader),
      nextPage = nextPage,
      prevPage = prevPage,
      totalPages = totalPages ?: throw Util.missingProperty("totalPages", "total_pages", reader),
      totalCount = totalCount ?: throw Util.missingProperty("totalCount", "total_count", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Meta?) {
    if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("current_page")
    intAdapter.toJson(writer, value_.currentPage)
    writer.name("next_page")
    nullableIntAdapter.toJson(writer, value_.nextPage)
    writer.name("prev_page")
    nullableIntAdapter.toJson(writer, value_.prevPage)
    writer.name("total_pages")
    intAdapter.toJson(writer, value_.totalPages)
    writer.name("total_count")
    intAdapter.toJson(writer, value_.totalCount)
    writer.endObject()
  }
}
