/*
 * Converts FranchiseBranding to and from JSON with Moshi, and both of its fields are required.
 * fromJson reads item as a string and reads display through the adapter Moshi supplies for
 * FranchiseBrandingDisplay. An explicit JSON null for either field throws at once. A field that is
 * absent throws only after the whole object has been read. toJson writes item and then display.
 */
package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FranchiseBrandingJsonAdapter(moshi: Moshi) : JsonAdapter<FranchiseBranding>() {
    /**
     * The order sets the indices 0 and 1 that fromJson matches on.
     */
    private val options: Options = Options.of("item", "display")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "item")

    private val franchiseBrandingDisplayAdapter: JsonAdapter<FranchiseBrandingDisplay> =
            moshi.adapter<FranchiseBrandingDisplay>(FranchiseBrandingDisplay::class.java, emptySet(),
                    "display")

    override fun fromJson(reader: JsonReader): FranchiseBranding {
        reader.beginObject()
        var item_: String? = null
        var display_: FranchiseBrandingDisplay? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Given "item": null, this throws immediately instead of storing null. If a name
                // repeats, the last value wins.
                0 -> item_ =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item", "item", reader)
                1 -> display_ = franchiseBrandingDisplayAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("display", "display", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown names and their values are dropped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The check for absence happens here, after endObject; {"display":{}} reaches this point
        // and then fails because item is missing.
        return FranchiseBranding(
                item = item_ ?: throw Util.missingProperty("item", "item", reader),
                display = display_ ?: throw Util.missingProperty("display", "display", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FranchiseBranding?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item")
        stringAdapter.toJson(writer, value_.item)
        writer.name("display")
        franchiseBrandingDisplayAdapter.toJson(writer, value_.display)
        writer.endObject()
    }

    /**
     * The capacity is 39: 21 for the prefix, 17 for the name and 1 for the bracket.
     */
    override fun toString(): String = buildString(39) {
                append("GeneratedJsonAdapter(").append("FranchiseBranding").append(')')
            }
}
