/*
 * Reads and writes TermBucket as a JSON object with a string key and an integer doc_count, both
 * required. fromJson records whichever of the two appear, skips other names and checks both after
 * endObject. toJson writes key first, then doc_count.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.internal.Util

class TermBucketJsonAdapter(moshi: Moshi) : JsonAdapter<TermBucket>() {

    private val options: Options = Options.of("key", "doc_count");

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key");

    /**
     * javaPrimitiveType requests the int adapter, since docCount is a non-null Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "docCount");

    override fun fromJson(reader: JsonReader): TermBucket {
        var key: String? = null
        var docCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated name keeps its last value: {"key":"a","key":"b","doc_count":4} gives
                // key b and docCount 4.
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> docCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("docCount", "doc_count", reader)

                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TermBucket(
                key = key ?: throw Util.missingProperty("key", "key", reader),
                docCount = docCount ?: throw Util.missingProperty("docCount", "doc_count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TermBucket?) {
        if (value == null) {
            // A null value throws NullPointerException, and nothing is written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("doc_count")
        intAdapter.toJson(writer, value.docCount)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TermBucket)"
    }
}
