/*
 * Converts WriteCommentResponse to and from JSON, mapping "api_timestamp" and "Error" onto
 * differently named properties. fromJson records in a bitmask which of the three keys appeared.
 * When all of them did, it calls the ordinary constructor. Otherwise it passes the mask to
 * Kotlin's synthetic default-arguments constructor, so absent fields take their declared defaults.
 * That constructor is looked up by reflection once and then cached.
 */
package com.peltador.cooking.comments.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WriteCommentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WriteCommentResponse>() {
    /**
     * Volatile so that a constructor cached by one thread is seen by others; concurrent first
     * calls may each look it up, which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<WriteCommentResponse>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("api_timestamp", "status", "Error")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "apiTimestamp")
    /**
     * Shared by status and Error, which are both nullable strings, so JSON null is accepted for
     * either.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(WriteCommentResponse)"

    override fun fromJson(reader: JsonReader): WriteCommentResponse {
        var apiTimestamp: Long = 0
        reader.beginObject()
        // Each bit still set marks a property absent from the JSON, to be filled with its default
        var mask0 = -1
        var status: String? = null
        var error: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike the string fields, a JSON null timestamp throws, since the property
                    // is a non-null Long.
                    apiTimestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiTimestamp",
                        "api_timestamp", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1, 2 and 4 from -1 leaves -8, meaning every key was seen. For example, if
        // only status appeared, mask0 is -3, so apiTimestamp and error get their defaults.
        if (mask0 == -8) {
            return WriteCommentResponse(
                apiTimestamp = apiTimestamp,
                status = status,
                error = error
            )
        }
        val localConstructor: Constructor<WriteCommentResponse> = this.constructorRef
            ?: WriteCommentResponse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(apiTimestamp, status, error, mask0, null)
    }

    override fun toJson(writer: JsonWriter, response: WriteCommentResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("api_timestamp")
        longAdapter.toJson(writer, response.apiTimestamp)
        writer.name("status")
        nullableStringAdapter.toJson(writer, response.status)
        writer.name("Error")
        nullableStringAdapter.toJson(writer, response.error)
        writer.endObject()
    }
}
