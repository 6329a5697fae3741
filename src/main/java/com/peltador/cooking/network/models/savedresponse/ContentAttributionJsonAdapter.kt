/*
 * Converts ContentAttribution to and from a JSON object with Moshi, handing each field to a
 * delegate adapter fetched once at construction. Reading matches each key against a fixed name
 * table, fills one local per field and builds the object only after the closing brace, so key
 * order in the input does not matter. Writing emits all four keys in a fixed order.
 */
package com.peltador.cooking.network.models.savedresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class ContentAttributionJsonAdapter(moshi: Moshi) : JsonAdapter<ContentAttribution>() {
    /**
     * selectName returns a key's position in this list, so the when branches 0 to 3 in fromJson
     * must follow the same order, and adding a field means extending both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "card_byline", "primary_byline", "secondary_byline", "topnote_signer")
    
    /**
     * This one String adapter serves both card_byline and topnote_signer.
     */
    private val nullableStringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter<String?>(kotlin.String::class.java,
            emptySet(), "card_byline")
    
    private val nullablePrimaryBylineAdapter: JsonAdapter<PrimaryByline?> =
            moshi.adapter<PrimaryByline?>(PrimaryByline::class.java, emptySet(), "primary_byline")
    
    private val nullableSecondaryBylineAdapter: JsonAdapter<SecondaryByline?> =
            moshi.adapter<SecondaryByline?>(SecondaryByline::class.java, emptySet(), "secondary_byline")
    
    override fun fromJson(reader: JsonReader): ContentAttribution {
        var cardByline: String? = null
        var primaryByline: PrimaryByline? = null
        var secondaryByline: SecondaryByline? = null
        var topnoteSigner: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> cardByline = this.nullableStringAdapter.fromJson(reader)
                1 -> primaryByline = this.nullablePrimaryBylineAdapter.fromJson(reader)
                2 -> secondaryByline = this.nullableSecondaryBylineAdapter.fromJson(reader)
                3 -> topnoteSigner = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Keys not in options give -1, and both the name and its whole value, even a
                    // nested object, are skipped, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input and a key holding JSON null both leave its field null.
        return ContentAttribution(
                cardByline,
                primaryByline,
                secondaryByline,
                topnoteSigner
        )
    }
    
    override fun toJson(writer: JsonWriter, value: ContentAttribution?) {
        // Only a null top-level value is rejected here, and nullSafe() covers that case. Null
        // fields are passed to their delegates, which write JSON null; Moshi's writer drops such
        // pairs unless serializeNulls is on.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card_byline")
        this.nullableStringAdapter.toJson(writer, value.card_byline)
        writer.name("primary_byline")
        this.nullablePrimaryBylineAdapter.toJson(writer, value.primary_byline)
        writer.name("secondary_byline")
        this.nullableSecondaryBylineAdapter.toJson(writer, value.secondary_byline)
        writer.name("topnote_signer")
        this.nullableStringAdapter.toJson(writer, value.topnote_signer)
        writer.endObject()
    }
    
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(ContentAttribution)") }
}
