/*
 * Converts SimplifiedIngredientMeasurement to and from a JSON object with the keys quantity and
 * unit, both optional. fromJson collects each key into a local, skips unknown keys, and builds the
 * object once the JSON object closes. toJson writes quantity, then unit.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SimplifiedIngredientMeasurementJsonAdapter(moshi: Moshi) :
    JsonAdapter<SimplifiedIngredientMeasurement>() {
  private val options: JsonReader.Options = JsonReader.Options.of("quantity",
      "unit")

  /**
   * The boxed Double type lets this adapter return null, so "quantity": null and an absent
   * quantity both give a null field. A JSON value of 2 reads as 2.0.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "quantity")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "unit")

  override fun toString(): String = "GeneratedJsonAdapter(SimplifiedIngredientMeasurement)"

  override fun fromJson(reader: JsonReader): SimplifiedIngredientMeasurement {
    var quantity: Double? = null
    var unit: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> quantity = nullableDoubleAdapter.fromJson(reader)
        1 -> unit = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so {} yields unit null and quantity null. Arguments are named because
    // the constructor order, unit then quantity, differs from the order in options.
    return SimplifiedIngredientMeasurement(
        unit = unit,
        quantity = quantity
    )
  }

  override fun toJson(writer: JsonWriter, value_: SimplifiedIngredientMeasurement?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("quantity")
    nullableDoubleAdapter.toJson(writer, value_.quantity)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }
}
