/*
 * Reads and writes ShowTCFUIDirective as a JSON object with one required "value" field, delegating
 * that field in both directions to a ToggleableDirectiveValue adapter obtained from Moshi.
 * fromJson skips unknown names and builds the directive only after the object is closed.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShowTCFUIDirectiveJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShowTCFUIDirective>() {
  /**
   * Pre-encoded name list; selectName returns 0 for "value" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val toggleableDirectiveValueAdapter: JsonAdapter<ToggleableDirectiveValue> =
      moshi.adapter(ToggleableDirectiveValue::class.java, emptySet(), "value")

  override fun fromJson(reader: JsonReader): ShowTCFUIDirective {
    var value: ToggleableDirectiveValue? = null

    reader.beginObject()
    loop@while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here; a repeated key keeps the last value read.
        0 -> value = toggleableDirectiveValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A missing key leaves value null, so the throw happens here after the whole object is
    // consumed.
    return ShowTCFUIDirective(
        value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, directive: ShowTCFUIDirective?) {
    // Null directives are rejected rather than written as JSON null.
    if (directive == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("value")
    toggleableDirectiveValueAdapter.toJson(writer, directive.value)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(ShowTCFUIDirective)"
  }
}
