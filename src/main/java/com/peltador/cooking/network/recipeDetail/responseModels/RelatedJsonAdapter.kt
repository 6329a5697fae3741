/*
 * Converts Related objects to and from JSON objects with the optional keys caption, credit and
 * crops. fromJson matches each key against a fixed Options table and uses the index to route it to
 * a shared nullable string adapter or to a Moshi list adapter for Crop. It builds Related once the
 * object closes, and toJson writes the three keys in that same order.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RelatedJsonAdapter(moshi: Moshi) : JsonAdapter<Related>() {

    /**
     * selectName returns positions in this table, so reordering the names without also reordering
     * the branches in fromJson sends values to the wrong fields.
     */
    private val options: Options = Options.of("caption", "credit", "crops")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "caption")

    private val nullableListOfCropAdapter: JsonAdapter<List<Crop>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Crop::class.java), emptySet(), "crops")

    override fun toString(): String = "GeneratedJsonAdapter(Related)"

    override fun fromJson(reader: JsonReader): Related {
        reader.beginObject()

        var caption: String? = null
        var credit: String? = null
        var crops: List<Crop>? = null

        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their value. A repeated key keeps
            // its last value, and a key that is absent or holds JSON null leaves the field null.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> caption = this.nullableStringAdapter.fromJson(reader)
                1 -> credit = this.nullableStringAdapter.fromJson(reader)
                2 -> crops = this.nullableListOfCropAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Related(
            caption = caption,
            credit = credit,
            crops = crops
        )
    }

    override fun toJson(writer: JsonWriter, value_: Related?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("caption")
        this.nullableStringAdapter.toJson(writer, value_.caption)

        writer.name("credit")
        this.nullableStringAdapter.toJson(writer, value_.credit)

        writer.name("crops")
        this.nullableListOfCropAdapter.toJson(writer, value_.crops)

        writer.endObject()
    }
}
