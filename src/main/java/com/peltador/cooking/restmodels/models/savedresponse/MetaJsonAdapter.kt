/*
 * Reads and writes Meta as a JSON object through Moshi, with one shared Int? adapter decoding all
 * three fields. fromJson matches each key to an index in the option table, leaves absent keys null
 * and skips unknown ones. toJson always emits all three keys and writes null for unset values.
 */
package com.peltador.cooking.restmodels.models.savedresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetaJsonAdapter(moshi: Moshi) : JsonAdapter<Meta>() {
    /**
     * Order matters here: indices 0, 1 and 2 map to current_page, total_count and total_pages in
     * fromJson's branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("current_page", "total_count", "total_pages")

    /**
     * The "current_page" argument only labels the adapter; the same instance also decodes
     * total_count and total_pages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "current_page")

    override fun toString(): String = (StringBuilder(26)).apply {
        append("GeneratedJsonAdapter(").append("Meta").append(')')
    }.toString()

    override fun fromJson(reader: JsonReader): Meta {
        var currentPage: Int? = null
        var totalCount: Int? = null
        var totalPages: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    currentPage = this.nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    totalCount = this.nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    totalPages = this.nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned, so
                    // {"current_page":2,"extra":[1,2]} yields Meta(2, null, null).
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
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_page")
        this.nullableIntAdapter.toJson(writer, value_.current_page)
        writer.name("total_count")
        this.nullableIntAdapter.toJson(writer, value_.total_count)
        writer.name("total_pages")
        this.nullableIntAdapter.toJson(writer, value_.total_pages)
        writer.endObject()
    }
}
