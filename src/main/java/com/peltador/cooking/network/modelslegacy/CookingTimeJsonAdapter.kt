package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonReader
import unnamed.b45
import unnamed.l35
import unnamed.lc6
import unnamed.x15

public class CookingTimeJsonAdapter(moshi: lc6) : x15<CookingTime>() {
    private val options: l35 = l35.a("display")

    private val nullableStringAdapter: x15<String?> =
            moshi.b(String::class.java, emptySet(), "display")

    override fun toString(): String = "GeneratedJsonAdapter(CookingTime)"

    /**
     * Never fails on missing data. An empty object, or one with only unknown keys, yields
     * CookingTime(display = null).
     */
    override fun fromJson(`reader`: JsonReader): CookingTime {
        var display: String? = null
        `reader`.g()
        while (`reader`.hasNext()) {
            when (`reader`.e0(options)) {
                0 -> display = nullableStringAdapter.fromJson(`reader`)
                -1 -> {
                    // Unknown name, skip it.
                    `reader`.m0()
                    `reader`.skipValue()
                }
            }
        }
        `reader`.z()
        return CookingTime(
                display = display
        )
    }

    /**
     * The "display" name is written on every call, even when the value is null.
     */
    override fun toJson(writer: b45, value: CookingTime?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.J("display")
        nullableStringAdapter.toJson(writer, value.display)
        writer.E()
    }
}
