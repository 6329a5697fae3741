/*
 * Immutable record of a recipe's saved, cooked and rating states, each paired with a nullable
 * timestamp. Every operation returns a copy with one pair replaced from another record, cleared,
 * or set, so callers must keep the returned value. The setters that stamp the current time return
 * the same instance when the state already holds, which preserves the earlier timestamp.
 */
package unnamed

internal data class RealRecipeState(
    private val saved: Boolean,
    private val saveDate: Long?,
    private val cooked: Boolean,
    private val cookDate: Long?,
    private val rating: Int?,
    private val rateDate: Long?
) : SavedRecipeStore.RecipeRating {

    override fun mergedWith(other: SavedRecipeStore.RecipeRating): RealRecipeState {
        // Takes only the cooked pair from other, and the saved and rating pairs stay as they are.
        return copy(cooked = other.isCooked, cookDate = other.cookedTime)
    }

    override fun intersectWith(other: SavedRecipeStore.RecipeRating): RealRecipeState {
        return copy(saved = other.isSaved, saveDate = other.lastSavedTime)
    }

    override fun getOriginal(): RealRecipeState {
        return copy(saved = false, saveDate = null)
    }

    override fun getSaved(): RealRecipeState {
        // Saving an already saved state returns this and keeps the first save time.
        return if (saved) this else {
            copy(saved = true, saveDate = System.currentTimeMillis())
        }
    }

    override fun getCookedDraft(): RealRecipeState {
        return copy(cooked = false, cookDate = null)
    }

    override fun getDraft(): RealRecipeState {
        return if (cooked) this else {
            copy(cooked = true, cookDate = System.currentTimeMillis())
        }
    }

    override fun getLatest(): RealRecipeState {
        return copy(rating = null, rateDate = null)
    }

    override fun getLastSavedTime(): Long? {
        return saveDate
    }

    override fun isSaved(): Boolean {
        return saved
    }

    override fun withUpdates(other: SavedRecipeStore.RecipeRating): RealRecipeState {
        return copy(rating = other.rating, rateDate = other.recordedTime)
    }

    override fun withRating(newRating: Int): RealRecipeState {
        // Setting the same rating again returns this. A first or different rating records the
        // current time, for example going from null to 4 or from 4 to 5.
        return if (rating == null || rating != newRating) {
            copy(rating = newRating, rateDate = System.currentTimeMillis())
        } else {
            this
        }
    }

    override fun getRecordedTime(): Long? {
        return rateDate
    }

    override fun getRating(): Int? {
        return rating
    }

    override fun isCooked(): Boolean {
        return cooked
    }

    override fun getCookedTime(): Long? {
        return cookDate
    }

}
