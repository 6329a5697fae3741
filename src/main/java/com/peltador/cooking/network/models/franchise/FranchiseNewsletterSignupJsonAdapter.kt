/*
 * Converts a FranchiseNewsletterSignup item to and from a JSON object with an item string and a
 * nested display object. The nested object is parsed by the FranchiseNewsletterSignupDisplay
 * adapter taken from moshi, so that adapter's own required-field checks run during this read. Both
 * keys are required, unknown keys are skipped, and toJson writes item before display.
 */
package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter

class FranchiseNewsletterSignupJsonAdapter(moshi: Moshi) :
    JsonAdapter<FranchiseNewsletterSignup>() {
  private val options: Options = Options.of("item", "display")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "item")

  /**
   * Any missing field inside display is reported by this nested adapter, before the outer loop
   * goes on.
   */
  private val franchiseNewsletterSignupDisplayAdapter:
      JsonAdapter<FranchiseNewsletterSignupDisplay> =
      moshi.adapter(FranchiseNewsletterSignupDisplay::class.java, emptySet(), "display")

  override fun fromJson(reader: JsonReader): FranchiseNewsletterSignup {
    var item: String? = null
    var display: FranchiseNewsletterSignupDisplay? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> item = stringAdapter.fromJson(reader) ?:throw Util.unexpectedNull("item", "item", reader)
        // Only a literal JSON null for display reaches this throw. A malformed nested object has
        // already failed inside the display adapter.
        1 -> display = franchiseNewsletterSignupDisplayAdapter.fromJson(reader) ?:throw
            Util.unexpectedNull("display", "display", reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject, so a missing key is reported only once the whole object
    // has been read.
    return FranchiseNewsletterSignup(
        item = item ?:throw Util.missingProperty("item", "item", reader), display = display ?:throw
        Util.missingProperty("display", "display", reader)
            )
  }

  override fun toJson(writer: JsonWriter, value: FranchiseNewsletterSignup?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item")
    stringAdapter.toJson(writer, value.item)
    writer.name("display")
    franchiseNewsletterSignupDisplayAdapter.toJson(writer, value.display)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FranchiseNewsletterSignup)"
}
