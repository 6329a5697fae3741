/*
 * Converts RecentlyViewedRequestBody to and from a JSON object with the string fields content_id
 * and type. fromJson matches each name against options and decodes matches through the shared
 * string adapter, then builds the body once the loop ends. toJson writes the same two names in a
 * fixed order. The derived id is neither read nor written.
 */
package com.peltador.cooking_network.service.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecentlyViewedRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecentlyViewedRequestBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("content_id", "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "content_id")

    override fun fromJson(reader: JsonReader): RecentlyViewedRequestBody {
        var content_id: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index into options, or -1 for an unknown name, which is skipped
            // along with its value. A repeated name overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> content_id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content_id", "content_id", reader)
                1 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent field throws missingProperty, since an explicit JSON null was already rejected
        // above. The constructor also parses content_id as a Long, so "abc" fails here.
        return RecentlyViewedRequestBody(
            content_id ?: throw Util.missingProperty("content_id", "content_id", reader),
            type ?: throw Util.missingProperty("type", "type", reader)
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

    /**
     * The capacity of 47 is exactly 21 + 25 + 1 characters: the prefix, the class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("RecentlyViewedRequestBody").append(')')
    }
}
