/*
 * Converts ScaledStepGroups to and from a JSON object with two required keys, scale and
 * directions, where directions fills the stepGroups property. Each key found is decoded by its
 * adapter and unknown keys are skipped. A null value fails at once, and a key never seen fails
 * once the object closes. toJson writes scale, then directions. The step groups list is decoded
 * element by element through the adapter Moshi provides for StepGroup.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class ScaledStepGroupsJsonAdapter(moshi: Moshi) : JsonAdapter<ScaledStepGroups>() {

    /**
     * Index 0 is scale and index 1 is directions; the when branches in fromJson depend on this
     * order.
     */
    private val options: Options = Options.of("scale", "directions")

    private val stringAdapter: JsonAdapter<String> = moshi!!.adapter(String::class.java, emptySet(), "scale")

    private val listOfStepGroupAdapter: JsonAdapter<List<StepGroup>> = moshi!!.adapter(
        Types.newParameterizedType(List::class.java, StepGroup::class.java),
        emptySet(), "stepGroups"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ScaledStepGroups)"

    override fun fromJson(reader: JsonReader): ScaledStepGroups {
        reader!!.beginObject()

        var scale: String? = null
        var stepGroups: List<StepGroup>? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> scale = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "scale",
                    "scale",
                    reader
                )
                1 -> stepGroups = this.listOfStepGroupAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("stepGroups", "directions", reader)
            }
        }
        reader.endObject()
        // With input {"scale":"2"} the loop sets only scale, so stepGroups is still null here and
        // missingProperty reports stepGroups under the key directions.
        return ScaledStepGroups(
            scale = scale ?: throw Util.missingProperty("scale", "scale", reader),
            stepGroups = stepGroups ?: throw Util.missingProperty("stepGroups", "directions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScaledStepGroups?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer!!.beginObject()
        writer.name("scale")
        this.stringAdapter.toJson(writer, value_.scale)

        writer.name("directions")
        this.listOfStepGroupAdapter.toJson(writer, value_.stepGroups)

        writer.endObject()
    }
}
