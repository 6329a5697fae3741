/*
 * Reads and writes the newsletter subscription response as a JSON object whose one key,
 * newsletter_subscriptions, holds an array of strings. The list adapter is built from a
 * List<String> parameterized type, so Moshi supplies a collection adapter that reads the array
 * element by element. fromJson keeps that list and skips every other key, and toJson writes it
 * back under the same key.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class NewsletterSubscriptionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewsletterSubscriptionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("newsletter_subscriptions")

  /**
   * The trailing name only labels the errors raised if Moshi cannot supply this adapter.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "newsletterSubscriptions")

  public override fun fromJson(reader: JsonReader): NewsletterSubscriptionResponse {
    var newsletterSubscriptions: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and yields an empty list. Only a JSON null or a missing key
        // fails.
        0 -> newsletterSubscriptions = listOfStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("newsletterSubscriptions", "newsletter_subscriptions",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NewsletterSubscriptionResponse(
        newsletterSubscriptions = newsletterSubscriptions ?:
            throw Util.missingProperty("newsletterSubscriptions", "newsletter_subscriptions",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NewsletterSubscriptionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("newsletter_subscriptions")
    listOfStringAdapter.toJson(writer, value_.newsletterSubscriptions)
    writer.endObject()
  }

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("NewsletterSubscriptionResponse").append(')')
  }
}
