/*
 * Converts a JSON object whose only required key is topNoteSigner to and from a
 * TopNoteSignerLegacy holding that string. Reading keeps the value in a local until endObject and
 * skips every other key. It then builds the object, or throws if the key never appeared.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TopNoteSignerLegacyJsonAdapter(moshi: Moshi) : JsonAdapter<TopNoteSignerLegacy>() {
    private val options: JsonReader.Options = JsonReader.Options.of("topNoteSigner")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "topNoteSigner")

    override fun fromJson(reader: JsonReader): TopNoteSignerLegacy {
        var topNoteSigner: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws immediately, passing the property and JSON names, which
                // are identical for this field; a repeated key keeps its last value.
                0 -> topNoteSigner = stringAdapter.fromJson(reader) ?: throw unexpectedNull("topNoteSigner", "topNoteSigner", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TopNoteSignerLegacy(
            topNoteSigner = topNoteSigner ?: throw missingProperty("topNoteSigner", "topNoteSigner", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TopNoteSignerLegacy?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topNoteSigner")
        stringAdapter.toJson(writer, value_.topNoteSigner)
        writer.endObject()
    }

    /**
     * Capacity 41 equals the length of GeneratedJsonAdapter(TopNoteSignerLegacy): 21 + 19 + 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("TopNoteSignerLegacy").append(')')
    }
}
