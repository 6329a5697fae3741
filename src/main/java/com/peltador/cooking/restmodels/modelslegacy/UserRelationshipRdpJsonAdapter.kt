/*
 * Converts a JSON object with required boolean keys saved and can_view to and from a
 * UserRelationshipRdp, mapping can_view to canView. Both values go through one Boolean adapter
 * obtained from Moshi. They are read into local nullables in any order and checked for presence
 * only after the object closes.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UserRelationshipRdpJsonAdapter(moshi: Moshi) : JsonAdapter<UserRelationshipRdp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("saved", "can_view")

    /**
     * One adapter serves both fields because they share a type and carry no qualifiers; the field
     * name given to the lookup is saved, even though can_view also uses this adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "saved")

    override fun fromJson(reader: JsonReader): UserRelationshipRdp {
        var saved: Boolean? = null
        var canView: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> saved = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("saved", "saved",
                        reader)
                // Errors carry both the Kotlin property canView and the JSON key can_view, so
                // messages show either spelling.
                1 -> canView = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("canView",
                        "can_view", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserRelationshipRdp(
                saved = saved ?: throw missingProperty("saved", "saved", reader),
                canView = canView ?: throw missingProperty("canView", "can_view", reader)
        )
    }

    /**
     * Writes saved before can_view; a null argument throws instead of emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: UserRelationshipRdp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("saved")
        booleanAdapter.toJson(writer, value_.saved)
        writer.name("can_view")
        booleanAdapter.toJson(writer, value_.canView)
        writer.endObject()
    }

    /**
     * 41 = 21 + 19 + 1, the exact length of the string built.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("UserRelationshipRdp").append(')')
    }
}
