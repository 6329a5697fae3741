/*
 * Converts FranchiseHorizontalVideoIndexDisplay to and from JSON with Moshi. title is required and
 * non-null, while lastSeason is optional and may be null. fromJson matches names rather than
 * positions, so the JSON order of title before lastSeason does not have to match the constructor
 * order. toJson writes title and then lastSeason.
 */
package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FranchiseHorizontalVideoIndexDisplayJsonAdapter(moshi: Moshi) :
    JsonAdapter<FranchiseHorizontalVideoIndexDisplay>() {
    /**
     * The indices are 0 for title and 1 for lastSeason, and the when branches use the same
     * numbers.
     */
    private val options: Options = Options.of("title", "lastSeason")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")

    /**
     * The boxed Integer type makes this adapter nullable, so "lastSeason": null is read as null
     * rather than rejected.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "lastSeason")

    override fun fromJson(reader: JsonReader): FranchiseHorizontalVideoIndexDisplay {
        reader.beginObject()
        var title_: String? = null
        var lastSeason_: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only title throws on an explicit null.
                0 -> title_ =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // A missing or null lastSeason leaves the value null, with no error.
                1 -> lastSeason_ = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"title":"A"} builds title "A" with lastSeason null, and a missing title throws here.
        return FranchiseHorizontalVideoIndexDisplay(
                title = title_ ?: throw Util.missingProperty("title", "title", reader),
                lastSeason = lastSeason_
        )
    }

    override fun toJson(writer: JsonWriter, value_: FranchiseHorizontalVideoIndexDisplay?) {
        // Null is rejected here; wrap the adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("lastSeason")
        nullableIntAdapter.toJson(writer, value_.lastSeason)
        writer.endObject()
    }

    /**
     * The capacity is 58: 21 for the prefix, 36 for the name and 1 for the bracket.
     */
    override fun toString(): String = buildString(58) {
                append("GeneratedJsonAdapter(").append("FranchiseHorizontalVideoIndexDisplay")
                        .append(')')
            }
}
