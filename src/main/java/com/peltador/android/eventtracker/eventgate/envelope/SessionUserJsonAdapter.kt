/*
 * Reads and writes SessionUser as a JSON object with a single "id" key, using Moshi's primitive
 * long adapter for the value and skipping any other keys on input.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.MediaMetricsAdapter
import unnamed.ViewPaddingApplier

class SessionUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SessionUser>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    /**
     * There are no defaulted parameters to track, so no mask or reflective constructor is needed
     * and the constructor is called directly.
     */
    override fun fromJson(reader: JsonReader): SessionUser {
        reader.beginObject()
        var id: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null id throws here; a missing id throws only after endObject, through
                // Util.f.
                0 -> id = longAdapter.fromJson(reader) ?:
                          throw Util.l("id", "id", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated "id" key is not rejected; the last value read wins.
        return id?.let {
            SessionUser(it)
        } ?: throw Util.f("id", "id", reader)
    }

    /**
     * Null values are not written as JSON null; callers must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SessionUser?) {
        if (value_ == null) {
            ViewPaddingApplier.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            longAdapter.toJson(writer, value_.id)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return MediaMetricsAdapter.newStringBuilder(33, "GeneratedJsonAdapter(SessionUser)")
    }
}
