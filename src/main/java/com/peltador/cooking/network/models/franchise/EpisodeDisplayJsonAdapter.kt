/*
 * Converts EpisodeDisplay to and from JSON objects with Moshi, using a fixed list of four keys
 * whose positions drive the field dispatch in fromJson. Every field is nullable, so a missing key
 * and an explicit JSON null both leave the field null, and unknown keys are discarded. toJson
 * rejects a null value and writes all four keys in a fixed order.
 */
package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class EpisodeDisplayJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeDisplay>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "episodeNumber",
        "episodeTitle",
        "episodeDescription",
        "publishedDate"
    )

    /**
     * The boxed Int type gives an Int? adapter that accepts JSON null; publishedDate uses the same
     * approach with Long.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "episodeNumber")

    /**
     * Shared by episodeTitle and episodeDescription, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "episodeTitle")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "publishedDate")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("EpisodeDisplay").append(')')
    }

    override fun fromJson(reader: JsonReader): EpisodeDisplay {
        var episodeNumber: Int? = null
        var episodeTitle: String? = null
        var episodeDescription: String? = null
        var publishedDate: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key; a repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> episodeNumber = nullableIntAdapter.fromJson(reader)
                1 -> episodeTitle = nullableStringAdapter.fromJson(reader)
                2 -> episodeDescription = nullableStringAdapter.fromJson(reader)
                3 -> publishedDate = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // The unknown name is skipped along with its value, so the reader stays
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EpisodeDisplay(
            episodeNumber,
            episodeTitle,
            episodeDescription,
            publishedDate
        )
    }

    override fun toJson(writer: JsonWriter, value: EpisodeDisplay?) {
        // Null values must be handled by wrapping this adapter with nullSafe(); otherwise
        // checkNotNull throws IllegalStateException here.
        checkNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("episodeNumber")
        nullableIntAdapter.toJson(writer, value.episodeNumber)
        writer.name("episodeTitle")
        nullableStringAdapter.toJson(writer, value.episodeTitle)
        writer.name("episodeDescription")
        nullableStringAdapter.toJson(writer, value.episodeDescription)
        writer.name("publishedDate")
        nullableLongAdapter.toJson(writer, value.publishedDate)
        writer.endObject()
    }
}
