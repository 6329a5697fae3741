/*
 * Converts NutritionalInformation to and from a JSON object with the keys header, description and
 * source for Moshi. All three fields are strings, so one string adapter, fetched once from Moshi
 * at construction, serves every key. fromJson fills one nullable local per key, skips unknown keys
 * and builds the model only once all three are set; toJson writes the keys in header, description,
 * source order.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.MediaMetricsAdapter
import unnamed.ViewPaddingApplier

class NutritionalInformationJsonAdapter(moshi: Moshi) :
    JsonAdapter<NutritionalInformation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header",
      "description", "source")
  /**
   * Although it is requested under the name header, this adapter is reused for description and
   * source.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "header")

  override fun fromJson(reader: JsonReader): NutritionalInformation {
    reader.beginObject()
    // header_ is the property name passed to the error calls below, while header is the JSON key.
    var header_: String? = null
    var description: String? = null
    var source: String? = null
    while (reader.hasNext()) {
      // selectName maps header, description and source to 0, 1 and 2 by their position in options;
      // any other key gives -1.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          header_ = stringAdapter.fromJson(reader)
          // A null value for any of the three keys stops parsing at once, before later keys are
          // read.
          if (header_ == null) {
            throw Util.l("header_", "header", reader)
          }
        }
        1 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.l("description", "description", reader)
          }
        }
        2 -> {
          source = stringAdapter.fromJson(reader)
          if (source == null) {
            throw Util.l("source", "source", reader)
          }
        }
      }
    }
    reader.endObject()
    // Missing keys are reported in field order, so {"source":"s"} fails on header even though
    // description is absent too.
    if (header_ == null) {
      throw Util.f("header_", "header", reader)
    }
    if (description == null) {
      throw Util.f("description", "description", reader)
    }
    if (source == null) {
      throw Util.f("source", "source", reader)
    }
    return NutritionalInformation(header_, description, source)
  }

  override fun toJson(writer: JsonWriter, value_: NutritionalInformation?) {
    if (value_ == null) {
      ViewPaddingApplier.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("header")
      stringAdapter.toJson(writer, value_.header)
      writer.name("description")
      stringAdapter.toJson(writer, value_.description)
      writer.name("source")
      stringAdapter.toJson(writer, value_.source)
      writer.endObject()
    }
  }

  override fun toString(): String {
    return MediaMetricsAdapter.newStringBuilder(44,
        "GeneratedJsonAdapter(NutritionalInformation)")
  }
}
