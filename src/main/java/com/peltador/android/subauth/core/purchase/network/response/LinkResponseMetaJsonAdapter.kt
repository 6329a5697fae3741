/*
 * Reads and writes LinkResponseMeta as a JSON object with the keys code and msg. fromJson walks
 * the object once, matching names through the options table. It then builds a fresh
 * LinkResponseMeta and copies in only the fields that appeared, so missing keys keep the class
 * defaults. toJson always writes both keys, including a null msg.
 */
package com.peltador.android.subauth.core.purchase.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class LinkResponseMetaJsonAdapter(moshi: Moshi) : JsonAdapter<LinkResponseMeta>() {
  private val options = JsonReader.Options.of("code", "msg")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "msg")

  override fun fromJson(reader: JsonReader): LinkResponseMeta {
    var code: Int? = null
    var msg: String? = null
    // Tracks whether the msg key appeared at all, so that only a present key overwrites the
    // default.
    var msgSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped whole, nested values included.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for code throws, while an absent code leaves the default 0.
        0 -> code = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> {
          msg = nullableStringAdapter.fromJson(reader)
          msgSet = true
        }
      }
    }
    reader.endObject()
    return LinkResponseMeta().apply {
      code?.let { this.code = it }
      if (msgSet) this.msg = msg
    }
  }

  override fun toJson(writer: JsonWriter, value_: LinkResponseMeta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter").append('(').append("LinkResponseMeta").append(')') }
}
