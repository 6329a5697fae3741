/*
 * Reads and writes PersonalizedSpaceRecipeUserRelationship as a JSON object whose single key saved
 * holds a boolean; other keys are ignored on read.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PersonalizedSpaceRecipeUserRelationshipJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalizedSpaceRecipeUserRelationship>() {
    private val options: JsonReader.Options = JsonReader.Options.of("saved")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "saved")

    override fun fromJson(reader: JsonReader): PersonalizedSpaceRecipeUserRelationship {
        reader.beginObject()
        var saved: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value.
                -1 -> { reader.skipName()
                    reader.skipValue()
                }
                // A present saved set to null throws here; an absent saved only fails when the
                // constructor call checks it after endObject.
                0 -> saved = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saved", "saved", reader)
            }
        }
        reader.endObject()
        return PersonalizedSpaceRecipeUserRelationship(saved = saved ?: throw Util.missingProperty("saved", "saved", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PersonalizedSpaceRecipeUserRelationship?) {
        // Rejects a null value outright; callers that need JSON null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("saved")
        booleanAdapter.toJson(writer, value_.saved)
        writer.endObject()
    }

    override fun toString(): String {
        // 61 is the exact length of the resulting text: 21 characters of prefix, 39 of type name
        // and the closing parenthesis.
        return buildString(61) {
            append("GeneratedJsonAdapter(").append("PersonalizedSpaceRecipeUserRelationship").append(')') }
    }
}
