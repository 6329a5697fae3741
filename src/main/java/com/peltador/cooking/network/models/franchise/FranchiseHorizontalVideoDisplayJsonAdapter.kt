/*
 * Converts FranchiseHorizontalVideoDisplay to and from a JSON object whose only field is a
 * required title. fromJson skips any other names. It throws if title is null, and throws after the
 * object ends if title never appeared. toJson writes just the title.
 */
package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FranchiseHorizontalVideoDisplayJsonAdapter(moshi: Moshi) :
    JsonAdapter<FranchiseHorizontalVideoDisplay>() {
    /**
     * The single name has index 0, and every other name comes back as -1.
     */
    private val options: Options = Options.of("title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")

    override fun fromJson(reader: JsonReader): FranchiseHorizontalVideoDisplay {
        reader.beginObject()
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If title appears twice, the later value replaces the earlier one.
                0 -> title =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Any name other than title is skipped, value and all.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {} parses without error up to this point and then fails with missingProperty for title.
        return FranchiseHorizontalVideoDisplay(
                title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FranchiseHorizontalVideoDisplay?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * The capacity is 53: 21 for the prefix, 31 for the name and 1 for the bracket.
     */
    override fun toString(): String = buildString(53) {
                append("GeneratedJsonAdapter(").append("FranchiseHorizontalVideoDisplay")
                        .append(')')
            }
}
