/*
 * Converts FallbackCollectionContentAttribution to and from JSON with Moshi, following the same
 * pattern as the card adapter on a smaller scale. fromJson reads the four keys in any order and
 * clears one mask bit per key read. When a key is absent, a cached reflective call to the
 * synthetic constructor applies the class's declared default for it. toJson always writes all four
 * keys.
 */
package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects
import com.squareup.moshi.JsonWriter

class FallbackCollectionContentAttributionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FallbackCollectionContentAttribution>() {
    /**
     * Reflective constructor found on first use of the defaults path and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<FallbackCollectionContentAttribution>? = null

    /**
     * A key's position in this list is both its when index in fromJson and its mask bit number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "primary_byline",
        "secondary_byline", "topnote_signer", "card_byline"
    )

    /**
     * One delegate parses both primary_byline and secondary_byline.
     */
    private val nullableFallbackCollectionByLineAdapter: JsonAdapter<FallbackCollectionByLine?> =
        moshi.adapter(
            FallbackCollectionByLine::class.java,
            emptySet(), "primaryByline"
        )

    /**
     * Non-null text adapter for topnote_signer, paired with a separate nullable one for
     * card_byline.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "topnoteSigner")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cardByline")


    override fun fromJson(reader: JsonReader): FallbackCollectionContentAttribution? {
        var primaryByline: FallbackCollectionByLine? = null
        var secondaryByline: FallbackCollectionByLine? = null
        var topnoteSigner: String? = null
        var cardByline: String? = null
        // Starts with all bits set; reading the key at index n clears bit n, even when its value
        // is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    primaryByline = nullableFallbackCollectionByLineAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    secondaryByline = nullableFallbackCollectionByLineAdapter.fromJson(
                        reader
                    )
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // topnote_signer may be absent but not null: an explicit null throws
                    // unexpectedNull, while a missing key leaves bit 2 set so the constructor
                    // supplies its empty-string default.
                    topnoteSigner = stringAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull(
                            "topnoteSigner", "topnote_signer",
                            reader
                        )
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    cardByline = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 means bits 0 to 3 are all cleared, so every key was read; e.g.
        // {"card_byline":"x"} gives 0xFFFFFFF7 and falls to the reflective branch, giving null
        // bylines and an empty topnote_signer. requireNonNull cannot fail in this branch, since
        // bit 2 is cleared only after a non-null read.
        return if (mask0 == 0xFFFFFFF0.toInt()) {
            // All parameters with defaults are present.
            FallbackCollectionContentAttribution(
                primaryByline = primaryByline,
                secondaryByline = secondaryByline, topnoteSigner =
                Objects.requireNonNull<String>(topnoteSigner),
                cardByline = cardByline
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor =
                this.constructorRef
                    ?: FallbackCollectionContentAttribution::class.java
                        .getDeclaredConstructor(
                            FallbackCollectionByLine::class.java,
                            FallbackCollectionByLine::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also {
                            // The parameter types listed above must match the declared
                            // constructor: four properties, then the int mask, then the marker.
                            this.constructorRef = it
                        }
            // The marker slot receives null; mask0 picks which of the four arguments are replaced
            // by defaults.
            localConstructor.newInstance(
                primaryByline, secondaryByline,
                topnoteSigner, cardByline, mask0, null
            )
        }
    }

    /**
     * Emits every key in fixed order, including null bylines when the writer serialises nulls.
     */
    override fun toJson(writer: JsonWriter, value_: FallbackCollectionContentAttribution?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("primary_byline")
        nullableFallbackCollectionByLineAdapter.toJson(writer, value_.primaryByline)
        writer.name("secondary_byline")
        nullableFallbackCollectionByLineAdapter.toJson(writer, value_.secondaryByline)
        writer.name("topnote_signer")
        stringAdapter.toJson(writer, value_.topnoteSigner)
        writer.name("card_byline")
        nullableStringAdapter.toJson(writer, value_.cardByline)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FallbackCollectionContentAttribution)"
}
