/*
 * Converts ShowDataSaleOptOutDirective to and from a JSON object keyed show and preference.
 * fromJson accepts the keys in any order and hands their values to a Boolean adapter and a
 * nullable String adapter taken from the given Moshi. It builds the object only after endObject.
 * toJson writes show and then preference.
 */
package com.peltador.android.compliance.purr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

internal class ShowDataSaleOptOutDirectiveJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShowDataSaleOptOutDirective>() {

    private val options = JsonReader.Options.of(
        "show",
        "preference"
    )

    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType, emptySet(),
        "show"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "preference"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(ShowDataSaleOptOutDirective)"
    }

    override fun fromJson(reader: JsonReader): ShowDataSaleOptOutDirective {
        var show: Boolean? = null
        var preference: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for show, 1 for preference), or -1
            // for any other key.
            when (reader.selectName(options)) {
                // An explicit JSON null for show is rejected here, apart from the check for the
                // key being absent.
                0 -> show = booleanAdapter.fromJson(reader)
                    ?: throw JsonDataException(
                        "Non-null value 'show' was null at ${reader.path}"
                    )
                1 -> preference = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields do not fail the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps the last value read; a missing show throws, while a missing
        // preference stays null.
        return ShowDataSaleOptOutDirective(
            show = show ?: throw JsonDataException(
                "Required property 'show' missing at ${reader.path}"
            ),
            preference = preference
        )
    }

    override fun toJson(writer: JsonWriter, value: ShowDataSaleOptOutDirective?) {
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("show")
        booleanAdapter.toJson(writer, value!!.show)
        writer.name("preference")
        nullableStringAdapter.toJson(writer, value.preference)
        writer.endObject()
    }
}
