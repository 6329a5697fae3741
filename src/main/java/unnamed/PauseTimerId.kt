/*
 * Event that carries a single id string; equality and hashing depend only on that id, and toString
 * renders it as PauseTimer(id=...).
 */
package unnamed

class PauseTimerId(
    private val id: String,
) : RecipeEventBase() {

    fun getId(): String {
        return id
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Any other RecipeEventBase subclass is unequal, even when it has the same id.
        if (other !is PauseTimerId) {
            return false
        }

        val createFetchedFaviconState = id
        if (createFetchedFaviconState != other.id) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return StringBuilderHelper.concat("PauseTimer(id=", id, ")")
    }
}
