/*
 * Converts between JSON objects and SavedResponseImage for Moshi. fromJson walks the keys,
 * decoding caption and credit with one shared nullable string adapter and crops with a list
 * adapter. Every field is nullable, so no key is required and any absent key stays null. toJson
 * writes all three keys in a fixed order and throws on a null image.
 */
package com.peltador.cooking.network.models.savedresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SavedResponseImageJsonAdapter(moshi: Moshi) : JsonAdapter<SavedResponseImage>() {
    /**
     * Index 0 is caption, 1 is credit and 2 is crops; the when in fromJson matches these
     * positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("caption", "credit", "crops")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "caption"
    )
    /**
     * Types.newParameterizedType builds the List<ImageCrops> type at runtime, because a class
     * literal cannot carry the element type.
     */
    private val nullableListOfImageCropsAdapter: JsonAdapter<List<ImageCrops>?> =
        moshi.adapter<List<ImageCrops>?>(
            Types.newParameterizedType(List::class.java, ImageCrops::class.java),
            emptySet(), "crops"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(SavedResponseImage)"
    }

    override fun fromJson(reader: JsonReader): SavedResponseImage {
        var caption: String? = null
        var credit: String? = null
        var crops: List<ImageCrops>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys have both name and value consumed, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> caption = this.nullableStringAdapter.fromJson(reader)
                1 -> credit = this.nullableStringAdapter.fromJson(reader)
                // If crops appears more than once, each match overwrites the local and the last
                // list wins.
                2 -> crops = this.nullableListOfImageCropsAdapter.fromJson(reader)
                else -> {
                    continue
                }
            }
        }
        reader.endObject()
        // Example: {"caption":"Soup"} yields caption Soup, with credit and crops null.
        return SavedResponseImage(caption, credit, crops)
    }

    override fun toJson(writer: JsonWriter, value: SavedResponseImage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("caption")
            // Null fields go through the nullable adapter, so a null caption or credit is written
            // as a JSON null rather than failing.
            this.nullableStringAdapter.toJson(writer, value.caption)
            writer.name("credit")
            this.nullableStringAdapter.toJson(writer, value.credit)
            writer.name("crops")
            this.nullableListOfImageCropsAdapter.toJson(writer, value.crops)
            writer.endObject()
        }
    }
}
