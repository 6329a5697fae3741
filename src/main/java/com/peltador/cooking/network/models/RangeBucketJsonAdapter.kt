/*
 * Reads and writes RangeBucket as a JSON object with keys "key", "from", "to" and "doc_count".
 * fromJson fills local variables while scanning the keys. It then requires key and doc_count, and
 * leaves from and to null when they are absent or null. toJson throws on a null bucket and
 * otherwise writes all four keys in the same order as options.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RangeBucketJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RangeBucket>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "from", "to", "doc_count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

  /**
   * javaObjectType asks for the boxed Double adapter, which can carry null. This differs from the
   * primitive Int adapter used for docCount.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "from")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "docCount")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RangeBucket").append(')') }

  /**
   * For {"key":"0-10","to":10.0,"doc_count":3}, the result is key "0-10", from null, to 10.0 and
   * docCount 3. Without "doc_count", the build step throws missingProperty.
   */
  override fun fromJson(reader: JsonReader): RangeBucket {
    var key: String? = null
    var from: Double? = null
    var to: Double? = null
    var docCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        // An open-ended range has one bound missing. Both bounds go through the same adapter, so
        // from and to follow identical null rules.
        1 -> from = nullableDoubleAdapter.fromJson(reader)
        2 -> to = nullableDoubleAdapter.fromJson(reader)
        3 -> docCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("docCount",
            "doc_count", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // key is checked before docCount, so a bucket missing both reports key.
    return RangeBucket(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        from = from,
        to = to,
        docCount = docCount ?: throw Util.missingProperty("docCount", "doc_count", reader)
    )
  }

  /**
   * from and to are passed to the nullable adapter even when null.
   */
  override fun toJson(writer: JsonWriter, value: RangeBucket?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("from")
    nullableDoubleAdapter.toJson(writer, value.from)
    writer.name("to")
    nullableDoubleAdapter.toJson(writer, value.to)
    writer.name("doc_count")
    intAdapter.toJson(writer, value.docCount)
    writer.endObject()
  }
}
