/*
 * Reads and writes the JSON object whose "data" and "meta" keys must both hold non-null values,
 * mapping it to VerifyPurchaseResponse through the Moshi adapter for each field's type. Both
 * fields are required, so a parse succeeds only when both keys were seen with values.
 */
package com.peltador.android.subauth.core.purchase.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

/** The adapter Moshi's code generation makes for [VerifyPurchaseResponse] (@JsonClass(generateAdapter = true)). */
class VerifyPurchaseResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyPurchaseResponse>() {
  private val options = JsonReader.Options.of("data", "meta")

  private val dataAdapter: JsonAdapter<VerifyPurchaseData> = moshi.adapter(VerifyPurchaseData::class.java, emptySet(), "data")

  private val metaAdapter: JsonAdapter<VerifyPurchaseMetadata> = moshi.adapter(VerifyPurchaseMetadata::class.java, emptySet(), "meta")

  override fun fromJson(reader: JsonReader): VerifyPurchaseResponse {
    var data: VerifyPurchaseData? = null
    var meta: VerifyPurchaseMetadata? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws JsonDataException at once, naming the reader's path. An
        // absent key is caught only after the object closes, below.
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
        1 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
      }
    }
    reader.endObject()
    // For example, {"data":{...}} with no "meta" is read to the end and then fails here with a
    // missing-property JsonDataException for "meta".
    return VerifyPurchaseResponse(
        data = data ?: throw Util.missingProperty("data", "data", reader),
        meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VerifyPurchaseResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("meta")
    metaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(VerifyPurchaseResponse)"
}
