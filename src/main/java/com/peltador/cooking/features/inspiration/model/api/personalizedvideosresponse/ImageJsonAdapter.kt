/*
 * Converts Image to and from JSON, reading caption and credit through a nullable String adapter
 * and crops through a List<Crop> adapter that Moshi resolves from the parameterized type, which
 * reaches the Crop adapter for each element. Keys may arrive in any order, unknown ones are
 * skipped, and missing keys leave fields null. Writing emits caption, credit and crops in that
 * fixed order.
 */
package com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {
    private val options: JsonReader.Options = JsonReader.Options.of("caption", "credit", "crops")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "caption")

    /**
     * Types.newParameterizedType keeps the element type Crop, which a plain List class token would
     * lose to erasure.
     */
    private val nullableListOfCropAdapter: JsonAdapter<List<Crop>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Crop::class.java),
            emptySet(), "crops")

    override fun fromJson(reader: JsonReader): Image? {
        var caption: String? = null
        var credit: String? = null
        var crops: List<Crop>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> caption = nullableStringAdapter.fromJson(reader)
                1 -> credit = nullableStringAdapter.fromJson(reader)
                // If the same key appears twice, the later value overwrites the earlier one.
                2 -> crops = nullableListOfCropAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Image(
            caption = caption,
            credit = credit,
            crops = crops
        )
    }

    override fun toJson(writer: JsonWriter, value: Image?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value.caption)
        writer.name("credit")
        nullableStringAdapter.toJson(writer, value.credit)
        writer.name("crops")
        nullableListOfCropAdapter.toJson(writer, value.crops)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Image)"
}
