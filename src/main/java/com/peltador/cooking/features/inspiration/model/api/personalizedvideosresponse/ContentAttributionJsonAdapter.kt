/*
 * Reads and writes ContentAttribution with Moshi's streaming API. Delegates are resolved once in
 * the constructor; fromJson dispatches each key by its index in options and builds the object when
 * the JSON object closes, and toJson writes the four keys in options order. Both string
 * properties, cardByline and topNoteSigner, go through one string delegate.
 */
package com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ContentAttributionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContentAttribution?>() {
    /**
     * Indices 0 to 3 here must line up with the when branches in fromJson; topnote_signer maps to
     * topNoteSigner.
     */
    private val options: com.squareup.moshi.JsonReader.Options = JsonReader.Options.of("card_byline", "primary_byline", "secondary_byline", "topnote_signer")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cardByline")
    private val nullablePrimaryBylineAdapter: JsonAdapter<PrimaryByline?> = moshi.adapter(PrimaryByline::class.java, emptySet(), "primaryByline")
    private val nullableSecondaryBylineAdapter: JsonAdapter<SecondaryByline?> = moshi.adapter(
        SecondaryByline::class.java, emptySet(),
        "secondaryByline"
    )

    /**
     * 40 is the exact result length: 21 for the prefix, 18 for ContentAttribution and 1 for the
     * parenthesis.
     */
    public override fun toString(): String =
        buildString(40) { append("GeneratedJsonAdapter(").append("ContentAttribution").append(')') }

    public override fun fromJson(reader: JsonReader): ContentAttribution? {
        // Absent keys leave their property null; a repeated key keeps its last value.
        var cardByline: String? = null
        var primaryByline: PrimaryByline? = null
        var secondaryByline: SecondaryByline? = null
        var topNoteSigner: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cardByline = nullableStringAdapter.fromJson(reader)
                1 -> primaryByline = nullablePrimaryBylineAdapter.fromJson(reader)
                2 -> secondaryByline = nullableSecondaryBylineAdapter.fromJson(reader)
                3 -> topNoteSigner = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Leaves the reader at the next key, so unexpected keys are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContentAttribution(
            cardByline = cardByline,
            primaryByline = primaryByline,
            secondaryByline = secondaryByline,
            topNoteSigner = topNoteSigner
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ContentAttribution?) {
        if (value_ == null) {
            // A null ContentAttribution throws here rather than being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card_byline")
        nullableStringAdapter.toJson(writer, value_.cardByline)
        writer.name("primary_byline")
        nullablePrimaryBylineAdapter.toJson(writer, value_.primaryByline)
        writer.name("secondary_byline")
        nullableSecondaryBylineAdapter.toJson(writer, value_.secondaryByline)
        writer.name("topnote_signer")
        nullableStringAdapter.toJson(writer, value_.topNoteSigner)
        writer.endObject()
    }
}
