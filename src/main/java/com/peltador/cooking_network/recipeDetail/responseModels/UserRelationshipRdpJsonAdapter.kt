/*
 * Reads and writes UserRelationshipRdp as a JSON object with the two required Boolean keys saved
 * and can_view, both handled by one shared Boolean adapter. fromJson collects each key into a
 * nullable local, then fails if either key was never seen. toJson writes both keys in a fixed
 * order.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UserRelationshipRdpJsonAdapter(moshi: Moshi) : JsonAdapter<UserRelationshipRdp>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "saved",
            "can_view"
        )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!, emptySet(),
        "saved"
    )

    /**
     * 41 is 21 characters for the prefix, 19 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("UserRelationshipRdp").append(')')
    }

    override fun fromJson(reader: JsonReader): UserRelationshipRdp {
        var saved: Boolean? = null
        var canView: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> saved = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("saved", "saved", reader)
                1 -> canView =
                        booleanAdapter.fromJson(reader)
                                ?: throw unexpectedNull("canView", "can_view", reader)
                -1 -> {
                    // Any key outside options, for example an id key, gets -1 from selectName and
                    // is skipped with its value instead of being rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"saved": true} ends the loop with canView still null, so missingProperty
        // throws for can_view.
        return UserRelationshipRdp(
            saved = saved ?: throw missingProperty("saved", "saved", reader),
            canView = canView ?: throw missingProperty("canView", "can_view", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserRelationshipRdp?) {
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
}
