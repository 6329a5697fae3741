/*
 * Converts UserRelationshipRdp to and from a JSON object with the keys "saved" and "can_view".
 * fromJson reads the object once, matching each key against a prebuilt options list and holding
 * both booleans in locals, then builds the value only after the object ends. toJson writes both
 * keys in a fixed order. One shared Boolean adapter reads and writes both fields.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UserRelationshipRdpJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserRelationshipRdp>() {
    /**
     * The position in this list is the index selectName returns: 0 for "saved" and 1 for
     * "can_view".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("saved", "can_view")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "saved",
        )

    override fun fromJson(reader: JsonReader): UserRelationshipRdp {
        var saved: Boolean? = null
        var canView: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Any other key gives -1, and that key and its whole value are skipped, so unknown
            // fields do not fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null fails at once. If the key appears twice, the later
                    // value wins.
                    saved =
                        booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "saved",
                            "saved",
                            reader,
                        )
                }

                1 -> {
                    canView =
                        booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "canView",
                            "can_view",
                            reader,
                        )
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so {"saved":true} on its own throws
        // missingProperty for canView.
        return UserRelationshipRdp(
            saved = saved ?: throw missingProperty("saved", "saved", reader),
            canView = canView ?: throw missingProperty("canView", "can_view", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: UserRelationshipRdp?,
    ) {
        // This adapter never writes JSON null itself. Callers with nullable values must wrap it
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("saved")
        booleanAdapter.toJson(writer, value.saved)
        writer.name("can_view")
        booleanAdapter.toJson(writer, value.canView)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserRelationshipRdp)"
}
