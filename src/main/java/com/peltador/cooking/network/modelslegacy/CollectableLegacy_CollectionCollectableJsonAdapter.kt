package com.peltador.cooking.network.modelslegacy

import com.peltador.cooking.network.models.CollectionNugget
import com.squareup.moshi.JsonReader
import unnamed.b45
import unnamed.l35
import unnamed.lc6
import unnamed.m7b
import unnamed.x15

/**
 * Reads and writes a CollectionCollectable as an object whose only key is "collectionNugget". All
 * other keys are skipped.
 */
public class CollectableLegacy_CollectionCollectableJsonAdapter(moshi: lc6) :
    x15<CollectableLegacy.CollectionCollectable>() {
    private val options: l35 = l35.a("collectionNugget")

    private val collectionNuggetAdapter: x15<CollectionNugget> =
            moshi.b(CollectionNugget::class.java, emptySet(), "collectionNugget")

    override fun toString(): String =
            "GeneratedJsonAdapter(CollectableLegacy.CollectionCollectable)"

    override fun fromJson(`reader`: JsonReader): CollectableLegacy.CollectionCollectable {
        var collectionNugget: CollectionNugget? = null
        `reader`.g()
        while (`reader`.hasNext()) {
            when (`reader`.e0(options)) {
                // A JSON null here throws instead of being stored, so a nugget that is present but
                // null fails just like a missing one. If the key repeats, the last value wins.
                0 -> collectionNugget = collectionNuggetAdapter.fromJson(`reader`) ?: throw
                        m7b.l("collectionNugget", "collectionNugget", `reader`)
                -1 -> {
                    // Unknown name, skip it.
                    `reader`.m0()
                    `reader`.skipValue()
                }
            }
        }
        `reader`.z()
        // Throws if the object ended without a "collectionNugget" key, since the field is
        // required.
        return CollectableLegacy.CollectionCollectable(
                collectionNugget = collectionNugget ?: throw
                        m7b.f("collectionNugget", "collectionNugget", `reader`)
        )
    }

    override fun toJson(writer: b45, value: CollectableLegacy.CollectionCollectable?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.J("collectionNugget")
        collectionNuggetAdapter.toJson(writer, value.collectionNugget)
        writer.E()
    }
}
