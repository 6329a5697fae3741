/*
 * Reads and writes CookingTime as a two-key JSON object via Moshi, with one nullable String
 * adapter shared by both fields; unknown keys are skipped and missing ones stay null.
 */
package com.peltador.cooking.network.models.savedresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class CookingTimeJsonAdapter(moshi: Moshi) : JsonAdapter<CookingTime>() {
    /**
     * Index 0 is display and 1 is minutes, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("display", "minutes")
    
    private val nullableStringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter<String?>(kotlin.String::class.java,
            emptySet(), "display")
    
    override fun fromJson(reader: JsonReader): CookingTime {
        var display: String? = null
        var minutes: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> display = this.nullableStringAdapter.fromJson(reader)
                1 -> minutes = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys return -1, and skipping both the name and the value keeps
                    // the reader in step for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CookingTime(
                display,
                minutes
        )
    }
    
    override fun toJson(writer: JsonWriter, value: CookingTime?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display")
        this.nullableStringAdapter.toJson(writer, value.display)
        writer.name("minutes")
        this.nullableStringAdapter.toJson(writer, value.minutes)
        writer.endObject()
    }
    
    /**
     * The capacity 33 equals the length of the appended text: 21 for the prefix with its opening
     * parenthesis, 11 for CookingTime and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(CookingTime)") }
}
