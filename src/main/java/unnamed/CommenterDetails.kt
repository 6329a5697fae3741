/*
 * Holds a commenter's preferences together with an optional draft comment, and gives value
 * equality, hashing and a readable string over both fields.
 */
package unnamed

class CommenterDetails(
    @JvmField val commenterPreferences: CommenterPreferences,
    @JvmField val draftComment: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CommenterDetails) {
            return false
        }
        if (commenterPreferences != other.commenterPreferences) {
            return false
        }
        if (draftComment != other.draftComment) {
            return false
        }
        return true
    }

    /**
     * The hash is the preferences hash times 31 plus the draft's hash, and a null draft adds 0;
     * for example, a preferences hash of 2 and no draft gives 62.
     */
    override fun hashCode(): Int {
        val result = commenterPreferences.hashCode() * 31
        return result + (draftComment?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "CommenterDetails(commenterPreferences=" + commenterPreferences + ", draftComment=" + draftComment + ")"
    }
}
