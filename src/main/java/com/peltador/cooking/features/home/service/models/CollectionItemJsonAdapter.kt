/*
 * Reads a JSON object with keys "item", "display" and "content" into a CollectionItem, and writes
 * one back out with Moshi. Three delegate adapters come from the Moshi instance given to the
 * constructor, and each decodes one value. fromJson matches each key to an index through the
 * options table and fills a local for it. It builds the object only after the closing brace, and
 * only once all three keys have arrived with non-null values.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter

public class CollectionItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollectionItem>() {
    /**
     * The order of names here fixes the indexes that selectName returns, so it must match the
     * branches in fromJson: 0 is item, 1 is display, 2 is content.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item", "display", "content")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "item")

    private val personalizedHomepageDisplayAdapter: JsonAdapter<PersonalizedHomepageDisplay> =
            moshi.adapter(PersonalizedHomepageDisplay::class.java, emptySet(), "display")

    private val personalizedHomepageCollectionAdapter: JsonAdapter<PersonalizedHomepageCollection> =
            moshi.adapter(PersonalizedHomepageCollection::class.java, emptySet(), "content")

    public override fun fromJson(reader: JsonReader): CollectionItem {
        reader.beginObject()
        var item: String? = null
        var display: PersonalizedHomepageDisplay? = null
        var content: PersonalizedHomepageCollection? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for an unknown key, so the name and its whole value
                    // are skipped and extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here at once. A key that is absent is caught later
                // by missingProperty. If a key repeats, the last value wins.
                0 -> item = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item", "item", reader)
                1 -> display = personalizedHomepageDisplayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display", "display", reader)
                2 -> content = personalizedHomepageCollectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
            }
        }
        reader.endObject()
        // Each field is required with no default, so any key still unset after the loop throws
        // instead of building a partial object.
        return CollectionItem(
                item = item ?: throw Util.missingProperty("item", "item", reader),
                display = display ?: throw Util.missingProperty("display", "display", reader),
                content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CollectionItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item")
        stringAdapter.toJson(writer, value_.item)
        writer.name("display")
        personalizedHomepageDisplayAdapter.toJson(writer, value_.display)
        writer.name("content")
        personalizedHomepageCollectionAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    /**
     * 36 is the exact length of "GeneratedJsonAdapter(CollectionItem)": 21 + 14 + 1.
     */
    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("CollectionItem").append(')') }
}
