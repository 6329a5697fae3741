/*
 * Moshi adapter that reads and writes DeleteAccountResponseData as a JSON object with one optional
 * "text" key. fromJson records in a bitmask which keys appeared; when "text" was read it calls the
 * constructor directly, otherwise it looks up the synthetic default-arguments constructor by
 * reflection. That lookup happens at most once per adapter in the common case, since the result is
 * cached in a volatile field that later calls read first.
 */
package com.peltador.android.subauth.user.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeleteAccountResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeleteAccountResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  @Volatile
  private var constructorRef: Constructor<DeleteAccountResponseData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(DeleteAccountResponseData)"

  override fun fromJson(reader: JsonReader): DeleteAccountResponseData {
    var text: String? = null
    // Starting at -1 sets every bit, marking each property as missing until it is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          text = nullableStringAdapter.fromJson(reader)
          // Clear the bit so the default value is not applied for "text".
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.nextName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: reading {"text":"x"} clears bit 0, turning -1 into -2, so the direct constructor is
    // used.
    if (mask0 == -2) {
      return DeleteAccountResponseData(
          text = text
      )
    } else {
      // Missing properties are filled in by the synthetic default-arguments constructor.
      val localConstructor: Constructor<DeleteAccountResponseData> = this.constructorRef
          ?: DeleteAccountResponseData::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with their defaults;
      // the trailing null fills the marker parameter.
      return localConstructor.newInstance(text, mask0, null)
    }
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
}
