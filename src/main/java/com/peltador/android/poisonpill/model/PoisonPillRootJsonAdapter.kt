package com.peltador.android.poisonpill.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PoisonPillRootJsonAdapter(moshi: Moshi) : JsonAdapter<PoisonPillRoot>() {
    /**
     * Index 0 matches "pills", and the when below depends on that position.
     */
    private val options = JsonReader.Options.a("pills")

    private val listOfPillAdapter: JsonAdapter<List<Pill>> = moshi
        .b(
            Types.newParameterizedType(List::class.java, Pill::class.java),
            emptySet(),
            "pills"
        )

    override fun fromJson(reader: JsonReader): PoisonPillRoot {
        var pills: List<Pill>? = null

        reader.f()
        while (reader.hasNext()) {
            // If "pills" appears twice, the later value overwrites the earlier one.
            when (reader.G(options)) {
                0 -> pills = listOfPillAdapter.fromJson(reader)
                    ?: throw Util.l("pills", "pills", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.L()
                    reader.skipValue()
                }
            }
        }
        reader.r()

        // A missing "pills" key throws instead of defaulting to an empty list.
        if (pills == null) {
            throw Util.f("pills", "pills", reader)
        }
        return PoisonPillRoot(pills)
    }

    override fun toJson(writer: JsonWriter, value_: PoisonPillRoot?) {
        // A null root cannot be written here; callers wrap the adapter with nullSafe() to allow
        // it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.x("pills")
        listOfPillAdapter.toJson(writer, value_.pills)
        writer.u()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
            .append("PoisonPillRoot")
            .append(')')
    }
}
