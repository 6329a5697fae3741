/*
 * Reads and writes WriteCommentResponse JSON for Moshi. fromJson matches keys by their position in
 * options and records in mask0 which ones appeared. When all three appeared, it calls the primary
 * constructor. Otherwise it calls the Kotlin default-argument constructor, which is looked up once
 * by reflection and cached in constructorRef, and passes mask0 so absent properties get their
 * declared defaults. toJson always writes all three keys.
 */
package com.peltador.cooking.features.comments.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WriteCommentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WriteCommentResponse>() {
  /**
   * The order fixes the index that selectName returns: 0 for api_timestamp, 1 for status, 2 for
   * Error, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("api_timestamp", "status",
      "Error")

  /**
   * A JSON null for api_timestamp throws rather than becoming 0.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "apiTimestamp")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  /**
   * Volatile so that a constructor cached by one thread is seen by the others. If two threads look
   * it up at once, the lookup simply runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<WriteCommentResponse>? = null

  override fun fromJson(reader: JsonReader): WriteCommentResponse {
    var apiTimestamp: Long = 0L
    var status: String? = null
    var error: String? = null
    // A cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    // A key that appears twice is read twice, and the last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          apiTimestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiTimestamp",
              "api_timestamp", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          error = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 0, 1 and 2 cleared, meaning every property was present. If only status
    // appeared, mask0 is -3 and the branch below runs instead.
    if (mask0 == -8) {
      return WriteCommentResponse(
          apiTimestamp = apiTimestamp,
          status = status,
          error = error
      )
    }
    // Some properties are missing: let the synthetic constructor apply their defaults.
    val localConstructor: Constructor<WriteCommentResponse> = this.constructorRef
        ?: WriteCommentResponse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // In the mask, a set bit tells the constructor to use that parameter's default. With -3,
    // apiTimestamp becomes 0 and error becomes null, while status keeps the value that was read.
    // The trailing null fills the marker parameter.
    return localConstructor.newInstance(apiTimestamp, status, error, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: WriteCommentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("api_timestamp")
    longAdapter.toJson(writer, value_.apiTimestamp)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("Error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  /**
   * 42 is the length of the resulting text: 21 + 20 + 1 characters.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("WriteCommentResponse").append(')')
  }
}
