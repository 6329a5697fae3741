/*
 * Converts ImageLegacy objects to and from JSON objects with the keys caption, credit and crops.
 * The field adapters are obtained once from the supplied Moshi in the constructor and reused for
 * every read and write. Reading puts each recognised key into a local and skips unknown keys. The
 * object is built only after the closing brace, so crops must be present and non-null, while
 * caption and credit may be absent or null.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ImageLegacyJsonAdapter(moshi: Moshi) : JsonAdapter<ImageLegacy>() {
    /**
     * The order of the keys here sets the indices that selectName returns in fromJson: caption is
     * 0, credit is 1 and crops is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("caption", "credit", "crops")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "caption")

    private val listOfCropLegacyAdapter: JsonAdapter<List<CropLegacy>> =
        moshi.adapter<List<CropLegacy>>(
            Types.newParameterizedType(
                List::class.java,
                CropLegacy::class.java
            ), emptySet(), "crops"
        )

    override fun fromJson(reader: JsonReader): ImageLegacy {
        reader.beginObject()
        var caption: String? = null
        var credit: String? = null
        var crops: List<CropLegacy>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> caption = nullableStringAdapter.fromJson(reader)
                1 -> credit = nullableStringAdapter.fromJson(reader)
                2 -> {
                    // An explicit null for crops fails at once, while a missing crops key fails
                    // later, when the object is constructed.
                    crops = listOfCropLegacyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "crops",
                        "crops",
                        reader
                    )
                }
                -1 -> {
                    // For an unmatched key, selectName returns -1 without consuming the name, so
                    // both the name and its value are skipped.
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

    override fun toJson(writer: JsonWriter, value_: ImageLegacy?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value_.caption)
        writer.name("credit")
        nullableStringAdapter.toJson(writer, value_.credit)
        writer.name("crops")
        listOfCropLegacyAdapter.toJson(writer, value_.crops)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ImageLegacy"})"
}
