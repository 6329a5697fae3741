/*
 * Reads and writes RDPContentAttribution for Moshi, handing the nested primary and secondary
 * bylines to adapters looked up from Moshi. fromJson scans the keys in any order into nullable
 * locals. card_byline and primary_byline are required and are checked both when read and after the
 * object closes, while secondary_byline and topnote_signer may be absent or null. toJson writes
 * all four keys in declaration order, passing each value to its own adapter. Every delegate
 * adapter is resolved once in the constructor and reused.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.MediaMetricsAdapter
import unnamed.ViewPaddingApplier

class RDPContentAttributionJsonAdapter(moshi: Moshi) :
    JsonAdapter<RDPContentAttribution>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "card_byline", "primary_byline",
        "secondary_byline", "topnote_signer"
    )
    /**
     * This adapter is used only for the required card_byline; the optional topnote_signer has its
     * own nullable adapter below.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "cardByline")
    /**
     * Requesting the nested byline types from Moshi leaves the inner objects to their own
     * adapters, so this class never reads their fields directly.
     */
    private val rDPPrimaryBylineAdapter: JsonAdapter<RDPPrimaryByline> =
        moshi.adapter(RDPPrimaryByline::class.java, emptySet(), "primaryByline")
    /**
     * Typed as nullable, so its result is stored without a null check.
     */
    private val nullableRDPSecondaryBylineAdapter: JsonAdapter<RDPSecondaryByline?> =
        moshi.adapter(RDPSecondaryByline::class.java, emptySet(), "secondaryByline")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "topNoteSigner")

    override fun fromJson(reader: JsonReader): RDPContentAttribution {
        reader.beginObject()
        var cardByline: String? = null
        var primaryByline: RDPPrimaryByline? = null
        var secondaryByline: RDPSecondaryByline? = null
        var topNoteSigner: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cardByline = stringAdapter.fromJson(reader)
                    if (cardByline == null) {
                        throw Util.l("cardByline", "card_byline", reader)
                    }
                }
                1 -> {
                    // The delegate consumes the whole nested primary_byline object before the loop
                    // reads the next key.
                    primaryByline = rDPPrimaryBylineAdapter.fromJson(reader)
                    if (primaryByline == null) {
                        throw Util.l(
                            "primaryByline", "primary_byline", reader
                        )
                    }
                }
                // Optional fields take whatever the adapter returns, null included, with no check;
                // if the key is missing, the local just stays null.
                2 -> secondaryByline =
                    nullableRDPSecondaryBylineAdapter.fromJson(reader)
                3 -> topNoteSigner = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only the two required fields are checked again: {"card_byline":"c"} fails here on
        // primary_byline, while an object with just the two required keys yields nulls for the
        // other two.
        if (cardByline == null) {
            throw Util.f("cardByline", "card_byline", reader)
        }
        if (primaryByline == null) {
            throw Util.f(
                "primaryByline", "primary_byline", reader
            )
        }
        return RDPContentAttribution(
            cardByline, primaryByline, secondaryByline, topNoteSigner
        )
    }

    override fun toJson(writer: JsonWriter, value_: RDPContentAttribution?) {
        if (value_ == null) {
            ViewPaddingApplier.throwNullPointer("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("card_byline")
            stringAdapter.toJson(writer, value_.cardByline)
            writer.name("primary_byline")
            rDPPrimaryBylineAdapter.toJson(writer, value_.primaryByline)
            // Nullable fields are written even when they are null; for a null topNoteSigner,
            // Moshi's writer drops the pending key unless serializeNulls is enabled.
            writer.name("secondary_byline")
            nullableRDPSecondaryBylineAdapter.toJson(writer, value_.secondaryByline)
            writer.name("topnote_signer")
            nullableStringAdapter.toJson(writer, value_.topNoteSigner)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return MediaMetricsAdapter.newStringBuilder(43, "GeneratedJsonAdapter(RDPContentAttribution)")
    }
}
