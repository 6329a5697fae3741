/*
 * Converts RecipeBoxSearchResponseMeta, the meta object nested in a search response, to and from
 * JSON. fromJson reads keys into nullable locals and builds the object directly with its primary
 * constructor. Because no property has a default, no mask or reflection is needed. toJson writes
 * the five keys back in declaration order.
 */
package com.peltador.cooking.network.models.recipebox

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecipeBoxSearchResponseMetaJsonAdapter(moshi: Moshi) : JsonAdapter<com.peltador.cooking.network.models.recipebox.RecipeBoxSearchResponseMeta>() {
    /**
     * selectName returns the index in this list, from current_page at 0 to total_count at 4.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("current_page", "next_page", "prev_page",
            "total_pages", "total_count")

    private val intAdapter: JsonAdapter<kotlin.Int> =
            moshi.adapter(kotlin.Int::class.java, kotlin.collections.emptySet(), "current_page")

    /**
     * Requested as the boxed Int type, so a JSON null reads as null for next_page and prev_page
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<kotlin.Int?> =
            moshi.adapter(kotlin.Int::class.javaObjectType, kotlin.collections.emptySet(), "next_page")

    override fun toString(): String {
        return "GeneratedJsonAdapter(RecipeBoxSearchResponseMeta)"
    }

    /**
     * Example: {"current_page":2,"next_page":3,"total_pages":5,"total_count":48} gives prev_page
     * null, because its key is absent, and the other four values as given. Leaving out total_count
     * instead throws missingProperty.
     */
    override fun fromJson(reader: JsonReader):
            com.peltador.cooking.network.models.recipebox.RecipeBoxSearchResponseMeta {
        var current_page: kotlin.Int? = null
        var next_page: kotlin.Int? = null
        var prev_page: kotlin.Int? = null
        var total_pages: kotlin.Int? = null
        var total_count: kotlin.Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null for a required value fails at once; an absent key is caught
                // only when the object is built.
                0 -> current_page = this.intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("current_page", "current_page",
                        reader)
                1 -> next_page = this.nullableIntAdapter.fromJson(reader)
                2 -> prev_page = this.nullableIntAdapter.fromJson(reader)
                3 -> total_pages = this.intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("total_pages", "total_pages",
                        reader)
                4 -> total_count = this.intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("total_count", "total_count", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped along with their full value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values are checked only here, after the whole object has been read, so key
        // order in the input does not matter.
        return RecipeBoxSearchResponseMeta(
                current_page = current_page ?: throw
                        Util.missingProperty("current_page", "current_page",
                        reader),
                next_page = next_page,
                prev_page = prev_page,
                total_pages = total_pages ?: throw
                        Util.missingProperty("total_pages", "total_pages",
                        reader),
                total_count = total_count ?: throw
                        Util.missingProperty("total_count", "total_count", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value: com.peltador.cooking.network.models.recipebox.RecipeBoxSearchResponseMeta?) {
        // A null value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_page")
        this.intAdapter.toJson(writer, value.current_page)
        writer.name("next_page")
        this.nullableIntAdapter.toJson(writer, value.next_page)
        writer.name("prev_page")
        this.nullableIntAdapter.toJson(writer, value.prev_page)
        writer.name("total_pages")
        this.intAdapter.toJson(writer, value.total_pages)
        writer.name("total_count")
        this.intAdapter.toJson(writer, value.total_count)
        writer.endObject()
    }
}
