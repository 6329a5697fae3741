/*
 * Converts LegacyStoreFrontPurchaseResponse to and from JSON objects with keys "sku" and
 * "receipt". Reading walks the object once. It matches names against a prebuilt options table and
 * decodes both values with one shared String adapter. Writing always emits the two keys in that
 * fixed order.
 */
package com.peltador.android.subauth.common.features.importer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class LegacyStoreFrontPurchaseResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LegacyStoreFrontPurchaseResponse>() {

    /**
     * Index order here must match the when branches in fromJson: 0 is sku, 1 is receipt.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sku", "receipt")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "sku")

    override fun fromJson(reader: JsonReader): LegacyStoreFrontPurchaseResponse {
        var sku: String? = null
        var receipt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> sku = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sku", "sku", reader)

                1 -> receipt = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("receipt", "receipt", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys fail here, e.g. {"sku":"a"} throws for receipt; an explicit JSON null
        // already failed above.
        return LegacyStoreFrontPurchaseResponse(
                sku ?: throw Util.missingProperty("sku", "sku", reader),
                receipt ?: throw Util.missingProperty("receipt", "receipt", reader))
    }


    override fun toJson(writer: JsonWriter, value_: LegacyStoreFrontPurchaseResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.name("receipt")
        stringAdapter.toJson(writer, value_.receipt)
        writer.endObject()
    }

    override fun toString(): String {
        // 54 is only the builder's initial capacity.
        return buildString(54) {
            append("GeneratedJsonAdapter(").append("LegacyStoreFrontPurchaseResponse")
                    .append(')')
        }
    }

}
