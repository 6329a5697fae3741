/*
 * Reads and writes Related objects with Moshi's streaming API, and all three fields are optional.
 * fromJson loops over the object's keys and fills nullable locals. caption and credit go through
 * one shared string adapter, and crops through a list adapter. It then builds Related from
 * whatever it found. toJson always writes all three keys, writing null for any absent value.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RelatedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Related>() {

    private val options: JsonReader.Options = JsonReader.Options.of("caption", "credit", "crops")

    /**
     * One nullable adapter serves both caption and credit.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        kotlin.collections.emptySet(), "caption")

    private val nullableListOfCropAdapter: JsonAdapter<List<Crop>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Crop::class.java),
                kotlin.collections.emptySet(), "crops")

    override fun fromJson(reader: JsonReader): Related {
        var caption: String? = null
        var credit: String? = null
        var crops: List<Crop>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check, so a JSON null and a missing key both leave the field
                // null.
                0 -> caption = nullableStringAdapter.fromJson(reader)
                1 -> credit = nullableStringAdapter.fromJson(reader)
                2 -> crops = nullableListOfCropAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped with their value to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Related(
            caption = caption,
            credit = credit,
            crops = crops
        )
    }

    override fun toJson(writer: JsonWriter, value: Related?) {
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

    /**
     * 21 prefix characters, 7 for Related and 1 for the parenthesis give 29.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Related").append(')')}
}
