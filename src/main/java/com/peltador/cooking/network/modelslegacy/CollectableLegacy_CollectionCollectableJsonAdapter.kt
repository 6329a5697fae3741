/*
 * Converts a CollectableLegacy.CollectionCollectable to and from a JSON object with a single
 * required key, collectionNugget. Its value is read and written by the CollectionNugget adapter,
 * which is obtained once from the Moshi instance given at construction. fromJson walks the
 * object's names once, keeps the nugget and skips anything else; toJson writes the same single key
 * back.
 */
package com.peltador.cooking.network.modelslegacy

import com.peltador.cooking.network.models.CollectionNugget
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter

public class CollectableLegacy_CollectionCollectableJsonAdapter(moshi: Moshi) :
    JsonAdapter<CollectableLegacy.CollectionCollectable>() {
    private val options: JsonReader.Options = JsonReader.Options.of("collectionNugget")

    private val collectionNuggetAdapter: JsonAdapter<CollectionNugget> =
            moshi.adapter(CollectionNugget::class.java, emptySet(), "collectionNugget")

    override fun toString(): String =
            "GeneratedJsonAdapter(CollectableLegacy.CollectionCollectable)"

    /**
     * An explicit JSON null for collectionNugget fails at once with unexpectedNull. A missing key
     * is only noticed after the loop and fails with missingProperty. If the key appears twice, the
     * later value replaces the earlier one.
     */
    override fun fromJson(`reader`: JsonReader): CollectableLegacy.CollectionCollectable {
        var collectionNugget: CollectionNugget? = null
        `reader`.beginObject()
        while (`reader`.hasNext()) {
            when (`reader`.selectName(options)) {
                0 -> collectionNugget = collectionNuggetAdapter.fromJson(`reader`) ?: throw
                        Util.unexpectedNull("collectionNugget", "collectionNugget", `reader`)
                -1 -> {
                    // Unknown name, skip it.
                    `reader`.skipName()
                    `reader`.skipValue()
                }
            }
        }
        `reader`.endObject()
        return CollectableLegacy.CollectionCollectable(
                collectionNugget = collectionNugget ?: throw
                        Util.missingProperty("collectionNugget", "collectionNugget", `reader`)
        )
    }

    override fun toJson(writer: JsonWriter, value: CollectableLegacy.CollectionCollectable?) {
        // Null input is rejected rather than written as JSON null, so callers that need nulls must
        // wrap this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("collectionNugget")
        collectionNuggetAdapter.toJson(writer, value.collectionNugget)
        writer.endObject()
    }
}
