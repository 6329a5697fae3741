/*
 * Converts Image to and from a JSON object with Moshi. fromJson gathers credit and crops in any
 * order, skips unknown names, and builds Image after the object closes. credit may be missing or
 * null. crops must be present and non-null, although an empty array is accepted. toJson writes
 * credit and then the crop list.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {
    private val options: JsonReader.Options = JsonReader.Options.of("credit", "crops")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, setOf(), "credit"
    )

    /**
     * Builds the List<Crop> type at runtime so that Moshi can supply a list adapter. Each element
     * goes through whatever adapter this Moshi instance resolves for Crop.
     */
    private val listOfCropAdapter: JsonAdapter<List<Crop>> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, Crop::class.java), setOf(), "crops"
    )

    /**
     * The capacity of 27 matches the text: 21 for the prefix, 5 for Image and 1 for the closing
     * bracket.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Image").append(')')
    }

    override fun fromJson(reader: JsonReader): Image {
        var credit: String? = null
        var crops: List<Crop>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> credit = nullableStringAdapter.fromJson(
                    reader)
                1 -> crops = listOfCropAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("crops", "crops", reader)
            }
        }
        reader.endObject()
        return Image(
            credit = credit,
            crops = crops ?: throw Util.missingProperty("crops", "crops", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Image?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("credit")
        nullableStringAdapter.toJson(writer, value_.credit)
        writer.name("crops")
        listOfCropAdapter.toJson(writer, value_.crops)
        writer.endObject()
    }
}
