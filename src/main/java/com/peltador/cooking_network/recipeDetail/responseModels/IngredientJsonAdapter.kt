/*
 * Reads and writes an Ingredient as a JSON object with display_quantity and display_text keys,
 * using Moshi's streaming reader and writer. Both values go through String adapters that are
 * fetched from the Moshi instance once, at construction. fromJson matches each key against the
 * options table, and toJson writes the two keys in a fixed order. The quantity may be missing or
 * null, but the text must be present and non-null.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class IngredientJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Ingredient>() {
  private val options: JsonReader.Options = JsonReader.Options.of("display_quantity",
      "display_text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayQuantity")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayText")

  public override fun fromJson(reader: JsonReader): Ingredient {
    var displayQuantity: String? = null
    var displayText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so the branch numbers must follow the order
      // given to Options.of. A repeated key simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> displayQuantity = nullableStringAdapter.fromJson(reader)
        1 -> displayText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "displayText", "display_text", reader)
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
        displayText = displayText ?: throw Util.missingProperty("displayText",
            "display_text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Ingredient?) {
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

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Ingredient").append(')')
  }
}
