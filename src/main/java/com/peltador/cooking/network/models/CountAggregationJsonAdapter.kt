/*
 * Converts CountAggregation to and from a JSON object that holds one integer under "doc_count".
 * Unknown keys are skipped on read, and the count must be present and non-null.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CountAggregationJsonAdapter(moshi: Moshi) : JsonAdapter<CountAggregation>() {
    /**
     * 38 is the exact length: 21 characters of prefix, 16 of type name and one closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("CountAggregation").append(')') }


    private val options: JsonReader.Options = JsonReader.Options.of("doc_count")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "docCount")

    /**
     * For example, {"doc_count": 5, "other": 1} yields docCount 5. {"doc_count": null} throws from
     * unexpectedNull while reading, and {} throws from missingProperty after endObject.
     */
    public override fun fromJson(reader: JsonReader): CountAggregation? {
        var docCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> docCount = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("docCount", "doc_count", reader)
            }
        }
        reader.endObject()
        return CountAggregation(
                docCount = docCount ?: throw Util.missingProperty("docCount", "doc_count", reader)
        )
    }

    /**
     * Null values are rejected, and the count is always written because the property cannot be
     * null.
     */
    public override fun toJson(writer: JsonWriter, value: CountAggregation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("doc_count")
        intAdapter.toJson(writer, value.docCount)
        writer.endObject()
    }
}
