/*
 * Holds one recipe collection's id, name, recipe count, saved flag and a mutable change marker.
 * Instances sort by name ignoring case and are equal only when all five fields match. The Factory
 * companion builds an instance from a CollectionNugget.
 */
package com.peltador.cooking.models

import com.peltador.cooking.restmodels.models.CollectionNugget

data class UserFolderModel(val collectionId: String,
                      val collectionName: String,
                      val recipeCount: Int,
                      val saved: Boolean,
                      var changed: Changed) : Comparable<UserFolderModel> {
    override fun compareTo(other: UserFolderModel): Int {
        // Ordering ignores case but equality does not, so "Soups" and "soups" compare as 0 yet are
        // not equal.
        return collectionName.compareTo(other.collectionName, ignoreCase = true)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserFolderModel) return false

        if (collectionId != other.collectionId) return false
        if (collectionName != other.collectionName) return false
        if (recipeCount != other.recipeCount) return false
        if (saved != other.saved) return false
        if (changed != other.changed) return false

        return true
    }

    /**
     * Because changed is a var, the hash and equality follow its current value.
     */
    override fun hashCode(): Int {
        var result = collectionId.hashCode()
        result = 31 * result + collectionName.hashCode()
        result = 31 * result + recipeCount.hashCode()
        // The flag becomes 1 or 0 before it joins the 31-multiplier chain.
        result = 31 * result + (if (saved) 1 else 0)
        result = 31 * result + changed.hashCode()
        return result
    }

    enum class Changed {
        UNCHANGED, ADDED
    }

    companion object Factory {
        fun create(collectionNugget: CollectionNugget, saved: Boolean, changed: Changed): UserFolderModel {
            // The caller supplies saved and changed.
            return UserFolderModel(collectionNugget.collectionId, collectionNugget.collectionName, collectionNugget.recipeCount, saved, changed)
        }
    }
}
