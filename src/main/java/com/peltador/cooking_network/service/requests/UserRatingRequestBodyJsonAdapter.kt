/*
 * Reads and writes UserRatingRequestBody as a one-field JSON object. The rating is decoded and
 * encoded through Moshi's adapter for Int, and unknown names are skipped while reading.
 */
package com.peltador.cooking_network.service.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserRatingRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UserRatingRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rating")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rating")

    override fun fromJson(reader: JsonReader): UserRatingRequestBody {
        var rating: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is rating, and any other name is skipped with its value, so
            // {"rating":4,"x":1} yields rating 4.
            when (reader.selectName(options)) {
                0 -> rating = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rating", "rating", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws missingProperty when no rating key appeared. Null values were already rejected
        // when read.
        return UserRatingRequestBody(
            rating ?: throw Util.missingProperty("rating", "rating", reader)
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

    /**
     * 43 = the 21-character prefix + the 21-character class name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UserRatingRequestBody").append(')')
    }
}
