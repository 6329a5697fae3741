/*
 * Converts Meta to and from JSON using two integer adapters: a primitive one for the three
 * required values and a boxed one for next_page and prev_page. fromJson gathers the keys into
 * nullable locals. After endObject it rejects any required value that is missing, and toJson
 * writes all five keys in a fixed order.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Meta>() {
    /**
     * fromJson matches indices 0 to 4 in this order, from current_page at 0 to total_count at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("current_page",
            "next_page", "prev_page", "total_pages", "total_count")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "currentPage")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "nextPage")

    override fun fromJson(reader: JsonReader): Meta {
        reader.beginObject()
        // These locals are nullable even for required fields, so that an absent key can be told
        // apart from a decoded value until the whole object has been read.
        var currentPage: Int? = null
        var nextPage: Int? = null
        var prevPage: Int? = null
        var totalPages: Int? = null
        var totalCount: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> currentPage = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("currentPage", "current_page", reader)
                // For these two optional keys, absence and an explicit null have the same effect.
                1 -> nextPage = nullableIntAdapter.fromJson(reader)
                2 -> prevPage = nullableIntAdapter.fromJson(reader)
                3 -> totalPages = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("totalPages", "total_pages", reader)
                4 -> totalCount = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("totalCount", "total_count", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"current_page":1,"next_page":null,"total_pages":3,"total_count":25} leaves
        // prev_page unset and gives Meta(1, null, null, 3, 25).
        return Meta(
                currentPage ?: throw Util.missingProperty("currentPage", "current_page", reader),
                nextPage,
                prevPage,
                totalPages ?: throw Util.missingProperty("totalPages", "total_pages", reader),
                totalCount ?: throw Util.missingProperty("totalCount", "total_count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Meta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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

    /**
     * The capacity of 26 is the result's length: 21 + 4 + 1 characters.
     */
    override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("Meta").append(')')
        }
}
