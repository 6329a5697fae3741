/*
 * Converts Kicker to and from JSON using one nullable Int adapter for id and one nullable String
 * adapter shared by name and url. fromJson takes the object's keys in whatever order they arrive,
 * collects the values into locals and builds the Kicker only after endObject, so a missing key
 * yields null rather than an error.
 */
package com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KickerJsonAdapter(moshi: Moshi) : JsonAdapter<Kicker>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "url")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    override fun fromJson(reader: JsonReader): Kicker? {
        var id: Int? = null
        var name: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Indices 0, 1 and 2 follow the order of the names in options; reordering one
                // without the other would store values in the wrong fields.
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Kicker(
            id = id,
            name = name,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value: Kicker?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Nulls are passed to the nullable adapters as they are; whether the key then appears in
        // the output depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Kicker)"
}
