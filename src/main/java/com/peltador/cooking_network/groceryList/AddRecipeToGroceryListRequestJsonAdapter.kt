/*
 * Converts AddRecipeToGroceryListRequest to and from a JSON object with one required "uri" string.
 * Reading scans every name, keeps the last "uri" value and skips all others. Writing emits exactly
 * that one field.
 */
package com.peltador.cooking_network.groceryList

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AddRecipeToGroceryListRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddRecipeToGroceryListRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uri")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "uri")

  /**
   * The capacity 51 is the length of "GeneratedJsonAdapter(" (21) plus the class name (29) plus
   * ')' (1).
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("AddRecipeToGroceryListRequest").append(')') }

  override fun fromJson(reader: JsonReader): AddRecipeToGroceryListRequest {
    var uri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options (0 for "uri") or -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
          uri = stringAdapter.fromJson(reader)
          if (uri == null) {
              // An explicit JSON null is rejected here, while an absent key is caught only after
              // the loop.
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
    reader.endObject()
    return AddRecipeToGroceryListRequest(
        uri = uri ?: throw Util.missingProperty("uri", "uri", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddRecipeToGroceryListRequest?) {
    // Null values are refused; callers must wrap the adapter with nullSafe() to write them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uri")
    stringAdapter.toJson(writer, value_.uri)
    writer.endObject()
  }
}
