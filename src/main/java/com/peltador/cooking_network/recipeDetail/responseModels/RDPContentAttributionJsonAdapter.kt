/*
 * Converts RDPContentAttribution to and from JSON with Moshi. The constructor fetches one delegate
 * adapter per field type from the given Moshi instance. fromJson walks the object's entries,
 * matches each key against the options table and hands the value to the matching delegate, then
 * builds the data class once the object closes. toJson writes the four keys back in a fixed order
 * through the same delegates.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RDPContentAttributionJsonAdapter(moshi: Moshi) : JsonAdapter<RDPContentAttribution>() {
  /**
   * Key order here fixes the indices selectName returns in fromJson: card_byline is 0 and
   * topnote_signer is 3, and any other key gives -1. Reordering these keys means renumbering the
   * when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("card_byline",
      "primary_byline", "secondary_byline", "topnote_signer")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "cardByline")

  private val rDPPrimaryBylineAdapter: JsonAdapter<RDPPrimaryByline> = moshi.adapter(RDPPrimaryByline::class.java,
      emptySet(), "primaryByline")

  private val nullableRDPSecondaryBylineAdapter: JsonAdapter<RDPSecondaryByline?> =
      moshi.adapter(RDPSecondaryByline::class.java, emptySet(), "secondaryByline")

  /**
   * Same String type as stringAdapter, but fromJson stores its result as is, so topnote_signer may
   * hold a JSON null without an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "topNoteSigner")

  override fun fromJson(reader: JsonReader): RDPContentAttribution {
    // Locals start null, so after the loop a null means the key never appeared, or appeared as
    // null for the nullable fields. A repeated key overwrites the earlier value.
    var cardByline: String? = null
    var primaryByline: RDPPrimaryByline? = null
    var secondaryByline: RDPSecondaryByline? = null
    var topNoteSigner: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under card_byline fails at once through unexpectedNull, which names both the
        // Kotlin and the JSON name; primary_byline below is handled the same way.
        0 -> cardByline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardByline",
            "card_byline", reader)
        1 -> primaryByline = rDPPrimaryBylineAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryByline",
            "primary_byline", reader)
        2 -> secondaryByline = nullableRDPSecondaryBylineAdapter.fromJson(reader)
        3 -> topNoteSigner = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys absent from the object fail here with missingProperty. For example,
    // {"card_byline":"x"} throws for primary_byline, while a missing secondary_byline or
    // topnote_signer just stays null.
    return RDPContentAttribution(
        cardByline = cardByline ?: throw Util.missingProperty("cardByline", "card_byline", reader),
        primaryByline = primaryByline ?: throw Util.missingProperty("primaryByline",
            "primary_byline", reader),
        secondaryByline = secondaryByline,
        topNoteSigner = topNoteSigner)
  }

  /**
   * Writes keys in the same order as the options table, including the two nullable ones, whose
   * null values go to their nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: RDPContentAttribution?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("card_byline")
    stringAdapter.toJson(writer, value_.cardByline)
    writer.name("primary_byline")
    rDPPrimaryBylineAdapter.toJson(writer, value_.primaryByline)
    writer.name("secondary_byline")
    nullableRDPSecondaryBylineAdapter.toJson(writer, value_.secondaryByline)
    writer.name("topnote_signer")
    nullableStringAdapter.toJson(writer, value_.topNoteSigner)
    writer.endObject()
  }

  /**
   * Capacity 43 is the exact length of the result: 21 for the prefix text, 21 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("RDPContentAttribution").append(')')
  }
}
