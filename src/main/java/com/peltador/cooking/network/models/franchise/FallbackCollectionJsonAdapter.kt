/*
 * Maps FallbackCollection to and from a JSON object with the keys item, content and display. The
 * nested content and display objects go to whatever adapters the Moshi instance resolves for
 * FallbackCollectionContent and FallbackCollectionDisplay. This adapter therefore only routes keys
 * and requires all three to be present and non-null. Reading and writing use the same three key
 * names.
 */
package com.peltador.cooking.network.models.franchise

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FallbackCollectionJsonAdapter(moshi: Moshi) : JsonAdapter<FallbackCollection>() {
    /**
     * Key order sets the selectName indexes: 0 item, 1 content, 2 display.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item", "content", "display")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            kotlin.collections.emptySet(), "item")

    /**
     * The adapter is looked up once in the constructor, so every parse reuses the same delegate,
     * and any lookup failure surfaces when this adapter is built.
     */
    private val fallbackCollectionContentAdapter: JsonAdapter<FallbackCollectionContent> =
            moshi.adapter<FallbackCollectionContent>(FallbackCollectionContent::class.java,
            kotlin.collections.emptySet(), "content")

    private val fallbackCollectionDisplayAdapter: JsonAdapter<FallbackCollectionDisplay> =
            moshi.adapter<FallbackCollectionDisplay>(FallbackCollectionDisplay::class.java,
            kotlin.collections.emptySet(), "display")

    /**
     * 40 is the label's exact length: 21 for "GeneratedJsonAdapter(", 18 for the class name, 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("FallbackCollection").append(')') }

    override fun fromJson(reader: JsonReader): FallbackCollection {
        var item: String? = null
        var content: FallbackCollectionContent? = null
        var display: FallbackCollectionDisplay? = null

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
                    // The nested object is consumed in full by its adapter, leaving the reader at
                    // the next key of this object.
                    content = fallbackCollectionContentAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader)
                    }
                }
                2 -> {
                    display = fallbackCollectionDisplayAdapter.fromJson(reader)
                    if (display == null) {
                        throw Util.unexpectedNull("display", "display", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so skipName must come before
                    // skipValue. An unknown key with a nested value is dropped whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both item and display are missing, the error names item, since the arguments are
        // checked in order.
        return FallbackCollection(
                item = item ?: throw Util.missingProperty("item", "item", reader),
                content = content ?: throw Util.missingProperty("content", "content", reader),
                display = display ?: throw Util.missingProperty("display", "display", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FallbackCollection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item")
        stringAdapter.toJson(writer, value.item)
        writer.name("content")
        fallbackCollectionContentAdapter.toJson(writer, value.content)
        writer.name("display")
        fallbackCollectionDisplayAdapter.toJson(writer, value.display)
        writer.endObject()
    }
}
