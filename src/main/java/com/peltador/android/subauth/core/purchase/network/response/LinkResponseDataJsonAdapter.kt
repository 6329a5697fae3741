/*
 * Converts LinkResponseData to and from JSON whose only known key is "subscription_id", mapped to
 * the subscriptionId property.
 */
package com.peltador.android.subauth.core.purchase.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

/** The adapter Moshi's code generation makes for [LinkResponseData] (@JsonClass(generateAdapter = true)). */
class LinkResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<LinkResponseData>() {
  /**
   * selectName matches names against this prepared list. It returns 0 for "subscription_id" and -1
   * for any other name.
   */
  private val options = JsonReader.Options.of("subscription_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "subscriptionId")

  override fun fromJson(reader: JsonReader): LinkResponseData {
    var subscriptionId: String? = null
    // The flag tells an absent key from a key given as null. The property is assigned only if the
    // key appeared, so an absent key leaves the value that LinkResponseData() sets.
    var subscriptionIdSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          subscriptionId = nullableStringAdapter.fromJson(reader)
          subscriptionIdSet = true
        }
      }
    }
    reader.endObject()
    return LinkResponseData().apply {
      if (subscriptionIdSet) this.subscriptionId = subscriptionId
    }
  }

  /**
   * The key is written even when subscriptionId is null. Whether the null survives depends on the
   * writer's serializeNulls.
   */
  override fun toJson(writer: JsonWriter, value_: LinkResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscription_id")
    nullableStringAdapter.toJson(writer, value_.subscriptionId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LinkResponseData)"
}
