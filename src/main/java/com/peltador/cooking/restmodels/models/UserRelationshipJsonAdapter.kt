/*
 * Converts UserRelationship to and from a JSON object with two boolean keys, saved and can_view.
 * Both directions route every value through one boolean adapter obtained from Moshi at
 * construction. Reading matches key names against a prebuilt options table and skips unknown keys.
 * It throws when a field is null or missing, and writing emits both keys in a fixed order.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserRelationshipJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserRelationship>() {
    /**
     * Positions in this table are the cases in fromJson: 0 for saved and 1 for can_view.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("saved", "can_view")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "saved")

    override fun fromJson(reader: JsonReader): UserRelationship {
        var booleanValue: Boolean? = null
        reader.beginObject()
        var booleanValue1: Boolean? = null
        while (reader.hasNext()) {
            // Any key not in options gives -1, so that key and its value are skipped and extra
            // fields are tolerated.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    booleanValue = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("saved", "saved", reader)
                }
                1 -> {
                    booleanValue1 = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("canView", "can_view", reader)
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null, so missingProperty is thrown; for
        // example, {"saved":true} fails on canView.
        return UserRelationship(
            saved = booleanValue ?:
            throw Util.missingProperty("saved", "saved", reader),
            canView = booleanValue1 ?:
            throw Util.missingProperty("canView", "can_view", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserRelationship?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("saved")
        booleanAdapter.toJson(writer, value_.saved)
        writer.name("can_view")
        booleanAdapter.toJson(writer, value_.canView)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserRelationship)"
    }
}
