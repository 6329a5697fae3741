/*
 * Converts a JSON object with required keys name and steps to and from a StepGroup. The string
 * adapter handles name, and a List<Step> adapter from the same Moshi instance handles steps, so
 * each element goes through whatever adapter Moshi has for Step. Reading gathers the fields in any
 * order into local nullables and builds the object only after the closing brace.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class StepGroupJsonAdapter(moshi: Moshi) : JsonAdapter<StepGroup>() {
    /**
     * selectName returns the index of a matching key, 0 for name and 1 for steps, or -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "steps")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val listOfStepAdapter: JsonAdapter<List<Step>> = moshi.
            adapter(Types.newParameterizedType(List::class.java, Step::class.java,),
            emptySet(), "steps")

    override fun fromJson(reader: JsonReader): StepGroup {
        var name: String? = null
        var steps: List<Step>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; an explicit JSON null throws at once,
            // while an absent key throws only after endObject.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                        reader)
                1 -> steps = listOfStepAdapter.fromJson(reader)
                        ?: throw unexpectedNull("steps", "steps", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StepGroup(
                name = name ?: throw missingProperty("name", "name", reader),
                steps = steps ?: throw missingProperty("steps", "steps", reader)
        )
    }

    /**
     * Always writes name before steps; a null StepGroup throws rather than producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: StepGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("steps")
        listOfStepAdapter.toJson(writer, value_.steps)
        writer.endObject()
    }

    /**
     * Capacity 31 is the exact length of GeneratedJsonAdapter(StepGroup): 21 + 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("StepGroup").append(')')
    }
}
