/*
 * Reads and writes NewsletterOptInRequestBody as a JSON object with a single product_codes field,
 * delegating the list itself to Moshi's List<String> adapter. Reading matches names against a
 * prebuilt options table and skips unknown keys. It throws when product_codes is null or absent,
 * so a successfully parsed body always has a non-null list. Writing rejects a null value outright,
 * so nullable use requires the nullSafe() wrapper.
 */
package com.peltador.cooking_network.newsletter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NewsletterOptInRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<NewsletterOptInRequestBody>() {

  /**
   * Index 0 in this table is what the when branch in fromJson matches, so the table order and the
   * branch numbers must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_codes")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
      Types.newParameterizedType(List::class.java, String::class.java), setOf(),
      "productCodes")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("NewsletterOptInRequestBody").append(')')
  }

  override fun fromJson(reader: JsonReader): NewsletterOptInRequestBody {
    var productCodes: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched index, or -1 for a name not in options.
      when (reader.selectName(options)) {
        // An explicit JSON null for product_codes throws here. A missing key is caught after the
        // loop instead.
        0 -> productCodes = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "productCodes", "product_codes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Reached with a null list only when the key never appeared, which throws a missing-property
    // error.
    return NewsletterOptInRequestBody(
        productCodes = productCodes ?: throw Util.missingProperty("productCodes", "product_codes",
            reader))
  }

  override fun toJson(writer: JsonWriter, value_: NewsletterOptInRequestBody?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

    writer.beginObject()
    writer.name("product_codes")
    listOfStringAdapter.toJson(writer, value_.productCodes)
    writer.endObject()
  }
}
