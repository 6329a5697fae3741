/*
 * Converts RecentlyViewedRequestBody to and from a JSON object with two string fields, content_id
 * and type. Reading accepts the keys in any order, matches them against a prebuilt options table,
 * and skips any other key together with its value. Both fields must end up non-null, or a Moshi
 * data error is thrown. Writing always emits both keys in a fixed order and refuses a null body.
 */
package com.peltador.cooking.network.service.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecentlyViewedRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecentlyViewedRequestBody>() {
    /**
     * Option indexes decide the when branches in fromJson: 0 is content_id and 1 is type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_id",
            "type")

    /**
     * A single String adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "content_id")

    override fun toString(): String = "GeneratedJsonAdapter(RecentlyViewedRequestBody)"

    override fun fromJson(reader: JsonReader): RecentlyViewedRequestBody {
        var contentId: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, so unknown keys are skipped
            // rather than failing.
            when (reader.selectName(options)) {
                0 -> contentId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("content_id", "content_id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit JSON null fails earlier through unexpectedNull, while a key that never
        // appeared fails here through missingProperty.
        return RecentlyViewedRequestBody(
                content_id = contentId ?: throw Util.missingProperty("content_id", "content_id",
                        reader),
                type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RecentlyViewedRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_id")
        stringAdapter.toJson(writer, value.content_id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
