/*
 * Reads and writes SaveCollectionRequestBody as a JSON object with the single key
 * "cloned_from_id", mapped to clonedFromId. toJson produces the body and fromJson reads it back.
 * Both sides require a non-null string. Unknown keys are skipped on read.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SaveCollectionRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SaveCollectionRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cloned_from_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "clonedFromId")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SaveCollectionRequestBody").append(')') }

  /**
   * {"cloned_from_id":"abc"} gives clonedFromId "abc". A null value fails at once, and an absent
   * key fails after endObject.
   */
  override fun fromJson(reader: JsonReader): SaveCollectionRequestBody {
    var clonedFromId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> clonedFromId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("clonedFromId", "cloned_from_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SaveCollectionRequestBody(
        clonedFromId = clonedFromId ?: throw Util.missingProperty("clonedFromId", "cloned_from_id",
            reader)
    )
  }

  /**
   * A null body throws instead of writing JSON null. Otherwise exactly one key is written.
   */
  override fun toJson(writer: JsonWriter, value: SaveCollectionRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cloned_from_id")
    stringAdapter.toJson(writer, value.clonedFromId)
    writer.endObject()
  }
}
