/*
 * Reads and writes MeterServiceResponse JSON with Moshi. It matches the four known keys by their
 * index in a prebuilt options table and skips any other key. Each value it reads must be non-null.
 * A bit mask records which keys appeared. When any key is absent, the object is built through the
 * class's defaults constructor, which is found by reflection once and then cached.
 */
package com.peltador.cooking.network.meter.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter

class MeterServiceResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MeterServiceResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("granted", "hitRegiwall",
      "hitPaywall", "errorMessage")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "granted")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "errorMessage")

  @Volatile
  private var constructorRef: Constructor<MeterServiceResponse>? = null

  override fun fromJson(reader: JsonReader): MeterServiceResponse {
    var granted: Boolean? = false
    var hitRegiwall: Boolean? = false
    var hitPaywall: Boolean? = false
    // errorMessage starts as null rather than empty. If its key is absent, the defaults
    // constructor supplies the class's own default instead.
    var errorMessage: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          granted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("granted",
              "granted", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          hitRegiwall = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hitRegiwall",
              "hitRegiwall", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          hitPaywall = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hitPaywall",
              "hitPaywall", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          errorMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorMessage",
              "errorMessage", reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 is -1 with bits 0 to 3 cleared, so it means all four keys appeared. Every cast below
    // then holds, because each variable was given a non-null value.
    if (mask0 == -16) {
      // All properties were present, no defaults needed.
      return MeterServiceResponse(
          granted = granted as Boolean,
          hitRegiwall = hitRegiwall as Boolean,
          hitPaywall = hitPaywall as Boolean,
          errorMessage = errorMessage as String
      )
    } else {
      // Use the synthetic defaults constructor so missing properties get their default values.
      val localConstructor: Constructor<MeterServiceResponse> = this.constructorRef
          ?: MeterServiceResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
      // The mask is passed as the constructor's extra int, where each set bit selects that
      // parameter's default. For JSON holding only granted, mask0 is -2, so hitRegiwall,
      // hitPaywall and errorMessage take their defaults. The trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          granted,
          hitRegiwall,
          hitPaywall,
          errorMessage,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all four keys in declaration order. A null value throws instead of being written as
   * JSON null.
   */
  override fun toJson(writer: JsonWriter, value: MeterServiceResponse?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("granted")
    booleanAdapter.toJson(writer, value.granted)
    writer.name("hitRegiwall")
    booleanAdapter.toJson(writer, value.hitRegiwall)
    writer.name("hitPaywall")
    booleanAdapter.toJson(writer, value.hitPaywall)
    writer.name("errorMessage")
    stringAdapter.toJson(writer, value.errorMessage)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MeterServiceResponse").append(')') }
}
