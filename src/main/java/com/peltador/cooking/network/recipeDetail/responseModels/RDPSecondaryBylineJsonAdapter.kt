/*
 * Converts RDPSecondaryByline to and from a JSON object keyed prefix and names, with the same
 * shape as the primary byline. The String and List<String> adapters come from the given Moshi
 * once, at construction, and every call reuses them. fromJson reads keys in any order, skips
 * unknown ones and checks for absent keys only after endObject.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class RDPSecondaryBylineJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RDPSecondaryByline>() {
    private val options: JsonReader.Options = JsonReader.Options.of("prefix", "names")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "prefix")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "names")

    /**
     * The capacity of 40 is 21 characters of opening text, 18 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(40).append("GeneratedJsonAdapter(").append("RDPSecondaryByline").append(
            ')').toString()

    override fun fromJson(reader: JsonReader): RDPSecondaryByline {
        var prefix: String? = null
        var names: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A key that is present with a JSON null fails here as unexpectedNull; a missing
                // key fails later as missingProperty.
                0 -> prefix = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prefix",
                    "prefix", reader)
                1 -> names = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "names",
                    "names", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RDPSecondaryByline(
            prefix = prefix ?: throw Util.missingProperty("prefix", "prefix", reader),
            names = names ?: throw Util.missingProperty("names", "names", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RDPSecondaryByline?) {
        // A null value throws IllegalArgumentException; callers that need null must use the
        // nullSafe wrapper, which handles null before this runs.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("prefix")
        this.stringAdapter.toJson(writer, value_.prefix)
        writer.name("names")
        this.listOfStringAdapter.toJson(writer, value_.names)
        writer.endObject()
    }
}
