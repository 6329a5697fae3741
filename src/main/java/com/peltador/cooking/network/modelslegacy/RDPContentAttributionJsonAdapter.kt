/*
 * Converts RDPContentAttribution to and from a JSON object with keys card_byline, primary_byline,
 * secondary_byline and topnote_signer. The constructor gets one delegate adapter per property from
 * Moshi. fromJson and toJson handle the braces and key names and pass each value to its delegate.
 * Reading gathers values into local variables, then enforces the two required keys after the
 * object closes.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "UNCHECKED_CAST",
    "DEPRECATION",
    "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS",
    "USELESS_CAST"
)
class RDPContentAttributionJsonAdapter : JsonAdapter<RDPContentAttribution> {

    /**
     * selectName returns a position in this list, so its order must match the 0 to 3 branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("card_byline",
            "primary_byline",
            "secondary_byline",
            "topnote_signer")

    private val stringAdapter: JsonAdapter<String>

    private val primaryBylineAdapter: JsonAdapter<RDPPrimaryByline>

    private val secondaryBylineAdapter: JsonAdapter<RDPSecondaryByline?>

    private val topNoteSignerAdapter: JsonAdapter<String?>

    constructor(moshi: Moshi) : super() {
        stringAdapter = moshi.adapter(String::class.java, emptySet(), "cardByline")
        primaryBylineAdapter = moshi.adapter(RDPPrimaryByline::class.java, emptySet(),
                "primaryByline")
        secondaryBylineAdapter = moshi.adapter(RDPSecondaryByline::class.java, emptySet(),
                "secondaryByline")
        topNoteSignerAdapter = moshi.adapter(String::class.java, emptySet(), "topNoteSigner")
    }

    override fun fromJson(reader: JsonReader): RDPContentAttribution {
        reader.beginObject()
        var cardByline: String? = null
        var primaryByline: RDPPrimaryByline? = null
        var secondaryByline: RDPSecondaryByline? = null
        var topNoteSigner: String? = null
        while (reader.hasNext()) {
            // An unmatched key yields -1 without consuming the name, which is why that branch
            // calls skipName before skipValue. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required key fails here at once, while an absent key fails
                    // only after the loop.
                    cardByline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardByline", "card_byline",
                            reader)
                }
                1 -> {
                    primaryByline = primaryBylineAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryByline",
                            "primary_byline", reader)
                }
                2 -> {
                    // This property is optional, so the result is stored without a null check, and
                    // an absent key leaves it null.
                    secondaryByline = secondaryBylineAdapter.fromJson(reader)
                }
                3 -> {
                    topNoteSigner = topNoteSignerAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // For example, {"card_byline":"x"} is read completely, and then missingProperty is thrown
        // for primary_byline.
        return RDPContentAttribution(
                cardByline = cardByline ?: throw Util.missingProperty("cardByline", "card_byline",
                        reader),
                primaryByline = primaryByline ?: throw Util.missingProperty("primaryByline",
                        "primary_byline", reader),
                secondaryByline = secondaryByline,
                topNoteSigner = topNoteSigner
        )
    }

    override fun toJson(writer: JsonWriter,
                        value_: RDPContentAttribution?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this fixed order, including the two nullable properties.
        writer.beginObject()
        writer.name("card_byline")
        stringAdapter.toJson(writer, value_.cardByline)
        writer.name("primary_byline")
        primaryBylineAdapter.toJson(writer, value_.primaryByline)
        writer.name("secondary_byline")
        secondaryBylineAdapter.toJson(writer, value_.secondaryByline)
        writer.name("topnote_signer")
        topNoteSignerAdapter.toJson(writer, value_.topNoteSigner)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 43 is the exact length of the result: 21 characters for the prefix, 21 for the
        // class name and 1 for the parenthesis.
        return buildString(
                capacity = 43
                // ktlint-disable argument-list-wrapping
        ) { append("GeneratedJsonAdapter(").append("RDPContentAttribution").append(')') }
        // ktlint-enable argument-list-wrapping
    }
}
