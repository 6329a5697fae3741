/*
 * Converts FranchiseNewsletterSignupDisplay to and from a JSON object whose keys
 * newsletterSignupCode and description are both required strings. fromJson matches keys by their
 * index in options, keeps the last value when a key repeats and skips unknown keys. It builds the
 * object only after endObject, once both values are known. A JSON null throws at the key where it
 * appears, while an absent key throws only after the whole object has been consumed.
 */
package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter

class FranchiseNewsletterSignupDisplayJsonAdapter(moshi: Moshi) :
    JsonAdapter<FranchiseNewsletterSignupDisplay>() {
  private val options: Options =
      Options.of("newsletterSignupCode", "description")

  /**
   * Both keys are plain non-null strings, so one String adapter serves them both.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "newsletterSignupCode")

  override fun fromJson(reader: JsonReader): FranchiseNewsletterSignupDisplay {
    var newsletterSignupCode: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            newsletterSignupCode = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("newsletterSignupCode", "newsletterSignupCode",
            reader)
        1 ->
            description = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("description", "description", reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"newsletterSignupCode":"x"} passes the loop but fails here with a
    // missing-property error that names description.
    return FranchiseNewsletterSignupDisplay(
        newsletterSignupCode = newsletterSignupCode ?: throw
        Util.missingProperty("newsletterSignupCode", "newsletterSignupCode",
        reader),
        description = description ?: throw Util.missingProperty("description", "description",
        reader)
    )
  }

  /**
   * Writes newsletterSignupCode before description. A null value is refused unless the adapter is
   * wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: FranchiseNewsletterSignupDisplay?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("newsletterSignupCode")
    stringAdapter.toJson(writer, value.newsletterSignupCode)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FranchiseNewsletterSignupDisplay)"
}
