/*
 * Holds a collection's id, name and recipe count, together with saved and changed values that can
 * be reassigned after construction.
 */
package com.peltador.cooking.recipeDetail.models

import unnamed.vv

data class RecipeDetailUserFoldersChangedUI(
    val collectionId: String,
    val collectionName: String,
    val recipeCount: Int,
    var saved: Boolean,
    var changed: Changed
) : Comparable<RecipeDetailUserFoldersChangedUI> {
    enum class Changed {
        UNCHANGED,
        ADDED
    }

    /**
     * The comparison ignores case, so "apple" sorts before "Banana". Equal names compare as 0,
     * even though the data-class equals still compares every field.
     */
    override fun compareTo(other: RecipeDetailUserFoldersChangedUI) =
        collectionName.compareTo(other.collectionName, true)

    companion object {
        // Takes the id, name and count from the nugget's b, c and a, in that order.
        fun fromNugget(collectionNugget: vv, saved: Boolean, changed: Changed):
                RecipeDetailUserFoldersChangedUI =
                    RecipeDetailUserFoldersChangedUI(
                        collectionNugget.b(),
                        collectionNugget.c(),
                        collectionNugget.a(),
                        saved,
                        changed
                    )
    }
}
