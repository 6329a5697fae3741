/*
 * Reads and writes RangeAggregation as a JSON object with the single key "buckets". Each element
 * of the list is handled by Moshi's RangeBucket adapter. fromJson skips unknown keys, rejects a
 * null list, and throws if "buckets" is missing. toJson throws on a null value and otherwise
 * writes one key.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RangeAggregationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RangeAggregation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("buckets")

  private val listOfRangeBucketAdapter: JsonAdapter<List<RangeBucket>> = moshi.adapter(Types.newParameterizedType(List::class.java, RangeBucket::class.java), emptySet(), "buckets")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RangeAggregation").append(')') }

  /**
   * An empty array [] is accepted and gives an empty bucket list. Only null or a missing key
   * fails. If the key repeats, the last list read wins.
   */
  override fun fromJson(reader: JsonReader): RangeAggregation {
    var buckets: List<RangeBucket>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> buckets = listOfRangeBucketAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("buckets", "buckets", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Dropping both the unknown name and its value keeps the reader positioned on the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RangeAggregation(
        buckets = buckets ?: throw Util.missingProperty("buckets", "buckets", reader)
    )
  }

  /**
   * The whole list is written through the list adapter, which delegates each element to the bucket
   * adapter.
   */
  override fun toJson(writer: JsonWriter, value: RangeAggregation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buckets")
    listOfRangeBucketAdapter.toJson(writer, value.buckets)
    writer.endObject()
  }
}
