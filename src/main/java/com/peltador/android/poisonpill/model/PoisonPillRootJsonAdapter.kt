/*
 * Converts PoisonPillRoot to and from a JSON object whose only recognised key is "pills". Each
 * element of that list is handled by Moshi's adapter for List of Pill.
 */
package com.peltador.android.poisonpill.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PoisonPillRootJsonAdapter(moshi: Moshi) : JsonAdapter<PoisonPillRoot>() {
    /**
     * selectName returns 0 for "pills" and -1 for any other name.
     */
    private val options = JsonReader.Options.of("pills")

    /**
     * The "pills" argument labels errors raised while reading the list.
     */
    private val listOfPillAdapter: JsonAdapter<List<Pill>> = moshi
        .adapter(
            Types.newParameterizedType(List::class.java, Pill::class.java),
            emptySet(),
            "pills"
        )

    override fun fromJson(reader: JsonReader): PoisonPillRoot {
        var pills: List<Pill>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for pills is rejected. If the key repeats, the last value
                // wins.
                0 -> pills = listOfPillAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pills", "pills", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped, so extra fields in the payload don't cause a
                    // failure.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {} throws here, while {"pills":[]} yields an empty list.
        if (pills == null) {
            throw Util.missingProperty("pills", "pills", reader)
        }
        return PoisonPillRoot(pills)
    }

    override fun toJson(writer: JsonWriter, value_: PoisonPillRoot?) {
        if (value_ == null) {
            // A null root cannot be written unless the adapter is wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pills")
        listOfPillAdapter.toJson(writer, value_.pills)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
            .append("PoisonPillRoot")
            .append(')')
    }
}
