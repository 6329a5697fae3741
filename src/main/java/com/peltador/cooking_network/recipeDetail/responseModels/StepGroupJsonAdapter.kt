/*
 * Converts StepGroup to and from a JSON object holding a name string and a steps array, using
 * adapters fetched once from the given Moshi. Reading accepts keys in any order, skips unknown
 * ones and fails unless both are present and non-null. Writing emits name, then steps.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StepGroupJsonAdapter(moshi: Moshi) : JsonAdapter<StepGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "steps")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Built from the parameterized type List<Step>, so Moshi supplies a list adapter that reads
     * each element with its adapter for Step.
     */
    private val listOfStepAdapter: JsonAdapter<List<Step>> = moshi.adapter(Types.newParameterizedType(List::class.java, Step::class.java), emptySet(), "steps")
    override fun fromJson(reader: JsonReader): StepGroup {
        reader.beginObject()
        var name: String? = null
        var steps: List<Step>? = null
        while (reader.hasNext()) {
            // selectName gives 0 for name, 1 for steps, or -1 without consuming the key, which is
            // why skipName runs before skipValue; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("name", "name",
                                    reader)
                }
                1 -> {
                    steps = listOfStepAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("steps", "steps", reader)
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null, and missingProperty turns that into an exception
        // naming the field.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (steps == null) {
            throw Util.missingProperty("steps", "steps", reader)
        }
        return StepGroup(name, steps)
    }

    override fun toJson(writer: JsonWriter, value: StepGroup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("steps")
        listOfStepAdapter.toJson(writer, value.steps)
        writer.endObject()
    }

    /**
     * 31 is the exact length: 21 for the prefix, 9 for StepGroup and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("StepGroup").append(')')
    }
}
