/*
 * Converts Ingredient to and from JSON, mapping the keys display_quantity and display_text to
 * displayQuantity and displayText. displayQuantity is optional, while displayText must be present
 * and non-null. fromJson scans each key once, skipping unknown ones, and builds the object after
 * endObject. toJson writes the JSON key names, not the Kotlin names.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class IngredientJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Ingredient>() {
  /**
   * Options hold JSON names, not property names, because selectName compares against the raw keys
   * in the input.
   */
  private val options: Options = Options.of("display_quantity",
      "display_text")
  /**
   * Two string adapters are kept: the nullable one accepts JSON null, and the non-null one's
   * result is checked with ?: below.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "displayQuantity")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "displayText")

  override fun fromJson(reader: JsonReader): Ingredient {
    var displayQuantity: String? = null
    var displayText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> displayQuantity = nullableStringAdapter.fromJson(reader)
        // Errors report both the property name and the JSON key, for example displayText and
        // display_text.
        1 -> displayText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayText",
            "display_text", reader)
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
        displayText = displayText ?: throw Util.missingProperty("displayText", "display_text",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Ingredient?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_quantity")
    nullableStringAdapter.toJson(writer, value_.displayQuantity)
    writer.name("display_text")
    stringAdapter.toJson(writer, value_.displayText)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Ingredient").append(')') }
}
