/*
 * Converts FranchiseArticlesDisplay to and from a one-key JSON object, {"kicker": ...}. fromJson
 * skips every other key and requires kicker to be present and non-null. toJson writes only that
 * key, and it refuses a null value unless the adapter is wrapped with nullSafe().
 */
package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FranchiseArticlesDisplayJsonAdapter(moshi: Moshi) : JsonAdapter<FranchiseArticlesDisplay>() {
    private val options: JsonReader.Options = JsonReader.Options.of("kicker")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            kotlin.collections.emptySet(), "kicker")

    /**
     * 46 is the exact label length: 21 for "GeneratedJsonAdapter(", 24 for the class name, 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("FranchiseArticlesDisplay").append(')') }

    override fun fromJson(reader: JsonReader): FranchiseArticlesDisplay {
        var kicker: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    kicker = stringAdapter.fromJson(reader)
                    // For {"kicker": null} the read stops here. For {} the read gets through the
                    // loop and fails when building the object below.
                    if (kicker == null) {
                        throw Util.unexpectedNull("kicker", "kicker", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FranchiseArticlesDisplay(
                kicker = kicker ?: throw Util.missingProperty("kicker", "kicker", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FranchiseArticlesDisplay?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kicker")
        stringAdapter.toJson(writer, value.kicker)
        writer.endObject()
    }
}
