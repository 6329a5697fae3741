/*
 * Converts RDPContentAttribution to and from a JSON object with the keys card_byline,
 * primary_byline, secondary_byline and topnote_signer. Each value is handed to a Moshi adapter
 * that the constructor obtains once. Reading accepts the keys in any order and holds each value in
 * a local variable until the object closes. A repeated key overwrites its earlier value.
 * card_byline and primary_byline must be present and non-null, while the other two may be absent
 * or null. Writing emits the keys in one fixed order.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RDPContentAttributionJsonAdapter(moshi: Moshi) :
    JsonAdapter<RDPContentAttribution>() {
  /**
   * The position of each name here is the index selectName returns, and it must match the 0 to 3
   * branches in fromJson; for example, secondary_byline yields 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("card_byline", "primary_byline",
      "secondary_byline", "topnote_signer")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "cardByline")

  private val rDPPrimaryBylineAdapter: JsonAdapter<RDPPrimaryByline> =
      moshi.adapter(RDPPrimaryByline::class.java, emptySet(), "primaryByline")

  private val nullableRDPSecondaryBylineAdapter: JsonAdapter<RDPSecondaryByline?> =
      moshi.adapter(RDPSecondaryByline::class.java, emptySet(), "secondaryByline")

  /**
   * This nullable String adapter is kept apart from stringAdapter because a null topnote_signer is
   * accepted as is.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "topNoteSigner")

  public override fun fromJson(reader: JsonReader): RDPContentAttribution {
    reader.beginObject()
    var cardByline: String? = null
    var primaryByline: RDPPrimaryByline? = null
    var secondaryByline: RDPSecondaryByline? = null
    var topNoteSigner: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once, naming both the Kotlin property and the JSON key, instead of
        // falling through to the missing-property check below.
        0 -> cardByline = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cardByline", "card_byline", reader)
        1 -> primaryByline = rDPPrimaryBylineAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("primaryByline", "primary_byline", reader)
        // An explicit null and an absent key both leave secondaryByline null.
        2 -> secondaryByline = nullableRDPSecondaryBylineAdapter.fromJson(reader)
        3 -> topNoteSigner = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required fields are checked only after the closing brace is consumed, so an absent key is
    // reported once the whole object has been read.
    reader.endObject()
    return RDPContentAttribution(
        cardByline = cardByline ?: throw Util.missingProperty("cardByline", "card_byline",
            reader),
        primaryByline = primaryByline ?: throw Util.missingProperty("primaryByline",
            "primary_byline", reader),
        secondaryByline = secondaryByline,
        topNoteSigner = topNoteSigner
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RDPContentAttribution?): Unit {
    if (value_ == null) {
      // Only a null top-level value throws here; wrapping this adapter with nullSafe lets callers
      // write a JSON null instead.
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
   * The capacity of 43 is the exact length of the result: 21 characters for the prefix, 21 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RDPContentAttribution").append(')')
  }
}
