/*
 * Converts GeoIPResponse to and from a JSON object by hand. Reading walks the object once,
 * gathering response_code and country into a pair, and then builds the response from it. Writing
 * emits the same two keys.
 */
package com.peltador.android.subauth.geo

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import unnamed.GeoIPResponse

class GeoIPTypeAdapter : TypeAdapter<GeoIPResponse>() {

    override fun read(json: JsonReader): GeoIPResponse {
        val response = parseResponse(json)
        return GeoIPResponse(response.first, response.second)
    }

    private fun parseResponse(json: JsonReader): Pair<Int, String?> {
        json.beginObject()
        // Defaults to 200 when the object has no response_code key, and country stays null when
        // its key is absent.
        var responseCode = 200
        var country: String? = null
        while (json.hasNext()) {
            if (json.peek() == JsonToken.NAME) {
                val name = json.nextName()
                if (name == "response_code") {
                    json.peek()
                    responseCode = json.nextInt()
                }
                if (name == "country") {
                    json.peek()
                    country = json.nextString()
                }
            } else {
                // The value of an unrecognised key is left unread after nextName, so the next pass
                // lands here and skips it.
                json.skipValue()
            }
        }
        json.endObject()
        return Pair(responseCode, country)
    }

    override fun write(out: JsonWriter, value: GeoIPResponse?) {
        if (value == null) {
            out.nullValue()
        } else {
            writeResponse(out, value)
        }
    }

    private fun writeResponse(writer: JsonWriter, response: GeoIPResponse) {
        writer.beginObject()
        writer.name("response_code")
        writer.value(response.responseCode)
        // Omitting the key for a null country makes reading the output back yield null again.
        if (response.country != null) {
            writer.name("country")
            writer.value(response.country)
        }
        writer.endObject()
    }
}
