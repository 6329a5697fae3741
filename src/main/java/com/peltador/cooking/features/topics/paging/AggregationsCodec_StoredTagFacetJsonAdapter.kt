/*
 * Reads and writes AggregationsCodec.StoredTagFacet as a JSON object with the keys tagName and
 * count. Both keys are required and neither may be null, and any other key is skipped.
 */
package com.peltador.cooking.features.topics.paging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AggregationsCodec_StoredTagFacetJsonAdapter(moshi: Moshi) :
    JsonAdapter<AggregationsCodec.StoredTagFacet>() {
  /**
   * Index 0 maps to tagName and index 1 maps to count in the when below, so the two must be
   * reordered together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tagName", "count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "tagName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "count")

  public override fun fromJson(reader: JsonReader): AggregationsCodec.StoredTagFacet {
    var tagName: String? = null
    var count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null value fails here immediately. An absent key fails only when the object is
        // built after endObject.
        0 -> tagName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagName",
            "tagName", reader)
        1 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"tagName":"vegan","count":4,"x":1} yields tagName "vegan" and count 4, and "x"
    // is ignored.
    return AggregationsCodec.StoredTagFacet(
        tagName = tagName ?: throw Util.missingProperty("tagName", "tagName", reader),
        count = count ?: throw Util.missingProperty("count", "count", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AggregationsCodec.StoredTagFacet?):
      Unit {
    // Writing null requires wrapping this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tagName")
    stringAdapter.toJson(writer, value_.tagName)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.endObject()
  }

  /**
   * 54 is 21 for the prefix, plus 32 for the type name, plus 1 for ')'.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("AggregationsCodec.StoredTagFacet").append(')') }
}
