/*
 * Holds one collection's text fields, its card count and its cards. It defines value equality over
 * all eight properties, a hash that agrees with that equality, and a readable print of every
 * field.
 */
package unnamed

class RealFallbackCollection(
    val id: String,
    val title: String,
    val description: String,
    val totalCardsCount: Int,
    val summary: String?,
    val imageCredit: String?,
    val imageCaption: String?,
    val cards: ArrayList<*>) {

    /**
     * All eight fields must match. cards uses ArrayList equality, so element order matters.
     */
    override fun equals(other: Any?): Boolean {
        // The same instance returns true before any field is compared.
        if (this === other) return true
        if (other !is RealFallbackCollection) return false

        // Fields are checked in declaration order, and the first mismatch returns false without
        // comparing the rest. cards, which is compared element by element, is checked last.
        return if (this.id != other.id) false
        else if (this.title != other.title) false
        else if (this.description != other.description) false
        else if (this.totalCardsCount != other.totalCardsCount) false
        else if (this.summary != other.summary) false
        else if (this.imageCredit != other.imageCredit) false
        else if (this.imageCaption != other.imageCaption) false
        else this.cards == other.cards
    }

    /**
     * Folds the fields in the same order as equals, so equal collections hash alike. For example,
     * an id hash of 1 and a title hash of 2 give 1*31+2 = 33 before description is folded in. Int
     * overflow wraps silently.
     */
    override fun hashCode(): Int {
        // Null summary, imageCredit or imageCaption each add 0 before the next multiply by 31.
        return ((((((this.id.hashCode() * 31 + this.title.hashCode()) * 31 + this.description.hashCode()) * 31 + Integer.hashCode(this.totalCardsCount)) * 31 + (if (this.summary != null) this.summary.hashCode() else 0)) * 31 + (if (this.imageCredit != null) imageCredit.hashCode() else 0)) * 31 + (if (this.imageCaption != null) imageCaption.hashCode() else 0)) * 31 + this.cards.hashCode()
    }

    /**
     * cards prints through the list's own toString, so how each card appears depends on its type.
     */
    override fun toString(): String {
        // The printed name is RealFallbackCollection.
        return "RealFallbackCollection(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", totalCardsCount=" + this.totalCardsCount + ", summary=" + this.summary + ", imageCredit=" + this.imageCredit + ", imageCaption=" + this.imageCaption + ", cards=" + this.cards + ")"
    }
}
