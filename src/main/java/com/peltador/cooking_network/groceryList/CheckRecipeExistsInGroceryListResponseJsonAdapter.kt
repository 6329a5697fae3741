/*
 * Reads and writes CheckRecipeExistsInGroceryListResponse as an object with "uri" and "exists"
 * fields, in the style of Moshi's generated adapters. fromJson collects the fields in any order
 * into nullable locals and builds the response only once both were seen. toJson writes the two
 * fields in a fixed order. The options and both delegate adapters are created once per instance
 * and reused on every call.
 */
package com.peltador.cooking_network.groceryList

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class CheckRecipeExistsInGroceryListResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckRecipeExistsInGroceryListResponse>() {
  /**
   * selectName returns an index into this list, so 0 means "uri" and 1 means "exists"; reordering
   * these strings requires reordering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uri", "exists")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "uri")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "exists")

  public override fun fromJson(reader: JsonReader): CheckRecipeExistsInGroceryListResponse {
    var uri: String? = null
    var exists: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once through unexpectedNull, while an absent key is
        // caught only after the loop; a repeated key overwrites the earlier value.
        0 -> uri = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uri", "uri", reader)
        1 -> exists = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("exists", "exists",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"uri":"r1","extra":5} the unknown key is skipped, exists stays null, and
    // missingProperty throws instead of building the response.
    return CheckRecipeExistsInGroceryListResponse(
        uri = uri ?: throw missingProperty("uri", "uri", reader),
        exists = exists ?: throw missingProperty("exists", "exists", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CheckRecipeExistsInGroceryListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The field order is fixed regardless of the order fromJson accepted.
    writer.beginObject()
    writer.name("uri")
    stringAdapter.toJson(writer, value_.uri)
    writer.name("exists")
    booleanAdapter.toJson(writer, value_.exists)
    writer.endObject()
  }

  public override fun toString(): String {
    val sb: StringBuilder = StringBuilder(60)
    sb.append("GeneratedJsonAdapter(").append("CheckRecipeExistsInGroceryListResponse").append(')')
    return sb.toString()
  }
}
