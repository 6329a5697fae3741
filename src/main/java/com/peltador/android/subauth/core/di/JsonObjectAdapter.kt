/*
 * Lets Moshi read and write org.json JSONObject values. Reading parses the next JSON value and
 * turns it into a JSONObject only when it is an object. Writing emits the object's serialized
 * text, or a JSON null when the value is null.
 */
package com.peltador.android.subauth.core.di

import androidx.annotation.Keep
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import unnamed.ListenerRegistry

@Keep
class JsonObjectAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): JSONObject? {
        val value = reader.readJsonValue()
        // Arrays, numbers, strings and null are consumed from the reader but yield null rather
        // than an error.
        val map = value as? Map<*, *> ?: return null
        return try {
            JSONObject(map)
        } catch (e: JSONException) {
            ListenerRegistry.tag("SUBAUTH").e(e)
            null
        }
    }

    @ToJson
    fun toJson(
        writer: JsonWriter,
        value: JSONObject?,
    ) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // The object's text goes to the writer as raw JSON, not as a quoted string.
        val buffer = Buffer().writeUtf8(value.toString())
        writer.value(buffer)
    }
}
