/*
 * Converts ImageLegacy to and from a JSON object with the keys caption, credit and crops. One
 * string adapter serves both nullable text fields and a list adapter handles the crops. fromJson
 * keeps the values in local variables while it scans the keys in any order, then builds the object
 * once the closing brace is consumed; toJson writes the three keys in a fixed order.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ImageLegacyJsonAdapter(moshi: Moshi) : JsonAdapter<ImageLegacy>() {
    private val options: JsonReader.Options = JsonReader.Options.of("caption", "credit", "crops")

    /**
     * Shared by caption and credit; a JSON null gives a Kotlin null rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "caption")

    private val listOfCropLegacyAdapter: JsonAdapter<List<CropLegacy>> = moshi.adapter(Types.newParameterizedType(List::class.java, CropLegacy::class.java), emptySet(), "crops")

    override fun fromJson(reader: JsonReader): ImageLegacy {
        reader.beginObject()
        var caption: String? = null
        var credit: String? = null
        var crops: List<CropLegacy>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> caption = nullableStringAdapter.fromJson(reader)
                1 -> credit = nullableStringAdapter.fromJson(reader)
                // Only crops is mandatory: a null here, or an absent key after the loop, throws a
                // JsonDataException that carries the reader path.
                2 -> crops = listOfCropLegacyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("crops", "crops", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImageLegacy(
                caption = caption,
                credit = credit,
                crops = crops ?: throw Util.missingProperty("crops", "crops", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ImageLegacy?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value.caption)
        writer.name("credit")
        nullableStringAdapter.toJson(writer, value.credit)
        writer.name("crops")
        listOfCropLegacyAdapter.toJson(writer, value.crops)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ImageLegacy)"
}
