/*
 * Reads and writes NewsletterOptInRequestBody as a JSON object holding one string array,
 * "product_codes". A set-of-strings adapter, built once from Moshi, handles the array. fromJson
 * skips other keys and rejects a body where the array is null or absent. toJson always writes the
 * key.
 */
package com.peltador.cooking.network.newsletter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NewsletterOptInRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NewsletterOptInRequestBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("product_codes")

    /**
     * Because the target type is a Set, duplicate codes in the JSON array collapse into one entry
     * when read.
     */
    private val setOfStringAdapter: JsonAdapter<Set<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                Set::class.java,
                String::class.java,
            ),
            emptySet(),
            "productCodes",
        )

    override fun fromJson(reader: JsonReader): NewsletterOptInRequestBody {
        var productCodes: Set<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 means "product_codes". Any other key returns -1 and is skipped together with
            // its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A null array throws here, naming both the Kotlin property and the JSON key.
                    productCodes =
                        setOfStringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "productCodes",
                            "product_codes",
                            reader,
                        )
                }
            }
        }
        reader.endObject()
        // If "product_codes" was absent, productCodes is still null and missingProperty throws. An
        // empty array gives an empty set, which is allowed.
        return NewsletterOptInRequestBody(
            productCodes = productCodes ?: throw missingProperty(
                "productCodes",
                "product_codes",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NewsletterOptInRequestBody?,
    ) {
        // Null bodies are not written as JSON null. The adapter must be wrapped with nullSafe() to
        // allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_codes")
        setOfStringAdapter.toJson(writer, value.productCodes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NewsletterOptInRequestBody)"
}
