/*
 * Reads and writes ShowDataProcessingConsentUiPrivacyDirective as a JSON object with one "value"
 * key, handing the nested value to Moshi's ToggleableDirectiveValue adapter. fromJson collects the
 * field while scanning keys and builds the directive only after endObject, while toJson writes the
 * same single key.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class ShowDataProcessingConsentUiPrivacyDirectiveJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShowDataProcessingConsentUiPrivacyDirective>() {
  /**
   * Only "value" is listed, so selectName returns 0 for it and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val toggleableDirectiveValueAdapter: JsonAdapter<ToggleableDirectiveValue> =
      moshi.adapter<ToggleableDirectiveValue>(ToggleableDirectiveValue::class.java,
      emptySet(), "value")

  override fun fromJson(reader: JsonReader): ShowDataProcessingConsentUiPrivacyDirective {
    var value_: ToggleableDirectiveValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once. A repeated key keeps the last value read.
        0 -> value_ = toggleableDirectiveValueAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the unknown key's whole value, nested objects included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input such as {} or {"other":1}, value_ is still null here and a missing-property error
    // is thrown.
    return ShowDataProcessingConsentUiPrivacyDirective(
        value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: ShowDataProcessingConsentUiPrivacyDirective?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    toggleableDirectiveValueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(65) {
    append("GeneratedJsonAdapter(")
    append("ShowDataProcessingConsentUiPrivacyDirective")
    append(')')
  }
}
