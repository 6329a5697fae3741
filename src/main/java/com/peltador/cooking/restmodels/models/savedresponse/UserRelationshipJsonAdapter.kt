/*
 * Reads and writes UserRelationship as a JSON object with the keys can_view and saved, both
 * nullable booleans. A single boolean adapter serves both keys. fromJson fills locals by key and
 * builds the object at the end, while toJson writes can_view and then saved.
 */
package com.peltador.cooking.restmodels.models.savedresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserRelationshipJsonAdapter(moshi: Moshi) : JsonAdapter<UserRelationship>() {
    private val options: JsonReader.Options = JsonReader.Options.of("can_view", "saved")

    /**
     * java.lang.Boolean asks Moshi for the boxed type, so a JSON null comes back as null rather
     * than failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(java.lang.Boolean::class.java, emptySet(), "can_view")

    /**
     * GeneratedJsonAdapter(UserRelationship) is 21 + 16 + 1 = 38 characters.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UserRelationship").append(')')
    }

    override fun fromJson(reader: JsonReader): UserRelationship {
        reader.beginObject()
        var canView: Boolean? = null
        var saved: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> canView = nullableBooleanAdapter.fromJson(reader)
                1 -> saved = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return UserRelationship(
            can_view = canView,
            saved = saved
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserRelationship?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("can_view")
        // Whether a null flag is written or dropped depends on the writer's serializeNulls
        // setting.
        nullableBooleanAdapter.toJson(writer, value_.can_view)
        writer.name("saved")
        nullableBooleanAdapter.toJson(writer, value_.saved)
        writer.endObject()
    }
}
