/*
 * Converts EditorialHomepageRecipeAttribution to and from JSON using Moshi's streaming reader and
 * writer. fromJson walks the object key by key, matching each name against a fixed option list. It
 * hands each value to a per-type adapter taken from Moshi at construction, then builds the data
 * class once the object closes. toJson writes the same four keys in the same order.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EditorialHomepageRecipeAttributionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EditorialHomepageRecipeAttribution>() {
    /**
     * Option indexes 0 to 3 follow this order and are the cases matched in fromJson, so the list
     * and the when branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("primary_byline",
            "secondary_byline", "topnote_signer", "card_byline")

    /**
     * Both bylines share this adapter; the last argument only names the property in Moshi's lookup
     * error messages.
     */
    private val nullableEditorialHomepageBylineAdapter:
            JsonAdapter<EditorialHomepageByline?> =
            moshi.adapter(EditorialHomepageByline::class.java, emptySet(), "primaryByline")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "topnoteSigner")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "cardByline")

    override fun fromJson(reader: JsonReader): EditorialHomepageRecipeAttribution {
        var primaryByline: EditorialHomepageByline? = null
        var secondaryByline: EditorialHomepageByline? = null
        // Starts as the empty string, so a response without topnote_signer still yields a value
        // that matches the data class default.
        var topnoteSigner: String = ""
        var cardByline: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> primaryByline = nullableEditorialHomepageBylineAdapter.fromJson(reader)
                1 -> secondaryByline = nullableEditorialHomepageBylineAdapter.fromJson(reader)
                // An explicit JSON null here throws a JsonDataException naming both the property
                // and the JSON key, because the property is non-null.
                2 -> topnoteSigner = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("topnoteSigner", "topnote_signer", reader)

                3 -> cardByline = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EditorialHomepageRecipeAttribution(
            primaryByline = primaryByline,
            secondaryByline = secondaryByline,
            topnoteSigner = topnoteSigner,
            cardByline = cardByline
        )
    }

    override fun toJson(writer: JsonWriter, value_: EditorialHomepageRecipeAttribution?) {
        if (value_ == null) {
            // Null values must be handled by a nullSafe() wrapper around this adapter; this method
            // only serializes present objects.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("primary_byline")
        nullableEditorialHomepageBylineAdapter.toJson(writer, value_.primaryByline)
        writer.name("secondary_byline")
        nullableEditorialHomepageBylineAdapter.toJson(writer, value_.secondaryByline)
        writer.name("topnote_signer")
        stringAdapter.toJson(writer, value_.topnoteSigner)
        writer.name("card_byline")
        nullableStringAdapter.toJson(writer, value_.cardByline)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"EditorialHomepageRecipeAttribution"})"
}
