/*
 * Converts SimplifiedIngredient to and from JSON, with name as the only required key. fromJson
 * collects name, display_text and measurements into nullable locals, then checks name when
 * building the object. A null name therefore fails inside the loop, while a missing name fails at
 * the constructor call. toJson writes all three keys through the same adapters.
 */
package com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class SimplifiedIngredientJsonAdapter(moshi: Moshi) :
        JsonAdapter<SimplifiedIngredient>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("name", "display_text", "measurements")

    /**
     * Typed as non-null for name, yet fromJson still guards its result, because a JSON null value
     * comes back from it as null.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "displayText")

    private val nullableListOfSimplifiedIngredientMeasurementAdapter:
            JsonAdapter<List<SimplifiedIngredientMeasurement>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, SimplifiedIngredientMeasurement::class
                    .java),
    emptySet(), "measurements")

    override fun toString(): String = "GeneratedJsonAdapter(SimplifiedIngredient)"

    override fun fromJson(reader: JsonReader): SimplifiedIngredient {
        var name: String? = null
        var displayText: String? = null
        var measurements: List<SimplifiedIngredientMeasurement>? = null
        reader.beginObject(); while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"name": null}, this branch throws the JsonDataException from unexpectedNull
                // before the rest of the object is read.
                0 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name",
                                reader)
                1 -> displayText = nullableStringAdapter.fromJson(reader)
                // Each entry is decoded by the measurement adapter. A JSON null list, or no
                // measurements key at all, leaves measurements null.
                2 -> measurements = nullableListOfSimplifiedIngredientMeasurementAdapter.fromJson(
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing name can only be detected after the loop. For example, {"display_text": "x"}
        // arrives here with name null and throws the JsonDataException from missingProperty, while
        // display_text and measurements may both be absent.
        return SimplifiedIngredient(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                displayText = displayText,
                measurements = measurements
        )
    }

    override fun toJson(writer: JsonWriter, value: SimplifiedIngredient?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("display_text")
        nullableStringAdapter.toJson(writer, value.displayText)
        writer.name("measurements")
        nullableListOfSimplifiedIngredientMeasurementAdapter.toJson(writer,
                value.measurements)
        writer.endObject()
    }
}
