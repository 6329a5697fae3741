/*
 * Converts Step to and from a JSON object with an integer number and a description string, through
 * adapters fetched once from the given Moshi. Fields may arrive in any order and unknown keys are
 * skipped. A missing or null field throws, and output always lists number before description.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StepJsonAdapter(moshi: Moshi) : JsonAdapter<Step>() {
    private val options: JsonReader.Options = JsonReader.Options.of("number", "description")
    /**
     * Requests the primitive int class, so the adapter is looked up for int rather than a boxed
     * Integer.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "number")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")
    override fun fromJson(reader: JsonReader): Step {
        reader.beginObject()
        var number: Int? = null
        var description: String? = null
        while (reader.hasNext()) {
            // Index 0 is number and 1 is description; on -1 the unknown name is still unread, so
            // it is skipped before its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    number = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("number", "number",
                                    reader)
                }
                1 -> {
                    description = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("description", "description", reader)
                }
            }
        }
        reader.endObject()
        // Both checks run after endObject, so a missing field fails only once the whole object has
        // been read.
        if (number == null) {
            throw Util.missingProperty("number", "number", reader)
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }
        return Step(number, description)
    }

    override fun toJson(writer: JsonWriter, value: Step?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("number")
        intAdapter.toJson(writer, value.number)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    /**
     * 26 is 21 prefix characters, plus 4 for Step, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Step").append(')')
    }
}
