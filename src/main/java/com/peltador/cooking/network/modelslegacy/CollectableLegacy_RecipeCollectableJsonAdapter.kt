package com.peltador.cooking.network.modelslegacy

import com.squareup.moshi.JsonReader
import unnamed.b45
import unnamed.l35
import unnamed.lc6
import unnamed.m7b
import unnamed.x15

/**
 * Same shape as the collection adapter, but keyed by "recipeNugget".
 */
public class CollectableLegacy_RecipeCollectableJsonAdapter(moshi: lc6) :
    x15<CollectableLegacy.RecipeCollectable>() {
    private val options: l35 = l35.a("recipeNugget")

    private val recipeNuggetAdapter: x15<RecipeNugget> =
            moshi.b(RecipeNugget::class.java, emptySet(), "recipeNugget")

    override fun toString(): String = "GeneratedJsonAdapter(CollectableLegacy.RecipeCollectable)"

    override fun fromJson(`reader`: JsonReader): CollectableLegacy.RecipeCollectable {
        var recipeNugget: RecipeNugget? = null
        `reader`.g()
        while (`reader`.hasNext()) {
            when (`reader`.e0(options)) {
                // A null value throws instead of being stored. If the key repeats, the later
                // nugget overwrites the earlier one.
                0 -> recipeNugget = recipeNuggetAdapter.fromJson(`reader`) ?: throw
                        m7b.l("recipeNugget", "recipeNugget", `reader`)
                -1 -> {
                    // Unknown name, skip it.
                    `reader`.m0()
                    `reader`.skipValue()
                }
            }
        }
        `reader`.z()
        // Throws when the object had no "recipeNugget" key at all.
        return CollectableLegacy.RecipeCollectable(
                recipeNugget = recipeNugget ?: throw
                        m7b.f("recipeNugget", "recipeNugget", `reader`)
        )
    }

    /**
     * A null value throws, so a nullable value must be written through the nullSafe wrapper the
     * message names.
     */
    override fun toJson(writer: b45, value: CollectableLegacy.RecipeCollectable?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.g()
        writer.J("recipeNugget")
        recipeNuggetAdapter.toJson(writer, value.recipeNugget)
        writer.E()
    }
}
