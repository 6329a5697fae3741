/*
 * Maps CollectionCollectable to and from a JSON object with the keys "collectionNugget" and
 * "saved". Each value goes through an adapter taken from Moshi at construction. fromJson streams
 * the object once, keeps the last value seen for each key and skips unknown keys. It builds the
 * instance from the nugget and then overrides saved only if the key was present. toJson always
 * writes both keys in a fixed order.
 */
package com.peltador.cooking.restmodels.modelslegacy

import com.peltador.cooking.restmodels.models.CollectionNugget
import com.peltador.cooking.restmodels.modelslegacy.CollectableLegacy.CollectionCollectable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CollectableLegacy_CollectionCollectableJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionCollectable>() {
    /**
     * The index of each name here is the branch number matched in fromJson (0 and 1).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("collectionNugget", "saved")

    private val collectionNuggetAdapter: JsonAdapter<CollectionNugget> = moshi.adapter<CollectionNugget>(CollectionNugget::class.java, emptySet<Annotation>(), "collectionNugget")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet<Annotation>(), "saved")

    override fun fromJson(reader: JsonReader): CollectionCollectable {
        // Nullable locals tell an absent key apart from a read value.
        var collectionNugget: CollectionNugget? = null
        var saved: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null throws instead of counting as absent.
                0 -> collectionNugget = this.collectionNuggetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collectionNugget", "collectionNugget", reader)
                1 -> saved = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saved", "saved", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so it must be skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "collectionNugget" never appeared, missingProperty is thrown here, after the object
        // has been fully read.
        return CollectionCollectable(
                collectionNugget = collectionNugget ?: throw Util.missingProperty("collectionNugget", "collectionNugget", reader)).apply {
            // When "saved" was absent, the constructor's value is kept. For example,
            // {"collectionNugget":{...},"saved":true} sets it to true, while omitting "saved"
            // leaves it unchanged.
            this.saved = saved ?: this.saved
        }
    }

    override
    fun toJson(writer: JsonWriter, value_: CollectionCollectable?) {
        if (value_ == null) {
            // Nullable values are supported only through nullSafe(), which handles null before
            // this method runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("collectionNugget")
        this.collectionNuggetAdapter.toJson(writer, value_.collectionNugget)
        writer.name("saved")
        this.booleanAdapter.toJson(writer, value_.saved)
        writer.endObject()
    }

    override
    /**
     * Produces "GeneratedJsonAdapter(CollectableLegacy.CollectionCollectable)".
     */
    fun toString(): String = StringBuilder(61).append("GeneratedJsonAdapter(").append("CollectableLegacy.CollectionCollectable").append(')').toString()
}
