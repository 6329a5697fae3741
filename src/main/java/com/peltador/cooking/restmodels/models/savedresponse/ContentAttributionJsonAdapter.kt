/*
 * Reads and writes ContentAttribution JSON in the same pattern as CollectableJsonAdapter: four
 * known keys indexed by options, one delegate adapter per field type, and a constructor call once
 * the object closes. The nested bylines are read and written by adapters that Moshi supplies for
 * PrimaryByline and SecondaryByline.
 */
package com.peltador.cooking.restmodels.models.savedresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentAttributionJsonAdapter(moshi: Moshi) : JsonAdapter<ContentAttribution>() {
  /**
   * Indices 0 to 3 here must match the numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("card_byline",
      "primary_byline",
      "secondary_byline",
      "topnote_signer")

  /**
   * Serves both card_byline and topnote_signer.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "card_byline")

  private val nullablePrimaryBylineAdapter: JsonAdapter<PrimaryByline?> =
      moshi.adapter(PrimaryByline::class.java, emptySet(), "primary_byline")

  private val nullableSecondaryBylineAdapter: JsonAdapter<SecondaryByline?> =
      moshi.adapter(SecondaryByline::class.java, emptySet(), "secondary_byline")

  override fun fromJson(reader: JsonReader): ContentAttribution {
    var cardByline: String? = null
    var primaryByline: PrimaryByline? = null
    var secondaryByline: SecondaryByline? = null
    var topnoteSigner: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any key outside the four yields -1 and is skipped instead of failing the read.
      when (reader.selectName(options)) {
        0 -> cardByline = nullableStringAdapter.fromJson(reader)
        1 -> primaryByline = nullablePrimaryBylineAdapter.fromJson(reader)
        2 -> secondaryByline = nullableSecondaryBylineAdapter.fromJson(reader)
        3 -> topnoteSigner = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContentAttribution(
        card_byline = cardByline,
        primary_byline = primaryByline,
        secondary_byline = secondaryByline,
        topnote_signer = topnoteSigner
    )
  }

  /**
   * Writes all four keys in a fixed order, even when their values are null.
   */
  override fun toJson(writer: JsonWriter, value_: ContentAttribution?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("card_byline")
    nullableStringAdapter.toJson(writer, value_.card_byline)
    writer.name("primary_byline")
    nullablePrimaryBylineAdapter.toJson(writer, value_.primary_byline)
    writer.name("secondary_byline")
    nullableSecondaryBylineAdapter.toJson(writer, value_.secondary_byline)
    writer.name("topnote_signer")
    nullableStringAdapter.toJson(writer, value_.topnote_signer)
    writer.endObject()
  }

  /**
   * Capacity 40 is the exact output length: 21 for the prefix, 18 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(")
    append("ContentAttribution")
    append(')')
  }
}
