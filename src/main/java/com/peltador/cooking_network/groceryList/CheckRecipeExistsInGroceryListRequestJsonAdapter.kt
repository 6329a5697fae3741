/*
 * Reads and writes CheckRecipeExistsInGroceryListRequest as a JSON object whose only field, "uri",
 * must be a non-null string. fromJson loops over every name, so a repeated "uri" leaves the last
 * value, and any other name is skipped along with its value. toJson writes just that one field.
 */
package com.peltador.cooking_network.groceryList

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CheckRecipeExistsInGroceryListRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckRecipeExistsInGroceryListRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uri")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "uri")

  /**
   * The capacity 59 equals the built string's length: 21 for "GeneratedJsonAdapter(", 37 for the
   * class name and 1 for ')'.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("CheckRecipeExistsInGroceryListRequest").append(')') }

  override fun fromJson(reader: JsonReader): CheckRecipeExistsInGroceryListRequest {
    var uri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uri = stringAdapter.fromJson(reader)
          if (uri == null) {
              throw Util.unexpectedNull("uri", "uri", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The closing brace must be consumed before the missing-field check builds the result.
    reader.endObject()
    return CheckRecipeExistsInGroceryListRequest(
        uri = uri ?: throw Util.missingProperty("uri", "uri", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckRecipeExistsInGroceryListRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uri")
    stringAdapter.toJson(writer, value_.uri)
    writer.endObject()
  }
}
