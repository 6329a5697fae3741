/*
 * Converts ImageCrops to and from a JSON object for Moshi. fromJson walks the object's names,
 * matches each against a fixed option table by index, and decodes the value with one of two shared
 * nullable adapters. toJson writes all four keys in a fixed order. Keys missing from the input
 * stay null, unknown keys are skipped, and a repeated key keeps its last value.
 */
package com.peltador.cooking.restmodels.models.savedresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageCropsJsonAdapter(moshi: Moshi) : JsonAdapter<ImageCrops>() {
    /**
     * Indices 0 to 3 in this list are the branch numbers in fromJson, so reordering it without
     * changing the when branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("height", "name", "url", "width")

    /**
     * One Int? adapter serves both height and width, and the boxed Int type lets a JSON null
     * decode to null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String {
        return StringBuilder(32).apply {
            append("GeneratedJsonAdapter(").append("ImageCrops").append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): ImageCrops {
        var height: Int? = null
        var name: String? = null
        var url: String? = null
        var width: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    height = this.nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    url = this.nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    width = this.nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // A result of -1 means the name matched no option, and both the name and its
                    // value must be skipped to leave the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImageCrops(
            height = height,
            name = name,
            url = url,
            width = width
        )
    }

    override fun toJson(writer: JsonWriter, value_: ImageCrops?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("height")
        this.nullableIntAdapter.toJson(writer, value_.height)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value_.url)
        writer.name("width")
        this.nullableIntAdapter.toJson(writer, value_.width)
        writer.endObject()
    }
}
