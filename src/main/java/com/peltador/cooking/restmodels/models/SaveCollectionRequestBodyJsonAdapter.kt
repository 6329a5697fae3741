/*
 * Reads and writes SaveCollectionRequestBody as a one-key JSON object, mapping the Kotlin property
 * clonedFromId to the key cloned_from_id. Both directions go through a single string adapter from
 * moshi, and unknown keys in input are skipped.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SaveCollectionRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SaveCollectionRequestBody>() {

  private val options: JsonReader.Options = JsonReader.Options.of("cloned_from_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "clonedFromId")

  override fun fromJson(reader: JsonReader): SaveCollectionRequestBody {
    var clonedFromId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails immediately, and the error names both the property and the key.
        0 ->
          clonedFromId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clonedFromId",
              "cloned_from_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so skipName must run before skipValue
          // drops its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no cloned_from_id key, such as {}, reaches here with a null and throws.
    return SaveCollectionRequestBody(
        clonedFromId = clonedFromId ?: throw Util.missingProperty("clonedFromId",
            "cloned_from_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SaveCollectionRequestBody?) {
    if (value_ == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cloned_from_id")
    stringAdapter.toJson(writer, value_.clonedFromId)
    writer.endObject()
  }

  /**
   * The capacity of 47 is the exact length of the built text: 21 + 25 + 1 characters.
   */
  override fun toString(): kotlin.String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SaveCollectionRequestBody")
          .append(')')
    }
}
