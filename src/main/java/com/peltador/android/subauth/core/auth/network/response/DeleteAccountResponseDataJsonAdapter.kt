/*
 * Converts DeleteAccountResponseData to and from a JSON object with one text key, using Moshi's
 * nullable String adapter for the value. Reading skips unknown names and tracks whether text
 * appeared. If it did, the plain constructor is called; otherwise a cached reflected defaults
 * constructor supplies the default.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter

class DeleteAccountResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteAccountResponseData>() {
  /**
   * Volatile so a constructor cached by one thread is seen by others; a race between threads only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DeleteAccountResponseData>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "text")

  override fun fromJson(reader: JsonReader): DeleteAccountResponseData {
    var text: String? = null
    // -1 sets every bit, so all parameters take their defaults; -2 clears bit 0 once text has been
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = -2
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -2) {
      return DeleteAccountResponseData(
          text = text
      )
    }
    // "text" was absent: let the synthetic defaults constructor fill it in
    val localConstructor: Constructor<DeleteAccountResponseData> = this.constructorRef
        ?: DeleteAccountResponseData::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Here the mask is still -1, so text gets its declared default; the trailing null fills the
    // marker parameter.
    return localConstructor.newInstance(text, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: DeleteAccountResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(47) { append("GeneratedJsonAdapter(").append("DeleteAccountResponseData").append(')') }
}
