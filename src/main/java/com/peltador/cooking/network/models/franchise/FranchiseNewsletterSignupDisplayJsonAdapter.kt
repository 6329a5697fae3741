package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonReader
import unnamed.b45
import unnamed.l35
import unnamed.lc6
import unnamed.m7b
import unnamed.x15

class FranchiseNewsletterSignupDisplayJsonAdapter(moshi: lc6) :
    x15<FranchiseNewsletterSignupDisplay>() {
  /**
   * Indices 0 and 1 in fromJson follow this order.
   */
  private val options: l35 =
      l35.a("newsletterSignupCode", "description")

  /**
   * A single string adapter reads both required fields.
   */
  private val stringAdapter: x15<String> =
      moshi.b(String::class.java, emptySet(), "newsletterSignupCode")

  override fun fromJson(reader: JsonReader): FranchiseNewsletterSignupDisplay {
    var newsletterSignupCode: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null value throws at once, before the rest of the object is read.
        0 ->
            newsletterSignupCode = stringAdapter.fromJson(reader)
                ?: throw m7b.l("newsletterSignupCode", "newsletterSignupCode",
            reader)
        1 ->
            description = stringAdapter.fromJson(reader)
                ?: throw m7b.l("description", "description", reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which throws here. An empty object fails on
    // newsletterSignupCode first, because the checks run in argument order.
    return FranchiseNewsletterSignupDisplay(
        newsletterSignupCode = newsletterSignupCode ?: throw
        m7b.f("newsletterSignupCode", "newsletterSignupCode",
        reader),
        description = description ?: throw m7b.f("description", "description",
        reader)
    )
  }

  override fun toJson(writer: b45, value: FranchiseNewsletterSignupDisplay?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.g()
    writer.J("newsletterSignupCode")
    stringAdapter.toJson(writer, value.newsletterSignupCode)
    writer.J("description")
    stringAdapter.toJson(writer, value.description)
    writer.E()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FranchiseNewsletterSignupDisplay)"
}
