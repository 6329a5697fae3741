/*
 * Converts RDPPrimaryByline to and from a JSON object with the keys prefix and names. The
 * constructor asks the given Moshi for a String adapter and a List<String> adapter once, and every
 * fromJson and toJson call reuses them. fromJson keeps values in locals while it walks the object
 * and builds the instance only after endObject, so both keys must be present and non-null.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class RDPPrimaryBylineJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RDPPrimaryByline>() {
    /**
     * Key order sets the index selectName returns: prefix gives 0, names gives 1, and any other
     * key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("prefix", "names")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "prefix")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "names")

    /**
     * The capacity of 38 is 21 characters of opening text, 16 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(38).append("GeneratedJsonAdapter(").append("RDPPrimaryByline").append(
            ')').toString()

    override fun fromJson(reader: JsonReader): RDPPrimaryByline {
        var prefix: String? = null
        var names: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last one wins; an explicit JSON
            // null for either key throws at once.
            when (reader.selectName(this.options)) {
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
        return RDPPrimaryByline(
            prefix = prefix ?: throw Util.missingProperty("prefix", "prefix", reader),
            names = names ?: throw Util.missingProperty("names", "names", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RDPPrimaryByline?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("prefix")
        this.stringAdapter.toJson(writer, value_.prefix)
        writer.name("names")
        this.listOfStringAdapter.toJson(writer, value_.names)
        writer.endObject()
    }
}
