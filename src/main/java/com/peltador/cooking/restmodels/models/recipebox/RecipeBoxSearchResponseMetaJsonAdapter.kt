/*
 * Converts RecipeBoxSearchResponseMeta pagination data to and from JSON. fromJson matches keys by
 * their index in options, stores the values in nullable locals and skips unknown keys. It builds
 * the result only after the closing brace. current_page, total_pages and total_count must be
 * present and non-null, while next_page and prev_page may be missing or null.
 */
package com.peltador.cooking.restmodels.models.recipebox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RecipeBoxSearchResponseMetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecipeBoxSearchResponseMeta>() {
    /**
     * selectName returns the index of a key in this list, and the when branches in fromJson depend
     * on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "current_page",
        "next_page",
        "prev_page",
        "total_pages",
        "total_count"
      )

    /**
     * Shared by the three required int fields; the name argument only labels the lookup.
     */
    private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "current_page")

    /**
     * The boxed Integer class yields an adapter that accepts JSON null, used for next_page and
     * prev_page.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "next_page")

    override fun fromJson(reader: JsonReader): RecipeBoxSearchResponseMeta {
      var currentPage: Int? = null
      var nextPage: Int? = null
      var prevPage: Int? = null
      var totalPages: Int? = null
      var totalCount: Int? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // If a key repeats, the later value overwrites the earlier one.
        when (reader.selectName(options)) {
          // JSON null throws here right away, unlike an absent key, which throws only after the
          // loop.
          0 -> currentPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current_page", "current_page", reader)
          // Both an absent key and an explicit null leave nextPage null, so the two cases cannot
          // be told apart.
          1 -> nextPage = nullableIntAdapter.fromJson(reader)
          2 -> prevPage = nullableIntAdapter.fromJson(reader)
          3 -> totalPages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_pages", "total_pages", reader)
          4 -> totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_count", "total_count", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Example: {"current_page":1,"next_page":2,"total_pages":3,"total_count":25} gives prev_page
      // null, while omitting total_count throws missingProperty.
      return RecipeBoxSearchResponseMeta(
        current_page = currentPage ?: throw Util.missingProperty("current_page", "current_page", reader),
        next_page = nextPage,
        prev_page = prevPage,
        total_pages = totalPages ?: throw Util.missingProperty("total_pages", "total_pages", reader),
        total_count = totalCount ?: throw Util.missingProperty("total_count", "total_count", reader)
      )
    }

    override
        /**
         * Rejects a null value_, then writes all five keys in a fixed order and passes the
         * possibly null page links to nullableIntAdapter.
         */
        fun toJson(writer: JsonWriter, value_: RecipeBoxSearchResponseMeta?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("current_page")
      intAdapter.toJson(writer, value_.current_page)
      writer.name("next_page")
      nullableIntAdapter.toJson(writer, value_.next_page)
      writer.name("prev_page")
      nullableIntAdapter.toJson(writer, value_.prev_page)
      writer.name("total_pages")
      intAdapter.toJson(writer, value_.total_pages)
      writer.name("total_count")
      intAdapter.toJson(writer, value_.total_count)
      writer.endObject()
    }

    override fun toString(): String = StringBuilder(49)
        .append("GeneratedJsonAdapter(")
        .append("RecipeBoxSearchResponseMeta")
        .append(')')
        .toString()
  }
