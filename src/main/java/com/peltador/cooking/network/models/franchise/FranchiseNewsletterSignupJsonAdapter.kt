package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonReader
import unnamed.b45
import unnamed.l35
import unnamed.lc6
import unnamed.m7b
import unnamed.x15

class FranchiseNewsletterSignupJsonAdapter(moshi: lc6) :
    x15<FranchiseNewsletterSignup>() {
  /**
   * Index 0 is item and 1 is display, matching the when branches below.
   */
  private val options: l35 = l35.a("item", "display")

  private val stringAdapter: x15<String> =
      moshi.b(String::class.java, emptySet(), "item")

  private val franchiseNewsletterSignupDisplayAdapter:
      x15<FranchiseNewsletterSignupDisplay> =
      moshi.b(FranchiseNewsletterSignupDisplay::class.java, emptySet(), "display")

  override fun fromJson(reader: JsonReader): FranchiseNewsletterSignup {
    var item: String? = null
    var display: FranchiseNewsletterSignupDisplay? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> item = stringAdapter.fromJson(reader) ?:throw m7b.l("item", "item", reader)
        // display is parsed by its own adapter, so a nested object missing description fails
        // there, before this object ends.
        1 -> display = franchiseNewsletterSignupDisplayAdapter.fromJson(reader) ?:throw
            m7b.l("display", "display", reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so a missing item is reported before a missing display.
    return FranchiseNewsletterSignup(
        item = item ?:throw m7b.f("item", "item", reader), display = display ?:throw
        m7b.f("display", "display", reader)
            )
  }

  override fun toJson(writer: b45, value: FranchiseNewsletterSignup?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.g()
    writer.J("item")
    stringAdapter.toJson(writer, value.item)
    writer.J("display")
    franchiseNewsletterSignupDisplayAdapter.toJson(writer, value.display)
    writer.E()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FranchiseNewsletterSignup)"
}
