/*
 * Converts SearchLandingTabResponse to and from JSON keyed by title and sections. Reading works
 * like the section adapter: unknown keys are skipped, sections must be present and non-null, and
 * title may be missing or null. Which constructor runs depends on whether title was seen. The
 * direct one runs when it was; otherwise the reflective default-arguments one runs, looked up once
 * and kept in constructorRef.
 */
package com.peltador.cooking.search.landing.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class SearchLandingTabResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SearchLandingTabResponse>() {
    @Volatile
    private var constructorRef: Constructor<SearchLandingTabResponse>? = null

    private val options: JsonReader.Options =
            JsonReader.Options.of("title", "sections")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Elements are read by the adapter Moshi supplies for SearchLandingSectionResponse, so an
     * exception from a nested section propagates out of this read.
     */
    private val listOfSearchLandingSectionResponseAdapter: JsonAdapter<List<SearchLandingSectionResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SearchLandingSectionResponse::class.java),
                    emptySet(), "sections")

    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SearchLandingTabResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): SearchLandingTabResponse {
        var title: String? = null
        var sections: List<SearchLandingSectionResponse>? = null
        // Acts as a flag rather than a bit set: -1 means title is absent, and -2 (only bit 0
        // clear) means title was read, even as JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask0 = -2
                }
                1 -> {
                    sections = this.listOfSearchLandingSectionResponseAdapter.fromJson(reader)
                    // A JSON null for sections is rejected at once, rather than later as a missing
                    // key.
                    if (sections == null) {
                        throw Util.unexpectedNull("sections", "sections", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"sections":[]} leaves mask0 at -1, skips this branch and builds the tab
        // reflectively, with title null from its default.
        if (mask0 == 0xFFFFFFFE.toInt()) {
            return SearchLandingTabResponse(
                    title = title,
                    sections = sections ?: throw Util.missingProperty("sections", "sections", reader)
            )
        }
        val localConstructor: Constructor<SearchLandingTabResponse> =
                this.constructorRef ?: SearchLandingTabResponse::class.java.getDeclaredConstructor(String::class.java,
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(
                title,
                if(sections == null) {
                    throw Util.missingProperty("sections", "sections", reader)
                } else {
                    sections
                },
                mask0,
                null
        )
    }

    /**
     * Always writes both keys, with title as JSON null when absent; a null tab throws instead of
     * writing null.
     */
    public override fun toJson(writer: JsonWriter, value_: SearchLandingTabResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
            return
        }
        writer.beginObject()
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("sections")
        this.listOfSearchLandingSectionResponseAdapter.toJson(writer, value_.sections)
        writer.endObject()
    }
}
