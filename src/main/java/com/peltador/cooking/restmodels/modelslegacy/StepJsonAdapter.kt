/*
 * Converts a JSON object with required keys number and description to and from a Step. Fields land
 * in local nullables in whatever order they arrive, and unknown keys are skipped. The Step is
 * built only once the object closes, so a missing key is reported after the whole object has been
 * read.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class StepJsonAdapter(moshi: Moshi) : JsonAdapter<Step>() {
    private val options: JsonReader.Options = JsonReader.Options.of("number", "description")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "number")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): Step {
        var number: Int? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 matches number and 1 matches description; if a key repeats, the last value
            // wins, and an explicit null fails immediately.
            when (reader.selectName(options)) {
                0 -> number = intAdapter.fromJson(reader) ?: throw unexpectedNull("number", "number",
                        reader)
                1 -> description = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("description", "description", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Step(
                number = number ?: throw missingProperty("number", "number", reader),
                description = description ?: throw missingProperty("description", "description",
                        reader)
        )
    }

    /**
     * Output always puts number before description; null input throws instead of writing JSON
     * null, so callers that need nulls must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Step?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("number")
        intAdapter.toJson(writer, value_.number)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * Capacity 26 is the exact length of GeneratedJsonAdapter(Step): 21 + 4 + 1.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Step").append(')')
    }
}
