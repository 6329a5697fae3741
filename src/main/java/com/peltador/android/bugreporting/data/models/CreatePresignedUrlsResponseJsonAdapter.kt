/*
 * Moshi adapter between CreatePresignedUrlsResponse and a JSON object whose one required key,
 * "presigned_url_details", holds an array of objects. Each element is read and written through a
 * list adapter that Moshi resolves for PresignedUrlDetail. Unknown keys are skipped, and a null or
 * missing array throws with both the Kotlin and JSON names.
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
public class CreatePresignedUrlsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreatePresignedUrlsResponse>() {
    /**
     * selectName returns 0 for "presigned_url_details" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("presigned_url_details")

    /**
     * The last argument is the property name passed to moshi.adapter alongside the type, while the
     * JSON key lives in options.
     */
    private val listOfPresignedUrlDetailAdapter: JsonAdapter<List<PresignedUrlDetail>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PresignedUrlDetail::class.java),
            emptySet(), "presignedUrlDetails")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): CreatePresignedUrlsResponse {
        var presignedUrlDetails: List<PresignedUrlDetail>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null array throws at once; an empty array [] is accepted and
                // yields an empty list.
                0 -> presignedUrlDetails = listOfPresignedUrlDetailAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("presignedUrlDetails", "presigned_url_details", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops the unknown key's value, whatever its shape.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without the key throws here, after the object has been fully read.
        return CreatePresignedUrlsResponse(
            presignedUrlDetails = presignedUrlDetails ?: throw Util.missingProperty("presignedUrlDetails",
                "presigned_url_details", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CreatePresignedUrlsResponse?) {
        // Null is rejected; wrap with nullSafe() to allow it.
        checkNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("presigned_url_details")
        listOfPresignedUrlDetailAdapter.toJson(writer, value.presignedUrlDetails)
        writer.endObject()
    }

    /**
     * Capacity 49 is the exact length: 21 for the prefix, 27 for the class name and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("CreatePresignedUrlsResponse").append(')')
        }
}
