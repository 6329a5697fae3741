/*
 * Converts RDPPrimaryByline to and from a JSON object whose prefix and names keys are both
 * required. fromJson collects both values while scanning keys, skips unknown keys and checks for
 * missing ones at the end. toJson writes both keys back in a fixed order.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(
    "UNCHECKED_CAST",
    "DEPRECATION",
    "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS",
    "USELESS_CAST"
)
class RDPPrimaryBylineJsonAdapter : JsonAdapter<RDPPrimaryByline> {

    /**
     * The order must match the 0 and 1 branches of fromJson, because selectName returns a position
     * in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("prefix", "names")

    private val prefixAdapter: JsonAdapter<String>

    private val namesAdapter: JsonAdapter<List<String>>

    constructor(moshi: Moshi) : super() {
        prefixAdapter = moshi.adapter(String::class.java, emptySet(), "prefix")
        // newParameterizedType builds the List<String> type, so Moshi supplies a list adapter with
        // String elements.
        namesAdapter =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "names")
    }

    override fun fromJson(reader: JsonReader): RDPPrimaryByline {
        reader.beginObject()
        var prefix: String? = null
        var names: List<String>? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An unknown key returns -1 with its name
            // unread, hence skipName before skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    prefix = prefixAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prefix", "prefix", reader)
                }
                1 -> {
                    // An explicit null fails immediately, while an empty array gives an empty list
                    // and passes.
                    names = namesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("names", "names", reader)
                }
            }
        }
        reader.endObject()
        // Missing keys are reported only after endObject, so {"prefix":"By"} is read in full and
        // then fails on names.
        return RDPPrimaryByline(
                prefix = prefix ?: throw Util.missingProperty("prefix", "prefix", reader),
                names = names ?: throw Util.missingProperty("names", "names", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                        value_: RDPPrimaryByline?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prefix")
        prefixAdapter.toJson(writer, value_.prefix)
        writer.name("names")
        namesAdapter.toJson(writer, value_.names)
        writer.endObject()
    }

    override fun toString(): String {
        // 38 = 21 for the prefix + 16 for the class name + 1 for the parenthesis.
        return buildString(
                capacity = 38
                // ktlint-disable argument-list-wrapping
        ) { append("GeneratedJsonAdapter(").append("RDPPrimaryByline").append(')') }
        // ktlint-enable argument-list-wrapping
    }
}
