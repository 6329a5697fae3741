/*
 * Converts TagCategory to and from a JSON object with name, key and tags, using adapters fetched
 * once from the given Moshi. Reading collects the three values in any key order and skips
 * unrecognised keys, then checks that each is present. Writing emits name, key and tags in that
 * order.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TagCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<TagCategory>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "key", "tags")
    /**
     * Shared by name and key: both are plain strings with no qualifier annotations, so one
     * looked-up adapter serves both, and the label only names the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Adapter for List<String>, built from a parameterized type so that each array element is read
     * as a string.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tags")
    override fun fromJson(reader: JsonReader): TagCategory {
        reader.beginObject()
        var name: String? = null
        var key: String? = null
        var tags: List<String>? = null
        while (reader.hasNext()) {
            // Matches are 0 for name, 1 for key and 2 for tags; -1 means the name is still unread,
            // so skipName must precede skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("name", "name",
                                    reader)
                }
                1 -> {
                    key = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("key", "key", reader)
                }
                2 -> {
                    tags = listOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("tags", "tags", reader)
                }
            }
        }
        reader.endObject()
        // Checked in field order, so if several fields are missing the error names name first,
        // then key, then tags.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (key == null) {
            throw Util.missingProperty("key", "key", reader)
        }
        if (tags == null) {
            throw Util.missingProperty("tags", "tags", reader)
        }
        return TagCategory(name, key, tags)
    }

    override fun toJson(writer: JsonWriter, value: TagCategory?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("tags")
        listOfStringAdapter.toJson(writer, value.tags)
        writer.endObject()
    }

    /**
     * 33 is 21 for the prefix, plus 11 for TagCategory, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("TagCategory").append(')')
    }
}
