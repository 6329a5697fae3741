/*
 * Reads and writes AggregationsCodec.StoredTypeFacet as a JSON object with the keys type and
 * count. Both values are required and non-null, keys may come in any order, and unknown keys are
 * skipped.
 */
package com.peltador.cooking.features.topics.paging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AggregationsCodec_StoredTypeFacetJsonAdapter(moshi: Moshi) :
    JsonAdapter<AggregationsCodec.StoredTypeFacet>() {
  /**
   * The when branches rely on "type" at index 0 and "count" at index 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "count")

  public override fun fromJson(reader: JsonReader): AggregationsCodec.StoredTypeFacet {
    var type: String? = null
    var count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null value for a present key fails at once, and the exception names both the
        // property and the JSON key.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        1 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
            "count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object missing either key, such as {"type":"soup"}, fails here with a missing-property
    // error.
    return AggregationsCodec.StoredTypeFacet(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        count = count ?: throw Util.missingProperty("count", "count", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AggregationsCodec.StoredTypeFacet?):
      Unit {
    // Nullable values need this adapter wrapped with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.endObject()
  }

  /**
   * 55 is 21 for the prefix, plus 33 for the type name, plus 1 for ')'.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("AggregationsCodec.StoredTypeFacet").append(')') }
}
