/*
 * Serializes SaveOrUnsaveRecipeRequestBody to and from JSON using keys id, type and collection_id,
 * which match the property names directly. id and type are required and read through the long and
 * string adapters. collection_id goes through a separate nullable string adapter, so a missing key
 * and a JSON null both yield null.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SaveOrUnsaveRecipeRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SaveOrUnsaveRecipeRequestBody>() {

  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "type",
      "collection_id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  /**
   * Typed as String? so that null passes through as a value, which collection_id permits.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "collection_id")

  override fun fromJson(reader: JsonReader): SaveOrUnsaveRecipeRequestBody {
    var id: Long? = null
    var type: String? = null
    var collection_id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // There is no elvis here: a JSON null is stored as is, and a repeated key overwrites the
        // earlier value, null included.
        2 -> collection_id = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id and type are checked; collection_id stays null when the key is absent, as in
    // {"id":7,"type":"recipe"}.
    return SaveOrUnsaveRecipeRequestBody(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        collection_id = collection_id
    )
  }

  override fun toJson(writer: JsonWriter, value_: SaveOrUnsaveRecipeRequestBody?) {
    if (value_ == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("collection_id")
    // When collection_id is null, whether the key appears with a null in the output depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.collection_id)
    writer.endObject()
  }

  override fun toString(): kotlin.String = buildString(51) {
      append("GeneratedJsonAdapter(").append("SaveOrUnsaveRecipeRequestBody")
          .append(')')
    }
}
