package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonReader
import unnamed.b45
import unnamed.l35
import unnamed.lc6
import unnamed.m7b
import unnamed.x15

public class CropJsonAdapter(moshi: lc6) : x15<Crop>() {
    /**
     * Index 0 is "name" and index 1 is "url" in the branches below, so keep the two in step.
     */
    private val options: l35 = l35.a("name", "url")

    private val stringAdapter: x15<String> =
            moshi.b(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: x15<String?> =
            moshi.b(String::class.java, emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(Crop)"

    override fun fromJson(`reader`: JsonReader): Crop {
        var name: String? = null
        var url: String? = null
        `reader`.g()
        while (`reader`.hasNext()) {
            when (`reader`.e0(options)) {
                // A null name throws here, and a missing name throws once the object ends.
                0 -> name = stringAdapter.fromJson(`reader`) ?: throw m7b.l("name",
                        "name", `reader`)

                1 -> url = nullableStringAdapter.fromJson(`reader`)
                -1 -> {
                    // Unknown name, skip it.
                    `reader`.m0()
                    `reader`.skipValue()
                }
            }
        }
        `reader`.z()
        // An object such as {"url": "x"} fails here because name was never set.
        return Crop(
                name = name ?: throw m7b.f("name", "name", `reader`),
                url = url
        )
    }

    override fun toJson(writer: b45, value: Crop?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.J("name")
        stringAdapter.toJson(writer, value.name)
        writer.J("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.E()
    }
}
