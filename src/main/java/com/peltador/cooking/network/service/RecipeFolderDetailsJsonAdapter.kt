/*
 * Converts RecipeFolderDetails to and from a JSON object with the string keys "name" and
 * "description", both required. fromJson holds each value in a local slot while it scans the keys
 * in any order, and builds the object only after the closing brace. toJson writes both keys in
 * that fixed order.
 */
package com.peltador.cooking.network.service

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RecipeFolderDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeFolderDetails>() {
  private val options: Options = Options.of("name", "description")

  /**
   * One String adapter serves both fields; the "name" argument only labels it in error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(")
      append("RecipeFolderDetails")
      append(')')
  }

  override fun fromJson(reader: JsonReader): RecipeFolderDetails {
    var name: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known key fails at once, while a repeated key overwrites the earlier
        // value.
        0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description", "description", reader)
        -1 -> {
          // Unknown keys match index -1 and are skipped along with their values, so extra fields
          // in the input are tolerated.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecipeFolderDetails(
        name = name ?: throw missingProperty("name", "name", reader),
        description = description ?: throw missingProperty("description", "description", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecipeFolderDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
