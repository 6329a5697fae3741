/*
 * Converts UserGPPData to and from a JSON object that has two required fields, using Moshi's
 * name-index matching to read and a fixed field order to write. On read, each known name is parsed
 * by its own adapter and unknown names are skipped. The object is built only after it has been
 * fully consumed, so a missing key throws. Writing always emits both fields and rejects a null
 * UserGPPData.
 */
package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

public class UserGPPDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserGPPData>() {
  /**
   * The order of names here sets the indexes 0 and 1 that the when branches in fromJson depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("encodedString", "mobileData")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "encodedString")

  /**
   * Values in the map may be null, but the map itself may not.
   */
  private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "mobileData")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UserGPPData").append(')') }

  override fun fromJson(reader: JsonReader): UserGPPData {
    var encodedString: String? = null
    var mobileData: Map<String, Any?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull here, while an absent key throws
        // missingProperty only after endObject.
        0 -> encodedString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("encodedString",
            "encodedString", reader)
        1 -> mobileData = mapOfStringNullableAnyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("mobileData", "mobileData", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value, including any nested objects or arrays, so reading resumes at
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserGPPData(
        encodedString = encodedString ?: throw Util.missingProperty("encodedString",
            "encodedString", reader),
        mobileData = mobileData ?: throw Util.missingProperty("mobileData", "mobileData", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserGPPData?) {
    if (value_ == null) {
      // Callers that need JSON null output must wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("encodedString")
    stringAdapter.toJson(writer, value_.encodedString)
    writer.name("mobileData")
    mapOfStringNullableAnyAdapter.toJson(writer, value_.mobileData)
    writer.endObject()
  }
}
