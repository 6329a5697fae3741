/*
 * Reads and writes UserRelationshipValues as a JSON object whose only known key is saved, using
 * Moshi's boolean adapter. fromJson skips any other key and throws a JsonDataException when saved
 * is null or absent, so the result always carries a real flag. toJson writes that single key.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

internal class UserRelationshipValuesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserRelationshipValues>() {

  private val options: Options = Options.of("saved")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "saved")

  override fun toString(): String = "GeneratedJsonAdapter(UserRelationshipValues)"

  override fun fromJson(reader: JsonReader): UserRelationshipValues {
    // Starts as null so that, after the loop, an absent key can be told apart from false.
    var saved: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> saved = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saved",
            "saved", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the saved key appears more than once, the last value read is kept.
    return UserRelationshipValues(
        saved = saved ?: throw Util.missingProperty("saved", "saved", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UserRelationshipValues?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("saved")
    booleanAdapter.toJson(writer, value.saved)
    writer.endObject()
  }
}
