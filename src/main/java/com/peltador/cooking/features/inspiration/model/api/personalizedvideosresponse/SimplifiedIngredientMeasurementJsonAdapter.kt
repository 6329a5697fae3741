/*
 * Converts SimplifiedIngredientMeasurement to and from a JSON object with keys quantity and unit,
 * both optional. fromJson collects them into nullable locals and skips other keys. It builds the
 * object with named arguments because the constructor takes unit first. toJson writes quantity and
 * then unit.
 */
package com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class SimplifiedIngredientMeasurementJsonAdapter(moshi: Moshi) : JsonAdapter<SimplifiedIngredientMeasurement>() {
    private val options: JsonReader.Options = JsonReader.Options.of("quantity", "unit")

    /**
     * quantity is read as Double, so an integer JSON value of 2 becomes 2.0 and a fraction such as
     * 0.5 is kept.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "quantity")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "unit")

    override fun toString(): String = "GeneratedJsonAdapter(SimplifiedIngredientMeasurement)"

    /**
     * {} or a key set to null gives a null field, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): SimplifiedIngredientMeasurement {
        var quantity: Double? = null
        var unit: String? = null
        reader.beginObject(); while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    quantity = nullableDoubleAdapter.fromJson(reader)
                }
                1 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SimplifiedIngredientMeasurement(
                unit = unit,
                quantity = quantity
        )
    }

    /**
     * Only the measurement itself must be non-null. A null quantity or unit goes through the field
     * adapters.
     */
    override fun toJson(writer: JsonWriter, value: SimplifiedIngredientMeasurement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("quantity")
        nullableDoubleAdapter.toJson(writer, value.quantity)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value.unit)
        writer.endObject()
    }
}
