/*
 * Reads and writes UserRelationship as a JSON object with the keys can_view and saved, in the same
 * way as the TrackingParams adapter. fromJson decodes each recognized key through one shared
 * nullable Boolean adapter and skips the others; toJson writes both keys in a fixed order and
 * rejects a null value.
 */
package com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

class UserRelationshipJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserRelationship>() {
    private val options: JsonReader.Options = JsonReader.Options.of("can_view", "saved")
    /**
     * javaObjectType requests the boxed Boolean adapter, so a JSON null decodes to null rather
     * than failing as a primitive would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canView")

    override fun fromJson(reader: JsonReader): UserRelationship {
        // Missing keys leave both values null, so {} decodes to UserRelationship(null, null).
        var canView: Boolean? = null
        var saved: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> canView = nullableBooleanAdapter.fromJson(reader)
                1 -> saved = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserRelationship(
            canView = canView,
            saved = saved
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserRelationship?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("can_view")
        nullableBooleanAdapter.toJson(writer, value_.canView)
        writer.name("saved")
        nullableBooleanAdapter.toJson(writer, value_.saved)
        writer.endObject()
    }

    /**
     * The capacity 38 equals the length of the text GeneratedJsonAdapter(UserRelationship).
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UserRelationship").append(')')
    }
}
