/*
 * Converts Crop to and from JSON by matching the four keys against a precomputed option table and
 * passing each value to a nullable Int or String adapter obtained from Moshi. Reading fills local
 * variables in any key order and builds the Crop only after the object closes, so absent keys stay
 * null. Writing emits all four keys in a fixed order.
 */
package com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CropJsonAdapter(moshi: Moshi) : JsonAdapter<Crop>() {
    private val options: JsonReader.Options = JsonReader.Options.of("height", "name", "url",
        "width")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "height")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    override fun fromJson(reader: JsonReader): Crop? {
        var height: Int? = null
        var name: String? = null
        var url: String? = null
        var width: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, so cases 0 to 3 must stay in the same
            // order as the names given to Options.of.
            when (reader.selectName(options)) {
                0 -> height = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> url = nullableStringAdapter.fromJson(reader)
                3 -> width = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed because a -1 result leaves the name unconsumed; for
                    // {"height":10,"extra":{"a":1}} the whole nested object under extra is
                    // discarded.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Crop(
            height = height,
            name = name,
            url = url,
            width = width
        )
    }

    override fun toJson(writer: JsonWriter, value: Crop?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("height")
        nullableIntAdapter.toJson(writer, value.height)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value.width)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Crop)"
}
