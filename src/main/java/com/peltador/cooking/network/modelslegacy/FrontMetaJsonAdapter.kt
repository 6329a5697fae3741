package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonReader
import unnamed.b45
import unnamed.l35
import unnamed.lc6
import unnamed.x15

public class FrontMetaJsonAdapter(moshi: lc6) : x15<FrontMeta>() {
    /**
     * Index 0 maps to frontName and index 1 to frontTop below, so keep this order in step with the
     * branches.
     */
    private val options: l35 = l35.a("front_name", "front_topnote")

    /**
     * One nullable String adapter serves both fields.
     */
    private val nullableStringAdapter: x15<String?> =
            moshi.b(String::class.java, emptySet(), "frontName")

    override fun toString(): String = "GeneratedJsonAdapter(FrontMeta)"

    /**
     * Never throws for missing keys: an empty object gives FrontMeta(null, null). A repeated key
     * keeps its last value.
     */
    override fun fromJson(`reader`: JsonReader): FrontMeta {
        var frontName: String? = null
        var frontTop: String? = null
        `reader`.g()
        while (`reader`.hasNext()) {
            when (`reader`.e0(options)) {
                0 -> frontName = nullableStringAdapter.fromJson(`reader`)
                1 -> frontTop = nullableStringAdapter.fromJson(`reader`)
                -1 -> {
                    // Unknown name, skip it.
                    `reader`.m0()
                    `reader`.skipValue()
                }
            }
        }
        `reader`.z()
        return FrontMeta(
                frontName = frontName,
                frontTop = frontTop
        )
    }

    override fun toJson(writer: b45, value: FrontMeta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.J("front_name")
        nullableStringAdapter.toJson(writer, value.frontName)
        writer.J("front_topnote")
        nullableStringAdapter.toJson(writer, value.frontTop)
        writer.E()
    }
}
