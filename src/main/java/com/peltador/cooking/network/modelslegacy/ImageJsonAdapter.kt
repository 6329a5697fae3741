/*
 * Reads and writes Image as a JSON object with the keys credit and crops, passing through the
 * reader or writer once. Each value goes to an adapter that is resolved from Moshi when this
 * adapter is built. Reading accepts the keys in any order, skips unknown ones and requires crops;
 * writing emits credit and then crops.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {
    /**
     * The indexes match the when branches in fromJson: 0 is credit and 1 is crops.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("credit", "crops")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "credit")

    private val listOfCropAdapter: JsonAdapter<List<Crop>> = moshi.adapter(Types.newParameterizedType(List::class.java, Crop::class.java), emptySet(), "crops")

    override fun fromJson(reader: JsonReader): Image {
        reader.beginObject()
        var credit: String? = null
        var crops: List<Crop>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> credit = nullableStringAdapter.fromJson(reader)
                // An explicit null for crops fails here, while a missing crops key fails after the
                // loop; a repeated key just overwrites the earlier value.
                1 -> crops = listOfCropAdapter.fromJson(reader) ?: throw Util.unexpectedNull("crops", "crops", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Image(
                credit = credit,
                crops = crops ?: throw Util.missingProperty("crops", "crops", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Image?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("credit")
        nullableStringAdapter.toJson(writer, value.credit)
        writer.name("crops")
        listOfCropAdapter.toJson(writer, value.crops)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Image)"
}
