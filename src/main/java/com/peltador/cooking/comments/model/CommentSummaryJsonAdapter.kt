/*
 * Reads and writes CommentSummary as a JSON object with two integer fields using Moshi. fromJson
 * keeps each field in a nullable local while it scans names, and builds the object only after the
 * whole JSON object is read, so the order of fields in the input does not matter. toJson always
 * writes both fields, in a fixed order.
 */
package com.peltador.cooking.comments.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CommentSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<CommentSummary>() {
    /**
     * selectName returns an index into this list, so the cases 0 and 1 below must follow this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalCommentsFound",
            "totalRecommendationsFound")

    /**
     * One Int adapter serves both fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "totalCommentsFound")

    /**
     * A capacity of 36 is the exact length: 21 for the prefix, 14 for the class name and 1 for the
     * closing bracket.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CommentSummary").append(')')
    }

    override fun fromJson(reader: JsonReader): CommentSummary {
        var totalCommentsFound: Int? = null
        var totalRecommendationsFound: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once, and if a name repeats, the later value
                // wins.
                0 -> {
                    totalCommentsFound = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "totalCommentsFound", "totalCommentsFound", reader)
                }
                1 -> {
                    totalRecommendationsFound = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "totalRecommendationsFound", "totalRecommendationsFound", reader)
                }
            }
        }
        reader.endObject()
        // A field that never appeared in the JSON throws here, so both counts are required.
        return CommentSummary(
                totalCommentsFound = totalCommentsFound ?: throw Util.missingProperty(
                        "totalCommentsFound", "totalCommentsFound", reader),
                totalRecommendationsFound = totalRecommendationsFound ?: throw Util.missingProperty(
                        "totalRecommendationsFound", "totalRecommendationsFound", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CommentSummary?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalCommentsFound")
        intAdapter.toJson(writer, value.totalCommentsFound)
        writer.name("totalRecommendationsFound")
        intAdapter.toJson(writer, value.totalRecommendationsFound)
        writer.endObject()
    }
}
