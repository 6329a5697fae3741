/*
 * Converts the California notices directive to and from a JSON object holding one "value" field,
 * handing that field to Moshi's adapter for the toggle type. Reading keeps the last "value" found
 * and skips other keys; writing emits only that field.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ShowCaliforniaNoticesUiDirectiveJsonAdapter(moshi: Moshi) :
        JsonAdapter<ShowCaliforniaNoticesUiDirective>() {

    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val toggleableDirectiveValueAdapter: JsonAdapter<ToggleableDirectiveValue> =
            moshi.adapter(ToggleableDirectiveValue::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): ShowCaliforniaNoticesUiDirective? {
        var value: ToggleableDirectiveValue? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "value" and -1 for any other key; unknown keys are skipped
            // together with their values so reading still reaches the end of the object.
            when (reader.selectName(options)) {
                0 -> {
                    value = toggleableDirectiveValueAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("value__", "value", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An explicit JSON null for the field fails earlier as unexpected, while a missing key
        // fails here, so no directive is built without a value.
        return ShowCaliforniaNoticesUiDirective(
                value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ShowCaliforniaNoticesUiDirective?) {
        // Null instances are rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("value")
        toggleableDirectiveValueAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ShowCaliforniaNoticesUiDirective").append(')')
    }
}
