/*
 * Reads and writes FallbackCollectionDisplay as a JSON object with Moshi, sending both strings to
 * one String adapter and the count to an Int adapter. fromJson gathers the three values into
 * nullable locals while scanning keys in any order, then builds the object, so every field must be
 * present and non-null. Once value is non-null, toJson writes title, description and
 * total_cards_count in that order.
 */
package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FallbackCollectionDisplayJsonAdapter(moshi: Moshi) : JsonAdapter<FallbackCollectionDisplay>() {
    /**
     * Positions 0 to 2 here are the indexes the when in fromJson matches, so the JSON key
     * total_cards_count arrives as branch 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "total_cards_count")

    /**
     * This adapter serves both title and description; the name argument only labels lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            kotlin.collections.emptySet(), "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            kotlin.collections.emptySet(), "totalCardsCount")

    /**
     * 47 is 21 characters of "GeneratedJsonAdapter(" plus 25 of the class name plus 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("FallbackCollectionDisplay").append(')') }

    override fun fromJson(reader: JsonReader): FallbackCollectionDisplay {
        var title: String? = null
        var description: String? = null
        var totalCardsCount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                2 -> {
                    totalCardsCount = intAdapter.fromJson(reader)
                    if (totalCardsCount == null) {
                        // The error names both the property totalCardsCount and the JSON key
                        // total_cards_count, so a message can be matched against either side.
                        throw Util.unexpectedNull("totalCardsCount", "total_cards_count", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"title": "A", "description": "B"} the loop ends cleanly and the missing count fails
        // here; extra keys were already skipped.
        return FallbackCollectionDisplay(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                totalCardsCount = totalCardsCount ?: throw Util.missingProperty("totalCardsCount", "total_cards_count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FallbackCollectionDisplay?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("total_cards_count")
        intAdapter.toJson(writer, value.totalCardsCount)
        writer.endObject()
    }
}
