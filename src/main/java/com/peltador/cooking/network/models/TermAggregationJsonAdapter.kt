/*
 * Converts TermAggregation to and from a JSON object with two optional integer counts and a
 * required buckets array. One boxed Int adapter serves both counts, and a List<TermBucket> adapter
 * handles the array. fromJson fills locals from whichever keys appear, and toJson writes all three
 * keys in options order.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class TermAggregationJsonAdapter(moshi: Moshi) : JsonAdapter<TermAggregation>() {

    private val options: Options =
            Options.of("doc_count_error_upper_bound", "sum_other_doc_count", "buckets");

    /**
     * Int::class.javaObjectType asks Moshi for the boxed Integer rather than int, which fits the
     * nullable fields. The same instance is reused for sum_other_doc_count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "docCountErrorUpperBound");

    private val listOfTermBucketAdapter: JsonAdapter<List<TermBucket>> = moshi.adapter(Types.newParameterizedType(List::class.java, TermBucket::class.java), emptySet(), "buckets");

    override fun fromJson(reader: JsonReader): TermAggregation {
        var docCountErrorUpperBound: Int? = null
        var sumOtherDocCount: Int? = null
        var buckets: List<TermBucket>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here: a JSON null or a missing key leaves the count null,
                // and the constructor accepts that.
                0 -> docCountErrorUpperBound = nullableIntAdapter.fromJson(reader)
                1 -> sumOtherDocCount = nullableIntAdapter.fromJson(reader)
                2 -> buckets = listOfTermBucketAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("buckets", "buckets", reader)

                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only buckets can fail here. For example, {"buckets":[]} gives both counts null and an
        // empty list.
        return TermAggregation(
                docCountErrorUpperBound = docCountErrorUpperBound,
                sumOtherDocCount = sumOtherDocCount,
                buckets = buckets ?: throw Util.missingProperty("buckets", "buckets", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TermAggregation?) {
        if (value == null) {
            // A null value throws NullPointerException before any output is written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("doc_count_error_upper_bound")
        // The name is written even when the count is null, and the adapter receives the null as it
        // is.
        nullableIntAdapter.toJson(writer, value.docCountErrorUpperBound)
        writer.name("sum_other_doc_count")
        nullableIntAdapter.toJson(writer, value.sumOtherDocCount)
        writer.name("buckets")
        listOfTermBucketAdapter.toJson(writer, value.buckets)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TermAggregation)"
    }
}
