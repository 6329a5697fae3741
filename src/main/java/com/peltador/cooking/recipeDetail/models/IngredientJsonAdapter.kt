/*
 * Reads and writes Ingredient as a JSON object with displayQuantity and displayText keys through
 * Moshi. displayQuantity is optional and may be null. displayText is required: a null value is
 * rejected as soon as it is read, and a missing key is rejected when the object is built. Unknown
 * keys are skipped, so extra fields do not break parsing.
 */
package com.peltador.cooking.recipeDetail.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class IngredientJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Ingredient>() {
  private val options: JsonReader.Options = JsonReader.Options.of("displayQuantity", "displayText")

  /**
   * There are two adapters for the same String class. This one accepts JSON null, while
   * stringAdapter below is used where null must be an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "displayQuantity")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "displayText")

  override fun fromJson(reader: JsonReader): Ingredient {
    var displayQuantity: String? = null
    var displayText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> displayQuantity = nullableStringAdapter.fromJson(reader)
        1 -> displayText = stringAdapter.fromJson(reader) ?: throw unexpectedNull("displayText",
            "displayText", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Ingredient(
        displayQuantity = displayQuantity,
        displayText = displayText ?: throw missingProperty("displayText", "displayText", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Ingredient?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in this fixed order regardless of the order they were read in.
    writer.name("displayQuantity")
    nullableStringAdapter.toJson(writer, value_.displayQuantity)
    writer.name("displayText")
    stringAdapter.toJson(writer, value_.displayText)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Ingredient").append(')') }
}
