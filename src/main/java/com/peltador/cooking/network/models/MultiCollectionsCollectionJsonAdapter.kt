/*
 * Converts between JSON objects and MultiCollectionsCollection with Moshi. fromJson matches each
 * key against the options table, hands the value to a child adapter for its type and keeps it in a
 * local, skipping keys it does not know. Once the object closes, any required local still null
 * raises an error; otherwise all locals go to the constructor. toJson writes the fields back in a
 * fixed order through the same child adapters, so both directions share those adapters and key
 * names.
 */
package com.peltador.cooking.network.models

import com.peltador.cooking.network.modelslegacy.ImageLegacy
import com.squareup.moshi.JsonReader
import unnamed.CollectableLegacy
import unnamed.HashUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import unnamed.ViewBindingErrors

class MultiCollectionsCollectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MultiCollectionsCollection>() {
    /**
     * selectName returns positions in this list, so "collectables" is 6 and must stay the 6 branch
     * in fromJson; reordering these strings without renumbering the branches would put values into
     * the wrong fields.
     */
    private val options = Options.of("id", "name", "url", "image", "description", "collectables_count", "collectables")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    /**
     * Built by the same call as stringAdapter; url and description are nullable only because
     * fromJson skips the null check for them.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "url")
    private val nullableImageLegacyAdapter = moshi.adapter<ImageLegacy>(ImageLegacy::class.java, emptySet(), "image")
    private val intAdapter = moshi.adapter<Int>(Integer.TYPE, emptySet(), "collectablesCount")
    private val listOfCollectableLegacyAdapter = moshi.adapter<List<CollectableLegacy>>(Types.newParameterizedType(List::class.java, CollectableLegacy::class.java), emptySet(), "collectables")

    override fun fromJson(reader: JsonReader): MultiCollectionsCollection {
        reader.beginObject()

        var id: String? = null
        var name: String? = null
        var url: String? = null
        var image: ImageLegacy? = null
        var description: String? = null
        var collectablesCount: Int? = null
        var collectables: List<CollectableLegacy>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming the name, so both the name and its
                    // value must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A present but null id fails here; a repeated id key just overwrites the
                    // earlier value.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    image = nullableImageLegacyAdapter.fromJson(reader)
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    collectablesCount = intAdapter.fromJson(reader)
                    if (collectablesCount == null) {
                        throw Util.unexpectedNull("collectablesCount", "collectables_count", reader)
                    }
                }
                6 -> {
                    collectables = listOfCollectableLegacyAdapter.fromJson(reader)
                    if (collectables == null) {
                        throw Util.unexpectedNull("collectables", "collectables", reader)
                    }
                }
            }
        }
        reader.endObject()

        // These checks catch keys that never appeared, while the checks in the loop catch explicit
        // nulls. For {"id":"a","name":"b"} the loop ends with collectablesCount null, so the error
        // names collectablesCount and collectables_count; url, image and description stay null
        // without error.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (collectablesCount == null) {
            throw Util.missingProperty("collectablesCount", "collectables_count", reader)
        }
        if (collectables == null) {
            throw Util.missingProperty("collectables", "collectables", reader)
        }

        return MultiCollectionsCollection(
            id = id,
            name = name,
            url = url,
            image = image,
            description = description,
            collectablesCount = collectablesCount,
            collectables = collectables
        )
    }

    override fun toJson(writer: JsonWriter, value_: MultiCollectionsCollection?) {
        if (value_ == null) {
            // If fail returns, nothing is written, not even a JSON null.
            ViewBindingErrors.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("image")
        nullableImageLegacyAdapter.toJson(writer, value_.image)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("collectables_count")
        // No writer.name("collectables") is written before the list below; that name is passed
        // into this call instead, so this call and the list write must stay together in this
        // order.
        HashUtils.writeIntThenName(value_.collectablesCount, intAdapter, writer, "collectables")
        listOfCollectableLegacyAdapter.toJson(writer, value_.collectables)
        writer.endObject()
    }

    /**
     * Capacity 48 is the exact length: 21 for "GeneratedJsonAdapter(", 26 for the class name, 1
     * for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(48) { append("GeneratedJsonAdapter(").append("MultiCollectionsCollection").append(')') }
}
