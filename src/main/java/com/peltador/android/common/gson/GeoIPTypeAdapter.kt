/*
 * Converts GeoIPResponse to and from a JSON object with response_code and country keys for Gson.
 * read passes one object through extractInfoFrom, which returns a code and country pair, and wraps
 * that pair in a GeoIPResponse. write emits the object through writeObject, or a JSON null for a
 * null value.
 */
package com.peltador.android.common.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.peltador.android.utils.GeoIPResponse
import java.io.IOException

class GeoIPTypeAdapter : TypeAdapter<GeoIPResponse>() {
    @Throws(IOException::class)
    private fun extractInfoFrom(reader: JsonReader): Pair<Int, String?> {
        reader.beginObject()
        // These are the defaults when a key is absent: an object without response_code yields 200,
        // and one without country yields null.
        var responseCode = 200
        var country: String? = null
        var i = 0
        while (reader.hasNext()) {
            val nextElement = reader.peek()
            // A name that matches neither key is consumed, but its value is not. The next pass
            // then peeks a non-NAME token and skips it in the else branch. For example,
            // {"response_code":404,"extra":1} gives (404, null). A repeated key keeps its last
            // value.
            if (JsonToken.NAME == nextElement) {
                val name = reader.nextName()
                if (RESPONSE_CODE == name) {
                    reader.peek()
                    responseCode = reader.nextInt()
                }
                if (COUNTRY == name) {
                    reader.peek()
                    country = reader.nextString()
                }
            } else {
                // value of a field that is not read
                reader.skipValue()
            }
        }
        reader.endObject()
        return Pair(responseCode, country)
    }

    @Throws(IOException::class)
    private  fun writeObject(writer: JsonWriter, value: GeoIPResponse) {
        writer.beginObject()
        writer.name(RESPONSE_CODE)
        writer.value(value.responseCode)

        // A null country is omitted rather than written, and read restores a missing country as
        // null.
        if (value.country != null) {
            writer.name(COUNTRY)
            writer.value(value.country)
        }
        writer.endObject()
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: GeoIPResponse?) {
        value.let {
            if (value == null) {
                out.nullValue()
            } else {
                writeObject(out, value)
            }
        }
    }

    @Throws(IOException::class)
    override fun read(json: JsonReader): GeoIPResponse {
        val info: Pair<Int, String?> = extractInfoFrom(json)
        val code = info.first

        return GeoIPResponse(code, info.second)
    }

    companion object {
        private const val COUNTRY = "country"
        private const val RESPONSE_CODE = "response_code"
    }
}
