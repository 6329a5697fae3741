/*
 * Converts GroceryListIngredientResp to and from a JSON object with a numeric "id" and a
 * "display_text" string. Reading skips unknown keys, collects the known fields in any order, and
 * constructs the object after the closing brace only when both were present. Writing emits id,
 * then display_text. The delegate adapters come from the Moshi instance given to the constructor
 * and are kept for the adapter's lifetime.
 */
package com.peltador.cooking_network.groceryList

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class GroceryListIngredientRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<GroceryListIngredientResp>() {
  /**
   * selectName indices follow this order: 0 is "id" and 1 is "display_text".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "display_text")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "display_text")

  public override fun fromJson(reader: JsonReader): GroceryListIngredientResp {
    var id: Int? = null
    var display_text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value fails here, but a missing key leaves the local null until the check after
        // the loop.
        0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> display_text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("display_text",
            "display_text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, leaving the reader after this object for whatever
    // parses next.
    reader.endObject()
    // For {"id":3} the loop ends with display_text still null, so missingProperty throws rather
    // than constructing the object.
    return GroceryListIngredientResp(
        id = id ?: throw missingProperty("id", "id", reader),
        display_text = display_text ?: throw missingProperty("display_text", "display_text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GroceryListIngredientResp?) {
    // A null value is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("display_text")
    stringAdapter.toJson(writer, value_.display_text)
    writer.endObject()
  }

  public override fun toString(): String {
    val sb: StringBuilder = StringBuilder(47)
    sb.append("GeneratedJsonAdapter(").append("GroceryListIngredientResp").append(')')
    return sb.toString()
  }
}
