/*
 * Moshi adapter between CreatePresignedUrlsRequest and a JSON object with one required "filenames"
 * string array. Reading matches keys against a prebuilt options table, hands the array to a list
 * adapter and skips unknown keys. Writing emits that single field.
 */
package com.peltador.android.bugreporting.data.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION",
    "unused",
)
public class CreatePresignedUrlsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreatePresignedUrlsRequest>() {
    /**
     * selectName returns 0 for "filenames" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filenames")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "filenames")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): CreatePresignedUrlsRequest {
        var filenames: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once; if the key appears twice, the last value wins.
                0 -> filenames = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filenames", "filenames", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName has already consumed the key, and skipValue drops the whole value,
                    // nested arrays or objects included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws only after the whole object is read, so {} fails here.
        return CreatePresignedUrlsRequest(
            filenames = filenames ?: throw Util.missingProperty("filenames", "filenames", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CreatePresignedUrlsRequest?) {
        // Null is rejected; callers that need nulls wrap the adapter with nullSafe().
        checkNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("filenames")
        listOfStringAdapter.toJson(writer, value.filenames)
        writer.endObject()
    }

    /**
     * Capacity 48 is the exact length: 21 for the prefix, 26 for the class name and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("CreatePresignedUrlsRequest").append(')')
        }
}
