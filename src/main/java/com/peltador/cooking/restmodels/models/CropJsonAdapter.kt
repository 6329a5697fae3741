/*
 * Converts Crop objects to and from JSON objects with the keys name, url, height and width, using
 * String and Int adapters obtained from Moshi once in the constructor. fromJson reads each key
 * into a local variable and skips unknown keys. It builds the Crop only after the object ends, so
 * url is the one required key, while name, height and width may be missing or null. toJson writes
 * all four keys in a fixed order.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CropJsonAdapter(moshi: Moshi) : JsonAdapter<Crop>() {
    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson match on it, so reordering these strings means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "url", "height", "width")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * One boxed-Int adapter, built from the Integer object type, serves both height and width, so
     * either one can be read as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

    override fun fromJson(reader: JsonReader): Crop {
        reader.beginObject()
        var name: String? = null
        var url: String? = null
        var height: Int? = null
        var width: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    // A JSON null for url fails here at once. A url that never appears fails
                    // later, in the constructor call.
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                2 -> height = nullableIntAdapter.fromJson(reader)
                3 -> width = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Crop(
            name = name,
            url = url ?: throw Util.missingProperty("url", "url", reader),
            height = height,
            width = width
        )
    }

    override fun toJson(writer: JsonWriter, value_: Crop?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("url")
        stringAdapter.toJson(writer, value_.url)

        writer.name("height")
        nullableIntAdapter.toJson(writer, value_.height)

        writer.name("width")
        nullableIntAdapter.toJson(writer, value_.width)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Crop)"
    }
}
