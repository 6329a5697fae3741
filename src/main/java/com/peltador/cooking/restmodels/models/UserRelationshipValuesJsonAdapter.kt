/*
 * Converts UserRelationshipValues to and from a one-key JSON object, {"saved": boolean}. Reading
 * skips unrecognised keys and fails on a null saved value. It also fails after the object closes
 * if saved never appeared. Writing always emits the key.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserRelationshipValuesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserRelationshipValues>() {
    private val options: JsonReader.Options = JsonReader.Options.of("saved")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "saved")

    override fun fromJson(reader: JsonReader): UserRelationshipValues {
        // booleanValue stays null until saved is read, so a null here afterwards means the key was
        // absent.
        var booleanValue: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated saved key overwrites the earlier value, so the last occurrence wins.
                0 -> booleanValue = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("saved", "saved", reader)
            }
        }
        reader.endObject()
        return UserRelationshipValues(
            saved = booleanValue ?:
            throw Util.missingProperty("saved", "saved", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserRelationshipValues?) {
        // A null value is refused; callers that need null must wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("saved")
        booleanAdapter.toJson(writer, value_.saved)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserRelationshipValues)"
    }
}
