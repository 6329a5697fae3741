/*
 * Converts CommentSummary to and from a JSON object holding two required integer counts. Reading
 * collects each field into a nullable local while walking the object, and the summary is built
 * only after endObject. A missing or null count therefore fails the whole read.
 */
package com.peltador.cooking.features.comments.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class CommentSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<CommentSummary>() {

    /**
     * selectName returns 0 or 1 according to this order. Reordering the names means reordering the
     * when branches to match.
     */
    private val options = JsonReader.Options.of("totalCommentsFound", "totalRecommendationsFound")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "totalCommentsFound")

    override fun fromJson(reader: JsonReader): CommentSummary {
        var totalCommentsFound: Int? = null
        var totalRecommendationsFound: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null fails here with unexpectedNull, while a key that never
                // appears fails later with missingProperty. If a key is repeated, it is read again
                // and the last value wins.
                0 -> totalCommentsFound =
                    this.intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "totalCommentsFound", "totalCommentsFound", reader)
                1 -> totalRecommendationsFound =
                    this.intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "totalRecommendationsFound", "totalRecommendationsFound", reader)
                -1 -> {
                // An unrecognized key such as "extra":5 is skipped together with its value, so the
                // loop can move on to the next name.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        return CommentSummary(
                totalCommentsFound ?: throw missingProperty("totalCommentsFound", "totalCommentsFound", reader),
                totalRecommendationsFound ?: throw missingProperty("totalRecommendationsFound", "totalRecommendationsFound", reader))
    }

    /**
     * Writes both counts in a fixed order. A null summary is rejected rather than written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: CommentSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalCommentsFound")
        this.intAdapter.toJson(writer, value_.totalCommentsFound)
        writer.name("totalRecommendationsFound")
        this.intAdapter.toJson(writer, value_.totalRecommendationsFound)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "CommentSummary" + ")"
    }
}
