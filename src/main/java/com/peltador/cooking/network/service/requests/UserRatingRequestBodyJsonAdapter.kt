/*
 * Reads and writes UserRatingRequestBody as a JSON object with one integer field, rating. Reading
 * skips unknown keys and fails if rating is null or absent. Writing emits only that key and
 * rejects a null body.
 */
package com.peltador.cooking.network.service.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserRatingRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserRatingRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rating")

    /**
     * javaPrimitiveType asks Moshi for the adapter of primitive int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "rating")

    override fun toString(): String = "GeneratedJsonAdapter(UserRatingRequestBody)"

    override fun fromJson(reader: JsonReader): UserRatingRequestBody {
        // This holder is nullable so that an absent key can be detected. For example,
        // {"rating":5,"x":1} sets 5 and skips x, but {"x":1} leaves null and fails below.
        var rating: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating",
                        "rating", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing rating throws missingProperty instead of defaulting to zero.
        return UserRatingRequestBody(
                rating = rating ?: throw Util.missingProperty("rating", "rating", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserRatingRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rating")
        intAdapter.toJson(writer, value.rating)
        writer.endObject()
    }
}
