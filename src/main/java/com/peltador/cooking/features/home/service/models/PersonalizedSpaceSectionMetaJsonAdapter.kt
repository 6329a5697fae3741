/*
 * Reads and writes PersonalizedSpaceSectionMeta as a JSON object with one required string key,
 * surface, ignoring any other keys on read.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PersonalizedSpaceSectionMetaJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalizedSpaceSectionMeta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("surface")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "surface")

    override fun fromJson(reader: JsonReader): PersonalizedSpaceSectionMeta {
        reader.beginObject()
        var surface: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value.
                -1 -> { reader.skipName()
                    reader.skipValue()
                }
                // If surface appears twice the last value wins; a null value throws at once rather
                // than being kept.
                0 -> surface = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surface", "surface", reader)
            }
        }
        reader.endObject()
        // Example: {"other":1} skips other, ends the object with surface still null, and throws a
        // missing-property error here.
        return PersonalizedSpaceSectionMeta(surface = surface ?: throw Util.missingProperty("surface", "surface", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PersonalizedSpaceSectionMeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("surface")
        stringAdapter.toJson(writer, value_.surface)
        writer.endObject()
    }

    override fun toString(): String {
        // 50 matches the result's length: 21 for the prefix, 28 for PersonalizedSpaceSectionMeta,
        // 1 for the parenthesis.
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("PersonalizedSpaceSectionMeta").append(')') }
    }
}
