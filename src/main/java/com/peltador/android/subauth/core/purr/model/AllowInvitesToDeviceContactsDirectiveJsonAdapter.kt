/*
 * Reads and writes AllowInvitesToDeviceContactsDirective as a JSON object with one "value" field,
 * and hands the field itself to a Moshi adapter for AllowInvitesToDeviceContactsValue. fromJson
 * walks the object's names, keeps the last "value" it sees and skips every other name, then
 * requires that a value was found. toJson writes that single field back.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.AllowInvitesToDeviceContactsValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class AllowInvitesToDeviceContactsDirectiveJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AllowInvitesToDeviceContactsDirective>() {
  /**
   * selectName returns index 0 for "value" and -1 for any name not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val allowInvitesToDeviceContactsValueAdapter: JsonAdapter<AllowInvitesToDeviceContactsValue>
      = moshi.adapter(AllowInvitesToDeviceContactsValue::class.java, emptySet(), "value")

  override fun toString(): String = "GeneratedJsonAdapter(AllowInvitesToDeviceContactsDirective)"

  override fun fromJson(reader: JsonReader): AllowInvitesToDeviceContactsDirective {
    var value_: AllowInvitesToDeviceContactsValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here fails at once, and a repeated "value" key overwrites the earlier one.
          value_ = allowInvitesToDeviceContactsValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no "value" key, such as {}, ends here with a missing-property error.
    return AllowInvitesToDeviceContactsDirective(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AllowInvitesToDeviceContactsDirective?) {
    // A null directive is refused instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    allowInvitesToDeviceContactsValueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
