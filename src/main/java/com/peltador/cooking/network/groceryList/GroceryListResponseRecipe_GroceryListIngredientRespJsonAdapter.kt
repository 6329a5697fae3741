/*
 * Reads and writes a recipe's GroceryListIngredientResp as a JSON object with keys id and
 * display_text. Values are gathered into nullable locals in any key order, unknown keys are
 * skipped, and the object is built only after it closes, so both fields are required and non-null.
 */
package com.peltador.cooking.network.groceryList

import com.peltador.cooking.network.groceryList.GroceryListResponseRecipe.GroceryListIngredientResp
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GroceryListResponseRecipe_GroceryListIngredientRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroceryListIngredientResp>() {
  public override fun fromJson(reader: JsonReader): GroceryListIngredientResp {
    var id: Int? = null
    var displayText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Indices 0 and 1 must match the order of names in options; a later duplicate key replaces
        // the earlier value.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> displayText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayText",
            "display_text", reader)
        -1 -> { // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GroceryListIngredientResp(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        displayText = displayText ?: throw Util.missingProperty("displayText", "display_text",
            reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: GroceryListIngredientResp?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("display_text")
    stringAdapter.toJson(writer, value_.displayText)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(GroceryListResponseRecipe.GroceryListIngredientResp)"

  private val options: JsonReader.Options = JsonReader.Options.of("id", "display_text")

  /**
   * Looked up with the primitive int class, so id is read as a JSON number mapped to Int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "displayText")
}
