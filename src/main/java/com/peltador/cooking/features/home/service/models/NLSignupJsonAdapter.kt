/*
 * Converts between JSON and NLSignup, whose two properties are both required. fromJson reads the
 * keys in any order and skips unknown ones. Only after the object closes does it check that both
 * keys were seen, so no mask or reflective constructor is needed.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonReader

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter

class NLSignupJsonAdapter(moshi: Moshi) : JsonAdapter<NLSignup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description", "product_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")

  override fun fromJson(reader: JsonReader): NLSignup {
    reader.beginObject()
    var description: String? = null
    var productCode: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for either key throws unexpectedNull at once, before the rest of the object
        // is read.
        0 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        1 -> productCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productCode", "product_code", reader)
      }
    }
    reader.endObject()
    // A local that is still null means its key never appeared; these checks also smart-cast both
    // locals to String for the constructor.
    if (description == null) {
      throw Util.missingProperty("description", "description", reader)
    }
    if (productCode == null) {
      throw Util.missingProperty("productCode", "product_code", reader)
    }
    return NLSignup(
        description = description,
        productCode = productCode
    )
  }

  override fun toJson(writer: JsonWriter, value: NLSignup?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("product_code")
    stringAdapter.toJson(writer, value.productCode)
    writer.endObject()
  }

  /**
   * 30 is the exact length of the appended text.
   */
  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(NLSignup)")
  }
}
