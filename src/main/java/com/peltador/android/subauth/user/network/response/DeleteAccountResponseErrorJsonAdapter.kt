/*
 * Moshi adapter mapping DeleteAccountResponseError to and from a JSON object with four required
 * keys. fromJson gathers each field into a nullable local, rejecting an explicit JSON null as soon
 * as that value is read and a missing key only after the whole object ends, so the order of keys
 * in the input does not matter. toJson writes all four keys in a fixed order.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteAccountResponseErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeleteAccountResponseError>() {
  /**
   * The order of these keys fixes the indexes that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "code", "httpCode",
      "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "category")

  /**
   * Shared by code and httpCode; both decode to a non-null Int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  override fun toString(): String = "GeneratedJsonAdapter(DeleteAccountResponseError)"

  override fun fromJson(reader: JsonReader): DeleteAccountResponseError {
    var category: String? = null
    var code: Int? = null
    var httpCode: Int? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
            "category", reader)
        1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        2 -> httpCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpCode",
            "httpCode", reader)
        3 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.nextName()
          // On -1, selectName leaves the name unread, so nextName consumes it first and this drops
          // only its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object lacking httpCode passes the loop but throws a missing-property error
    // here.
    return DeleteAccountResponseError(
        category = category ?: throw Util.missingProperty("category", "category", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        httpCode = httpCode ?: throw Util.missingProperty("httpCode", "httpCode", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeleteAccountResponseError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("httpCode")
    intAdapter.toJson(writer, value_.httpCode)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
