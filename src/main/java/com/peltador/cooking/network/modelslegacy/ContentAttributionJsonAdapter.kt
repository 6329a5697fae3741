package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonReader
import unnamed.b45
import unnamed.l35
import unnamed.lc6
import unnamed.m7b
import unnamed.x15

public class ContentAttributionJsonAdapter(moshi: lc6) : x15<ContentAttribution>() {
    /**
     * The position of each name here is its branch number in fromJson, so reorder both together.
     */
    private val options: l35 = l35.a("primary_byline",
            "secondary_byline", "topnote_signer")

    private val primaryBylineAdapter: x15<PrimaryByline> =
            moshi.b(PrimaryByline::class.java, emptySet(), "primaryByline")

    private val nullableSecondaryBylineAdapter: x15<SecondaryByline?> =
            moshi.b(SecondaryByline::class.java, emptySet(), "secondaryByline")

    private val nullableStringAdapter: x15<String?> =
            moshi.b(String::class.java, emptySet(), "topNoteSigner")

    override fun toString(): String = "GeneratedJsonAdapter(ContentAttribution)"

    override fun fromJson(`reader`: JsonReader): ContentAttribution {
        var primaryByline: PrimaryByline? = null
        var secondaryByline: SecondaryByline? = null
        var topNoteSigner: String? = null
        `reader`.g()
        while (`reader`.hasNext()) {
            when (`reader`.e0(options)) {
                // primary_byline may not be null. A null value throws here, and a missing key
                // throws when the object is built below.
                0 -> primaryByline = primaryBylineAdapter.fromJson(`reader`) ?: throw
                        m7b.l("primaryByline", "primary_byline", `reader`)
                // An explicit null for either optional key gives the same result as leaving the
                // key out.
                1 -> secondaryByline = nullableSecondaryBylineAdapter.fromJson(`reader`)
                2 -> topNoteSigner = nullableStringAdapter.fromJson(`reader`)
                -1 -> {
                    // Unknown name, skip it.
                    `reader`.m0()
                    `reader`.skipValue()
                }
            }
        }
        `reader`.z()
        return ContentAttribution(
                primaryByline = primaryByline ?: throw
                        m7b.f("primaryByline", "primary_byline", `reader`),
                secondaryByline = secondaryByline,
                topNoteSigner = topNoteSigner
        )
    }

    /**
     * All three names go to the writer on every call, and the optional ones are passed even when
     * they are null.
     */
    override fun toJson(writer: b45, value: ContentAttribution?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.J("primary_byline")
        primaryBylineAdapter.toJson(writer, value.primaryByline)
        writer.J("secondary_byline")
        nullableSecondaryBylineAdapter.toJson(writer, value.secondaryByline)
        writer.J("topnote_signer")
        nullableStringAdapter.toJson(writer, value.topNoteSigner)
        writer.E()
    }
}
