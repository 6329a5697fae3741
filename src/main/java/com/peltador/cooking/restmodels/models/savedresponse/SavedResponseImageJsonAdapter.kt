/*
 * Reads and writes SavedResponseImage as a JSON object with the keys caption, credit and crops.
 * fromJson matches each key against the options table, passes the value to the Moshi adapter for
 * its type and builds the image once the object closes. toJson writes the three keys in that order
 * through the same adapters, which the constructor looks up once and reuses.
 */
package com.peltador.cooking.restmodels.models.savedresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SavedResponseImageJsonAdapter(moshi: Moshi) : JsonAdapter<SavedResponseImage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("caption", "credit", "crops")

    /**
     * This adapter serves both caption and credit; the label caption only names this lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "caption")

    private val nullableListOfImageCropsAdapter: JsonAdapter<List<ImageCrops>?> =
        moshi.adapter<List<ImageCrops>?>(Types.newParameterizedType(List::class.java, ImageCrops::class.java), emptySet(), "crops")

    /**
     * GeneratedJsonAdapter(SavedResponseImage) is 21 + 18 + 1 = 40 characters, which sets the
     * capacity.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SavedResponseImage").append(')')
    }

    override fun fromJson(reader: JsonReader): SavedResponseImage {
        reader.beginObject()
        var caption: String? = null
        var credit: String? = null
        var crops: List<ImageCrops>? = null

        while (reader.hasNext()) {
            // selectName gives a key's index in options, or -1 for any other key. A key absent
            // from the JSON leaves its field null, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> caption = nullableStringAdapter.fromJson(reader)
                1 -> credit = nullableStringAdapter.fromJson(reader)
                2 -> crops = nullableListOfImageCropsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SavedResponseImage(
            caption = caption,
            credit = credit,
            crops = crops
        )
    }

    override fun toJson(writer: JsonWriter, value_: SavedResponseImage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value_.caption)
        writer.name("credit")
        nullableStringAdapter.toJson(writer, value_.credit)
        writer.name("crops")
        nullableListOfImageCropsAdapter.toJson(writer, value_.crops)
        writer.endObject()
    }
}
