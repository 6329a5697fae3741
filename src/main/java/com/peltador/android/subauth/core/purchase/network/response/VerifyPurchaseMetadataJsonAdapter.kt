/*
 * Converts VerifyPurchaseMetadata to and from a JSON object with the keys code and msg. fromJson
 * clears one mask bit for each key it sees. It calls the direct constructor when both keys were
 * read, and otherwise the cached, reflectively found constructor that applies defaults. toJson
 * always writes both keys, nulls included.
 */
package com.peltador.android.subauth.core.purchase.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter

class VerifyPurchaseMetadataJsonAdapter(moshi: Moshi) :
        JsonAdapter<VerifyPurchaseMetadata>() {
  private val options = JsonReader.Options.of("code", "msg")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "msg")

  @Volatile
  private var constructorRef: Constructor<VerifyPurchaseMetadata>? = null

  override fun fromJson(reader: JsonReader): VerifyPurchaseMetadata {
    var code: Int? = null
    var msg: String? = null
    // Each cleared bit marks a parameter that was read instead of defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Unlike the non-null adapters, this one accepts a JSON null here, and the key still
          // counts as read.
          code = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          msg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // Bit 0 tracks code and bit 1 tracks msg: -1 and not 1 and not 2 = -4 only when both keys
    // appeared.
    return if (mask0 == -4) {
      VerifyPurchaseMetadata(
          code = code,
          msg = msg
      )
    } else {
      // For example, when only code is present the mask is -2, so bit 1 stays set and msg takes
      // its default null through this constructor.
      val localConstructor = constructorRef ?:
          VerifyPurchaseMetadata::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Cached after the first partial read; a racing read may repeat the lookup.
        constructorRef = it
      }
      localConstructor.newInstance(
          code,
          msg,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: VerifyPurchaseMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter").append('(').append("VerifyPurchaseMetadata").append(')') }
}
