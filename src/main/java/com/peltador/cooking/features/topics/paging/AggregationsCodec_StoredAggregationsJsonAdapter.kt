/*
 * Converts AggregationsCodec.StoredAggregations to and from a JSON object with the keys
 * topRatedCount, cookTimes, tags and types. Each list is handed to the Moshi list adapter for its
 * facet type. fromJson collects keys in any order into nullable locals and builds the object only
 * after the closing brace, while toJson writes the four keys in a fixed order.
 */
package com.peltador.cooking.features.topics.paging

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class AggregationsCodec_StoredAggregationsJsonAdapter(moshi: Moshi) :
    JsonAdapter<AggregationsCodec.StoredAggregations>() {
  /**
   * selectName returns a key's position in this table, so the branches 0 to 3 below depend on this
   * order, and any other key gives -1.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("topRatedCount", "cookTimes", "tags", "types")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "topRatedCount")

  private val listOfStoredCookTimeFacetAdapter: JsonAdapter<List<AggregationsCodec.StoredCookTimeFacet>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
          AggregationsCodec.StoredCookTimeFacet::class.java), emptySet(), "cookTimes")

  private val listOfStoredTagFacetAdapter: JsonAdapter<List<AggregationsCodec.StoredTagFacet>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          AggregationsCodec.StoredTagFacet::class.java), emptySet(), "tags")

  private val listOfStoredTypeFacetAdapter: JsonAdapter<List<AggregationsCodec.StoredTypeFacet>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          AggregationsCodec.StoredTypeFacet::class.java), emptySet(), "types")

  public override fun fromJson(reader: JsonReader): AggregationsCodec.StoredAggregations {
    var topRatedCount: Int? = null
    var cookTimes: List<AggregationsCodec.StoredCookTimeFacet>? = null
    var tags: List<AggregationsCodec.StoredTagFacet>? = null
    var types_: List<AggregationsCodec.StoredTypeFacet>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. An unknown key is skipped along with its
      // whole value, including any nested content.
      when (reader.selectName(options)) {
        0 -> topRatedCount = nullableIntAdapter.fromJson(reader)
        // This line rejects only a key that is present with a JSON null value; a key that never
        // appears is caught after the loop.
        1 -> cookTimes = listOfStoredCookTimeFacetAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cookTimes", "cookTimes", reader)
        2 -> tags = listOfStoredTagFacetAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tags", "tags", reader)
        3 -> types_ = listOfStoredTypeFacetAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("types_", "types", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only topRatedCount may be absent. For example, {"cookTimes":[],"tags":[],"types":[]} yields
    // a null count and three empty lists, but dropping "types" fails with a missing-property
    // error.
    return AggregationsCodec.StoredAggregations(
        topRatedCount = topRatedCount,
        cookTimes = cookTimes ?: throw Util.missingProperty("cookTimes", "cookTimes", reader),
        tags = tags ?: throw Util.missingProperty("tags", "tags", reader),
        types = types_ ?: throw Util.missingProperty("types_", "types", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AggregationsCodec.StoredAggregations?):
      Unit {
    // Null handling is left to a nullSafe wrapper around this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topRatedCount")
    nullableIntAdapter.toJson(writer, value_.topRatedCount)
    writer.name("cookTimes")
    listOfStoredCookTimeFacetAdapter.toJson(writer, value_.cookTimes)
    writer.name("tags")
    listOfStoredTagFacetAdapter.toJson(writer, value_.tags)
    writer.name("types")
    listOfStoredTypeFacetAdapter.toJson(writer, value_.types)
    writer.endObject()
  }

  /**
   * The capacity of 58 is the exact length of the result: 21 for the prefix, 36 for the type name
   * and 1 for ')'.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("AggregationsCodec.StoredAggregations").append(')') }
}
