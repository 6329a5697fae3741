/*
 * Adapts org.json JSONObject values to and from Moshi streams. toJson writes the object's
 * serialized text as a raw JSON value through an okio Buffer, or writes null. fromJson reads a
 * generic value and builds a JSONObject only from a map.
 */
package com.peltador.android.subauth.common.di

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import unnamed.Log

internal class JsonObjectAdapter {
    @ToJson
    fun toJson(writer: JsonWriter, obj: JSONObject?) {
        obj?.let {
            writer.value(Buffer().writeUtf8(obj.toString()))
        } ?: writer.nullValue()
    }

    @FromJson
    fun fromJson(reader: JsonReader): JSONObject? {
        // Arrays, scalars and JSON null are not maps, so they yield null.
        return reader.readJsonValue().let { it as? Map<*, *> }?.let {
            try {
                JSONObject(it)
            } catch (e: JSONException) {
                Log.tag("SUBAUTH").error(e)
                null
            }
        }
    }
}
