/*
 * Converts SearchLandingCardResponse to and from JSON objects keyed by title, image, url and uri.
 * Reading stores each recognized key in a local and skips unknown keys. It then requires title and
 * url to be present and non-null before calling the constructor, while image and uri may be absent
 * or null. Writing emits all four keys in fixed order, with null for absent optional values.
 */
package com.peltador.cooking.search.landing.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class SearchLandingCardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchLandingCardResponse>() {
    /**
     * The index order here fixes the selectName results matched in fromJson: 0 is title, 1 is
     * image, 2 is url and 3 is uri.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "image", "url", "uri")

    /**
     * Shared by title and url; its fromJson can return null for a JSON null, which the caller then
     * rejects.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "image")

    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("SearchLandingCardResponse").append(')')
    }

    public override fun fromJson(
        reader: JsonReader
    ): SearchLandingCardResponse {
        var title: String? = null
        var image: String? = null
        var url: String? = null
        var uri: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options yields -1, so its name and value are skipped rather than
            // causing a failure.
            when (reader.selectName(this.options)) {
                0 -> {
                    title = this.stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> image = this.nullableStringAdapter.fromJson(reader)
                2 -> {
                    url = this.stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                3 -> uri = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null; for example {"url":"x"} fails here on
        // title.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }
        return SearchLandingCardResponse(
            title = title,
            image = image,
            url = url,
            uri = uri
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value_: SearchLandingCardResponse?
    ) {
        // Null is refused rather than written; callers that want null output need the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
            return
        }
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("image")
        this.nullableStringAdapter.toJson(writer, value_.image)
        writer.name("url")
        this.stringAdapter.toJson(writer, value_.url)
        writer.name("uri")
        this.nullableStringAdapter.toJson(writer, value_.uri)
        writer.endObject()
    }
}
