/*
 * Converts between a JSON object holding an optional "collection" key and CollectionLink. The
 * nested value is passed to whatever Collection adapter Moshi provides, and unknown keys are
 * skipped.
 */
package com.peltador.cooking.features.home.service.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

public class CollectionLinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CollectionLink>() {
    private val options: JsonReader.Options = JsonReader.Options.of("collection")

    /**
     * Declared nullable, so a JSON null for "collection" is accepted rather than rejected.
     */
    private val nullableCollectionAdapter: JsonAdapter<Collection?> = moshi.adapter(Collection::class.java,
            emptySet(), "collection")

    public override fun fromJson(reader: JsonReader): CollectionLink {
        reader.beginObject()
        var collection: Collection? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If "collection" is absent, the local stays null, which is the same as the
                // constructor default.
                0 -> collection = nullableCollectionAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CollectionLink(
                collection = collection
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CollectionLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("collection")
        nullableCollectionAdapter.toJson(writer, value_.collection)
        writer.endObject()
    }

    /**
     * 36 = 21 + 14 ("CollectionLink") + 1.
     */
    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("CollectionLink").append(')') }
}
