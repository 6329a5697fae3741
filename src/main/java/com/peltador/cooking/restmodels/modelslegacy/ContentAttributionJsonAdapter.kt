/*
 * Converts ContentAttribution to and from JSON with the keys primary_byline, secondary_byline and
 * topnote_signer. fromJson reads each key into a nullable local, skips unknown keys, and then
 * requires only primary_byline. toJson writes all three keys in a fixed order. The order of names
 * in options must match the when indices in fromJson.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ContentAttributionJsonAdapter(moshi: Moshi) : JsonAdapter<ContentAttribution>() {
  /**
   * Indices 0, 1 and 2 follow this order; topnote_signer is the all-lowercase key, unlike the
   * topNoteSigner key used by the personalized recommendation adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("primary_byline",
      "secondary_byline", "topnote_signer")

  private val primaryBylineAdapter: JsonAdapter<PrimaryByline> =
      moshi.adapter(PrimaryByline::class.java, emptySet(), "primaryByline")

  private val nullableSecondaryBylineAdapter: JsonAdapter<SecondaryByline?> =
      moshi.adapter(SecondaryByline::class.java, emptySet(), "secondaryByline")

  /**
   * Used only for topnote_signer, so a JSON null decodes to a Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "topNoteSigner")

  public override fun fromJson(reader: JsonReader): ContentAttribution {
    var primaryByline: PrimaryByline? = null
    var secondaryByline: SecondaryByline? = null
    var topNoteSigner: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null here throws unexpectedNull at once, while an absent key is only caught
        // after the loop.
        0 -> primaryByline = primaryBylineAdapter.fromJson(reader) ?:
            throw unexpectedNull("primaryByline", "primary_byline", reader)
        1 -> secondaryByline = nullableSecondaryBylineAdapter.fromJson(reader)
        2 -> topNoteSigner = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Both name and value of an unknown key must be consumed to keep the reader aligned for
          // the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"secondary_byline":null} the loop finishes normally, and construction then throws
    // missingProperty for primaryByline.
    return ContentAttribution(
        primaryByline = primaryByline ?:
            throw missingProperty("primaryByline", "primary_byline", reader),
        secondaryByline = secondaryByline,
        topNoteSigner = topNoteSigner
    )
  }

  /**
   * Rejects a null value itself, but writes all three keys even when the two optional properties
   * are null.
   */
  public override fun toJson(writer: JsonWriter, value_: ContentAttribution?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("primary_byline")
    primaryBylineAdapter.toJson(writer, value_.primaryByline)
    writer.name("secondary_byline")
    nullableSecondaryBylineAdapter.toJson(writer, value_.secondaryByline)
    writer.name("topnote_signer")
    nullableStringAdapter.toJson(writer, value_.topNoteSigner)
    writer.endObject()
  }

  public override fun toString(): kotlin.String = buildString(40) {
    append("GeneratedJsonAdapter(ContentAttribution)")
  }
}
