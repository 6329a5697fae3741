/*
 * Reads and writes SearchLandingConfigResponse JSON with keys topSection and tabs, where either
 * key may be omitted and then takes the class default. fromJson records which keys appeared in a
 * bit mask. When both appeared it calls the normal constructor; otherwise it calls Kotlin's
 * default-arguments constructor through reflection, passing the mask so missing values get their
 * defaults. That constructor is looked up once and cached in constructorRef. An explicit null for
 * tabs is rejected, while topSection accepts null.
 */
package com.peltador.cooking.search.landing.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class SearchLandingConfigResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchLandingConfigResponse>() {
    /**
     * Cached on first use; concurrent first calls may each look it up, and any of the stored
     * references works.
     */
    @Volatile
    private var constructorRef: Constructor<SearchLandingConfigResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("topSection", "tabs")

    private val nullableSearchLandingSectionResponseAdapter: JsonAdapter<SearchLandingSectionResponse?> =
            moshi.adapter(SearchLandingSectionResponse::class.java, emptySet(), "topSection")

    /**
     * Per-element reading and writing goes to the adapter that the Moshi instance supplies for
     * SearchLandingTabResponse.
     */
    private val listOfSearchLandingTabResponseAdapter: JsonAdapter<List<SearchLandingTabResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SearchLandingTabResponse::class.java),
                    emptySet(), "tabs")

    public override fun toString(): String =
            buildString(49) {
                append("GeneratedJsonAdapter(").append("SearchLandingConfigResponse").append(')')
            }

    public override fun fromJson(reader: JsonReader): SearchLandingConfigResponse {
        // Starts with every bit set. Bit 0 stands for topSection and bit 1 for tabs, and each is
        // cleared when its key is read, so a set bit means use the default.
        var mask0 = -1
        var topSection: SearchLandingSectionResponse? = null
        var tabs: List<SearchLandingTabResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    topSection = this.nullableSearchLandingSectionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    tabs = this.listOfSearchLandingTabResponseAdapter.fromJson(reader)
                    if (tabs == null) {
                        throw Util.unexpectedNull("tabs", "tabs", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits clear gives -4. Example: with only tabs present, -1 and 2.inv() gives -3, so
        // topSection is defaulted through the reflective path below.
        if (mask0 == 0xfffffffc.toInt()) {
            return SearchLandingConfigResponse(
                topSection = topSection,
                tabs = requireNotNull(tabs)
            )
        }
        val localConstructor: Constructor<SearchLandingConfigResponse> =
                this.constructorRef ?: SearchLandingConfigResponse::class.java.getDeclaredConstructor(
                        SearchLandingSectionResponse::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(
                topSection,
                tabs,
                mask0,
                null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SearchLandingConfigResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
            return
        }
        writer.beginObject()
        writer.name("topSection")
        this.nullableSearchLandingSectionResponseAdapter.toJson(writer, value_.topSection)
        writer.name("tabs")
        this.listOfSearchLandingTabResponseAdapter.toJson(writer, value_.tabs)
        writer.endObject()
    }
}
