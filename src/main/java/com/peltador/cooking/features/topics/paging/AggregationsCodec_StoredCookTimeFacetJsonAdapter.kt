/*
 * Reads and writes AggregationsCodec.StoredCookTimeFacet as a JSON object with gteMinutes,
 * lteMinutes and count. Only count is required, and both minute bounds stay null when their keys
 * are absent.
 */
package com.peltador.cooking.features.topics.paging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AggregationsCodec_StoredCookTimeFacetJsonAdapter(moshi: Moshi) :
    JsonAdapter<AggregationsCodec.StoredCookTimeFacet>() {
  /**
   * The positions 0, 1 and 2 here must line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gteMinutes", "lteMinutes",
      "count")

  /**
   * A single boxed-Double adapter serves both gteMinutes and lteMinutes.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "gteMinutes")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "count")

  public override fun fromJson(reader: JsonReader): AggregationsCodec.StoredCookTimeFacet {
    var gteMinutes: Double? = null
    var lteMinutes: Double? = null
    var count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> gteMinutes = nullableDoubleAdapter.fromJson(reader)
        1 -> lteMinutes = nullableDoubleAdapter.fromJson(reader)
        // Whether the key appears earlier or later in the object does not matter; a duplicate key
        // replaces the earlier value.
        2 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"count":3} gives a facet with both bounds null, while {"gteMinutes":10} fails
    // because count is missing.
    return AggregationsCodec.StoredCookTimeFacet(
        gteMinutes = gteMinutes,
        lteMinutes = lteMinutes,
        count = count ?: throw Util.missingProperty("count", "count", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AggregationsCodec.StoredCookTimeFacet?):
      Unit {
    // Callers that write nullable values must wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gteMinutes")
    nullableDoubleAdapter.toJson(writer, value_.gteMinutes)
    writer.name("lteMinutes")
    nullableDoubleAdapter.toJson(writer, value_.lteMinutes)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.endObject()
  }

  /**
   * 59 is 21 for the prefix, plus 37 for the type name, plus 1 for ')'.
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("AggregationsCodec.StoredCookTimeFacet").append(')') }
}
