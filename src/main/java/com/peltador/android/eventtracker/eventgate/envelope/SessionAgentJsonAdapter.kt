/*
 * Converts SessionAgent to and from a one-key JSON object {"id": ...}, passing the string value to
 * Moshi's String adapter.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class SessionAgentJsonAdapter(moshi: Moshi) : JsonAdapter<SessionAgent>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): SessionAgent {
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than id are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null id throws at once; a repeated id keeps the last value read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.l("id", "id", reader)
            }
        }
        reader.endObject()
        // An object with no id key, such as {}, fails here through Util.f.
        return SessionAgent(id = id ?: throw Util.f("id", "id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SessionAgent?) {
        // Null must be handled by a nullSafe() wrapper rather than here.
        if (value_ == null) {
            throw java.lang.NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * 34 = 21-char prefix + 12 for SessionAgent + 1 for the paren.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SessionAgent").append(')')
    }
}
