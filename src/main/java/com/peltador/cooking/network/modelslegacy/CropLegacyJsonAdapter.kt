package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonReader
import unnamed.b45
import unnamed.l35
import unnamed.lc6
import unnamed.m7b
import unnamed.x15

public class CropLegacyJsonAdapter(moshi: lc6) : x15<CropLegacy>() {
    /**
     * Branches 0 to 3 in fromJson follow this order: height, name, url, width.
     */
    private val options: l35 = l35.a("height", "name", "url", "width")

    /**
     * The boxed Integer type lets height and width hold null. Both dimensions share this one
     * adapter.
     */
    private val nullableIntAdapter: x15<Int?> =
            moshi.b(Int::class.javaObjectType, emptySet(), "height")

    private val stringAdapter: x15<String> =
            moshi.b(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: x15<String?> =
            moshi.b(String::class.java, emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(CropLegacy)"

    override fun fromJson(`reader`: JsonReader): CropLegacy {
        var height: Int? = null
        var name: String? = null
        var url: String? = null
        var width: Int? = null
        `reader`.g()
        while (`reader`.hasNext()) {
            when (`reader`.e0(options)) {
                0 -> height = nullableIntAdapter.fromJson(`reader`)
                // name is the only required key, and a null value throws here.
                1 -> name = stringAdapter.fromJson(`reader`) ?: throw m7b.l("name",
                        "name", `reader`)

                2 -> url = nullableStringAdapter.fromJson(`reader`)
                3 -> width = nullableIntAdapter.fromJson(`reader`)
                -1 -> {
                    // Unknown name, skip it.
                    `reader`.m0()
                    `reader`.skipValue()
                }
            }
        }
        `reader`.z()
        // For example, {"name": "a", "width": 600} gives height = null, url = null and width =
        // 600.
        return CropLegacy(
                height = height,
                name = name ?: throw m7b.f("name", "name", `reader`),
                url = url,
                width = width
        )
    }

    override fun toJson(writer: b45, value: CropLegacy?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.J("height")
        nullableIntAdapter.toJson(writer, value.height)
        writer.J("name")
        stringAdapter.toJson(writer, value.name)
        writer.J("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.J("width")
        nullableIntAdapter.toJson(writer, value.width)
        writer.E()
    }
}
