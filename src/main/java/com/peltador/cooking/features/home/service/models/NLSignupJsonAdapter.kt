package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonReader

import unnamed.b45
import unnamed.l35
import unnamed.lc6
import unnamed.m7b
import unnamed.x15

/**
 * Both properties are required and have no defaults, so this adapter needs no mask and no
 * reflective constructor.
 */
class NLSignupJsonAdapter(moshi: lc6) : x15<NLSignup>() {
  private val options: l35 = l35.a("description", "product_code")

  private val stringAdapter: x15<String> = moshi.b(String::class.java, emptySet(), "description")

  override fun fromJson(reader: JsonReader): NLSignup {
    reader.g()
    var description: String? = null
    var productCode: String? = null
    while (reader.hasNext()) {
      when (reader.e0(options)) {
        -1 -> {
          reader.m0()
          reader.skipValue()
        }
        // An explicit JSON null fails here, while an absent key fails in the checks after the
        // loop.
        0 -> description = stringAdapter.fromJson(reader) ?: throw m7b.l("description", "description", reader)
        1 -> productCode = stringAdapter.fromJson(reader) ?: throw m7b.l("productCode", "product_code", reader)
      }
    }
    reader.z()
    // description and productCode are still null here only when their key never appeared in the
    // object.
    if (description == null) {
      throw m7b.f("description", "description", reader)
    }
    if (productCode == null) {
      throw m7b.f("productCode", "product_code", reader)
    }
    return NLSignup(
        description = description,
        productCode = productCode
    )
  }

  override fun toJson(writer: b45, value: NLSignup?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.g()
    writer.J("description")
    stringAdapter.toJson(writer, value.description)
    writer.J("product_code")
    stringAdapter.toJson(writer, value.productCode)
    writer.E()
  }

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(NLSignup)")
  }
}
