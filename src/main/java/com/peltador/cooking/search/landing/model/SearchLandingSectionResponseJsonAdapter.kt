/*
 * Reads and writes SearchLandingSectionResponse JSON with keys title and content. content must be
 * present and non-null, otherwise fromJson throws; title may be missing or null. When title was
 * seen, the plain constructor is used. Otherwise the cached reflective default-arguments
 * constructor fills in the title default, with mask0 telling it which parameters to default.
 */
package com.peltador.cooking.search.landing.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class SearchLandingSectionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchLandingSectionResponse>() {
    /**
     * Filled on the first object that lacks a title and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<SearchLandingSectionResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("title", "content")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * content elements go through the adapter the Moshi instance returns for
     * SearchLandingCardResponse, so each card's own rules apply per element.
     */
    private val listOfSearchLandingCardResponseAdapter: JsonAdapter<List<SearchLandingCardResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SearchLandingCardResponse::class.java),
                    emptySet(), "content")

    public override fun toString(): String =
            buildString(50) {
                append("GeneratedJsonAdapter(").append("SearchLandingSectionResponse").append(')')
            }

    public override fun fromJson(reader: JsonReader): SearchLandingSectionResponse {
        var title: String? = null
        var content: List<SearchLandingCardResponse>? = null
        // Reading title does not clear a bit here but assigns -2 directly. -2 has bit 0, the title
        // bit, clear and all higher bits set, while -1 leaves every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask0 = -2
                }
                1 -> {
                    content = this.listOfSearchLandingCardResponseAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"title":null,"content":[]} reaches -2 and takes this branch, keeping the
        // explicit null. {"content":[]} stays at -1 and goes to the reflective constructor, where
        // title gets its default.
        if (mask0 == 0xFFFFFFFE.toInt()) {
            return SearchLandingSectionResponse(
                title = title,
                content = content ?: throw Util.missingProperty("content", "content", reader)
            )
        }
        val localConstructor: Constructor<SearchLandingSectionResponse> =
                this.constructorRef ?: SearchLandingSectionResponse::class.java.getDeclaredConstructor(
                        String::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // Missing content throws here too, so the reflective path never builds a section without
        // cards.
        return localConstructor.newInstance(
                title,
                if(content == null) {
                    throw Util.missingProperty("content", "content", reader)
                } else {
                    content
                },
                mask0,
                null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SearchLandingSectionResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
            return
        }
        writer.beginObject()
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("content")
        this.listOfSearchLandingCardResponseAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
