/*
 * Reads and writes HomePageCrop as a JSON object with the keys name, url, height and width. Every
 * property is nullable, so fromJson needs no presence checks. A key that is absent and a key given
 * as null both leave that property null, and unknown keys are skipped. toJson emits the four keys
 * in a fixed order.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HomePageCropJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomePageCrop>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "url", "height", "width")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Int::class.javaObjectType requests Moshi's boxed Integer adapter, which accepts JSON null.
     * Height and width share this one instance.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

    override fun fromJson(reader: JsonReader): HomePageCrop {
        reader.beginObject()
        var name: String? = null
        var url: String? = null
        var height: Int? = null
        var width: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                2 -> height = nullableIntAdapter.fromJson(reader)
                3 -> width = nullableIntAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HomePageCrop(
                name,
                url,
                height,
                width
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomePageCrop?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // When the writer does not serialize nulls, Moshi drops the name of a null property
        // together with its value, so the output can hold fewer than four keys.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value_.height)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value_.width)
        writer.endObject()
    }

    /**
     * The capacity of 34 is the result's length: 21 + 12 + 1 characters.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("HomePageCrop").append(')')
        }
}
