/*
 * Converts FranchiseArticles to and from JSON. item goes through a String adapter, content through
 * Moshi's adapter for ArticlePost, and display through the adapter for FranchiseArticlesDisplay.
 * fromJson accepts the three keys in any order, skips unknown ones and builds the object only
 * after the closing brace, with every field required. toJson writes the keys in the fixed order
 * item, content, display.
 */
package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FranchiseArticlesJsonAdapter(moshi: Moshi) : JsonAdapter<FranchiseArticles>() {
    /**
     * selectName returns the position in this list, so 0 is item, 1 content and 2 display,
     * matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item", "content", "display")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            kotlin.collections.emptySet(), "item")

    private val articlePostAdapter: JsonAdapter<ArticlePost> = moshi.adapter<ArticlePost>(ArticlePost::class.java,
            kotlin.collections.emptySet(), "content")

    private val franchiseArticlesDisplayAdapter: JsonAdapter<FranchiseArticlesDisplay> =
            moshi.adapter<FranchiseArticlesDisplay>(FranchiseArticlesDisplay::class.java,
            kotlin.collections.emptySet(), "display")

    /**
     * 39 is 21 characters of "GeneratedJsonAdapter(" plus 17 of the class name plus 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("FranchiseArticles").append(')') }

    override fun fromJson(reader: JsonReader): FranchiseArticles {
        var item: String? = null
        var content: ArticlePost? = null
        var display: FranchiseArticlesDisplay? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    item = stringAdapter.fromJson(reader)
                    if (item == null) {
                        throw Util.unexpectedNull("item", "item", reader)
                    }
                }
                1 -> {
                    content = articlePostAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader)
                    }
                }
                2 -> {
                    // A repeated display key is parsed again, and the later value replaces the
                    // earlier one.
                    display = franchiseArticlesDisplayAdapter.fromJson(reader)
                    if (display == null) {
                        throw Util.unexpectedNull("display", "display", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name is skipped first because selectName leaves an unmatched name
                    // unread; the value is then skipped whole, nested objects included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked in argument order, so a body lacking both content and display
        // reports content.
        return FranchiseArticles(
                item = item ?: throw Util.missingProperty("item", "item", reader),
                content = content ?: throw Util.missingProperty("content", "content", reader),
                display = display ?: throw Util.missingProperty("display", "display", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FranchiseArticles?) {
        // Null is refused here; wrapping the adapter with nullSafe() lets a null be written as
        // JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item")
        stringAdapter.toJson(writer, value.item)
        writer.name("content")
        articlePostAdapter.toJson(writer, value.content)
        writer.name("display")
        franchiseArticlesDisplayAdapter.toJson(writer, value.display)
        writer.endObject()
    }
}
