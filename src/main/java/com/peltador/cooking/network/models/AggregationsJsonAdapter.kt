/*
 * Converts Aggregations to and from JSON with Moshi. It reads the six known keys by their index in
 * the options table and skips any other key. Three delegate adapters, one per aggregation type,
 * are shared among the properties of that type. Every property is nullable, so a missing key and
 * an explicit JSON null both leave null, and no key is required.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class AggregationsJsonAdapter(moshi: Moshi) : JsonAdapter<Aggregations>() {
  private val options: JsonReader.Options = JsonReader.Options.of("docTypeCount", "cookTimes",
      "topRated", "drinksCount", "filterCount", "tags")

  private val nullableTermAggregationAdapter: JsonAdapter<TermAggregation?> =
      moshi.adapter<TermAggregation?>(TermAggregation::class.java, emptySet(), "docTypeCount")

  private val nullableRangeAggregationAdapter: JsonAdapter<RangeAggregation?> =
      moshi.adapter<RangeAggregation?>(RangeAggregation::class.java, emptySet(), "cookTimes")

  private val nullableCountAggregationAdapter: JsonAdapter<CountAggregation?> =
      moshi.adapter<CountAggregation?>(CountAggregation::class.java, emptySet(), "topRated")

  override fun fromJson(reader: JsonReader): Aggregations {
    reader.beginObject()
    var docTypeCount: TermAggregation? = null
    var cookTimes: RangeAggregation? = null
    var topRated: CountAggregation? = null
    var drinksCount: CountAggregation? = null
    var filterCount: TermAggregation? = null
    var tags: TermAggregation? = null
    // If a key repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> docTypeCount = nullableTermAggregationAdapter.fromJson(reader)
        1 -> cookTimes = nullableRangeAggregationAdapter.fromJson(reader)
        2 -> topRated = nullableCountAggregationAdapter.fromJson(reader)
        3 -> drinksCount = nullableCountAggregationAdapter.fromJson(reader)
        4 -> filterCount = nullableTermAggregationAdapter.fromJson(reader)
        5 -> tags = nullableTermAggregationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Built directly with no defaults constructor, since a property whose key never appeared is
    // simply passed as null.
    return Aggregations(
        docTypeCount = docTypeCount,
        cookTimes = cookTimes,
        topRated = topRated,
        drinksCount = drinksCount,
        filterCount = filterCount,
        tags = tags
    )
  }

  /**
   * All six names are written even when a property is null. Whether that null name-value pair is
   * emitted or dropped depends on the writer's serializeNulls setting. A null Aggregations throws
   * instead.
   */
  override fun toJson(writer: JsonWriter, value: Aggregations?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("docTypeCount")
    nullableTermAggregationAdapter.toJson(writer, value.docTypeCount)
    writer.name("cookTimes")
    nullableRangeAggregationAdapter.toJson(writer, value.cookTimes)
    writer.name("topRated")
    nullableCountAggregationAdapter.toJson(writer, value.topRated)
    writer.name("drinksCount")
    nullableCountAggregationAdapter.toJson(writer, value.drinksCount)
    writer.name("filterCount")
    nullableTermAggregationAdapter.toJson(writer, value.filterCount)
    writer.name("tags")
    nullableTermAggregationAdapter.toJson(writer, value.tags)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Aggregations").append(')') }
}
