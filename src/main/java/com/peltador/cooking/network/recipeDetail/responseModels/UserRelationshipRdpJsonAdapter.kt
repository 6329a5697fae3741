/*
 * Converts between UserRelationshipRdp and a JSON object holding the booleans "saved" and
 * "can_view". fromJson reads each key once, matches it against options and keeps each value in a
 * nullable local. It builds the object only after the JSON object closes. toJson writes the same
 * two keys back in a fixed order, using the one shared booleanAdapter.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonReader
import unnamed.b45
import unnamed.l35
import unnamed.lc6
import unnamed.m7b
import unnamed.x15

class UserRelationshipRdpJsonAdapter(
    moshi: lc6
) : x15<UserRelationshipRdp>() {

    private val options: l35 = l35.a("saved", "can_view")

    private val booleanAdapter: x15<Boolean> = moshi.b(Boolean::class.javaPrimitiveType!!, emptySet(), "saved")

    /**
     * Both fields are required. An explicit null fails at once via m7b.l, and a key that never
     * appears fails after endObject via m7b.f. For {"saved":true,"can_view":false,"x":1}, "x" is
     * skipped and the result is saved=true, canView=false. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): UserRelationshipRdp {
        reader.beginObject()

        var saved: Boolean? = null
        var canView: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> saved = booleanAdapter.fromJson(reader) ?: throw m7b.l("saved", "saved", reader)
                1 -> canView = booleanAdapter.fromJson(reader) ?: throw m7b.l("canView", "can_view", reader)
            }
        }
        reader.endObject()
        return UserRelationshipRdp(
                saved = saved ?: throw m7b.f("saved", "saved", reader),
                canView = canView ?: throw m7b.f("canView", "can_view", reader)
        )
    }

    override fun toJson(writer: b45, value_: UserRelationshipRdp?) {
        // The null check runs before any writer call, so nothing is written for a null value.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.J("saved")
        booleanAdapter.toJson(writer, value_.saved)
        writer.J("can_view")
        booleanAdapter.toJson(writer, value_.canView)
        writer.E()
    }

    /**
     * 41 is the exact length of "GeneratedJsonAdapter(UserRelationshipRdp)": 21 + 19 + 1.
     */
    override fun toString(): String = StringBuilder(41)
            .append("GeneratedJsonAdapter(").append("UserRelationshipRdp").append(')')
            .toString()
}
