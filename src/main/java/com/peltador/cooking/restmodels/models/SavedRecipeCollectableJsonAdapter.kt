/*
 * Maps JSON objects with keys content_type and content_id onto SavedRecipeCollectable and back;
 * both keys are required and non-null. Only these two keys are read or written. isRecipe is never
 * serialized and is recomputed by the constructor each time fromJson builds a value.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavedRecipeCollectableJsonAdapter(moshi: Moshi) : JsonAdapter<SavedRecipeCollectable>(){

  private val options: JsonReader.Options = JsonReader.Options.of("content_type",
      "content_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "content_type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "content_id")

  /**
   * Streams the object once, keeping the last value seen for each known key, then checks for
   * absent keys after endObject.
   */
  override fun fromJson(reader: JsonReader): SavedRecipeCollectable {
    var content_type: String? = null
    var content_id: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content_type = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("content_type", "content_type", reader)
        1 -> content_id = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("content_id", "content_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume unmatched names, so skipName runs first; skipValue then
          // drops the value, however deeply nested.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"content_type":"recipe","content_id":5} yields isRecipe true, while "Recipe"
    // would give false.
    return SavedRecipeCollectable(
        content_type = content_type ?: throw Util.missingProperty("content_type", "content_type",
            reader),
        content_id = content_id ?: throw Util.missingProperty("content_id", "content_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SavedRecipeCollectable?) {
    if (value_ == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content_type")
    stringAdapter.toJson(writer, value_.content_type)
    writer.name("content_id")
    longAdapter.toJson(writer, value_.content_id)
    writer.endObject()
  }

  override fun toString(): kotlin.String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SavedRecipeCollectable")
          .append(')')
    }

}
