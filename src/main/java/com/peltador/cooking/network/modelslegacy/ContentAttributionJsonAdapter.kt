/*
 * Maps ContentAttribution to a JSON object with keys primary_byline, secondary_byline and
 * topnote_signer. The snake_case names are used in JSON, and the camelCase property names appear
 * in error messages. Nested values go through PrimaryByline, SecondaryByline and String adapters
 * created once from the given Moshi. Only primary_byline is enforced as present and non-null; the
 * other two default to null.
 */
package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter

public class ContentAttributionJsonAdapter(moshi: Moshi) : JsonAdapter<ContentAttribution>() {
    /**
     * The order here fixes the indices returned by selectName: 0 is primary_byline, 1 is
     * secondary_byline, 2 is topnote_signer.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("primary_byline",
            "secondary_byline", "topnote_signer")

    private val primaryBylineAdapter: JsonAdapter<PrimaryByline> =
            moshi.adapter(PrimaryByline::class.java, emptySet(), "primaryByline")

    private val nullableSecondaryBylineAdapter: JsonAdapter<SecondaryByline?> =
            moshi.adapter(SecondaryByline::class.java, emptySet(), "secondaryByline")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "topNoteSigner")

    override fun toString(): String = "GeneratedJsonAdapter(ContentAttribution)"

    override fun fromJson(`reader`: JsonReader): ContentAttribution {
        var primaryByline: PrimaryByline? = null
        var secondaryByline: SecondaryByline? = null
        var topNoteSigner: String? = null
        `reader`.beginObject()
        while (`reader`.hasNext()) {
            when (`reader`.selectName(options)) {
                // Unlike the other two keys, a JSON null here throws immediately instead of being
                // stored.
                0 -> primaryByline = primaryBylineAdapter.fromJson(`reader`) ?: throw
                        Util.unexpectedNull("primaryByline", "primary_byline", `reader`)
                // Absent and explicit null both leave these two properties null, so the built
                // object cannot tell the two cases apart.
                1 -> secondaryByline = nullableSecondaryBylineAdapter.fromJson(`reader`)
                2 -> topNoteSigner = nullableStringAdapter.fromJson(`reader`)
                -1 -> {
                    // Unknown name, skip it.
                    `reader`.skipName()
                    `reader`.skipValue()
                }
            }
        }
        `reader`.endObject()
        return ContentAttribution(
                primaryByline = primaryByline ?: throw
                        Util.missingProperty("primaryByline", "primary_byline", `reader`),
                secondaryByline = secondaryByline,
                topNoteSigner = topNoteSigner
        )
    }

    override fun toJson(writer: JsonWriter, value: ContentAttribution?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // name() is called for all three keys in a fixed order, including for properties whose
        // value is null.
        writer.beginObject()
        writer.name("primary_byline")
        primaryBylineAdapter.toJson(writer, value.primaryByline)
        writer.name("secondary_byline")
        nullableSecondaryBylineAdapter.toJson(writer, value.secondaryByline)
        writer.name("topnote_signer")
        nullableStringAdapter.toJson(writer, value.topNoteSigner)
        writer.endObject()
    }
}
