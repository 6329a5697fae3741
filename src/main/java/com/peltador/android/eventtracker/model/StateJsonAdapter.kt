/*
 * Converts State to and from a JSON object with a single boolean key, "foreground". Reading and
 * writing both go through Moshi's boolean adapter, and the key name is matched through a prebuilt
 * options table.
 */
package com.peltador.android.eventtracker.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class StateJsonAdapter(moshi: Moshi) : JsonAdapter<State>() {
    /**
     * selectName returns 0 for "foreground" because it is the first name here; a new name would
     * need its own index and when branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("foreground")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "foreground")

    override fun fromJson(reader: JsonReader): State {
        reader.beginObject()
        var foreground: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    foreground = booleanAdapter.fromJson(reader)
                    // An explicit JSON null for foreground is rejected here, before the object is
                    // closed.
                    if (foreground == null) {
                        throw Util.l("foreground", "foreground", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Reached when the key never appeared, so input {} throws here.
        if (foreground == null) {
            throw Util.f("foreground", "foreground", reader)
        }
        return State(foreground)
    }

    override fun toJson(writer: JsonWriter, value: State?) {
        // Null State values are rejected, so callers that need null output must wrap this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("foreground")
        booleanAdapter.toJson(writer, value.foreground)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(State)"
}
