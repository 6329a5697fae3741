/*
 * Holds an account id with a map of extra values, and compares, hashes and prints an instance by
 * those two fields.
 */
package unnamed

class AccountInfo(val accountId: String, val extraInfo: Map<String, Any?>) {
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is AccountInfo) {
            return false
        }
        return this.accountId == obj.accountId && this.extraInfo == obj.extraInfo
    }

    override fun hashCode(): Int {
        // Example: an id hash of 2 and a map hash of 5 give 2 * 961 + 5 = 1927.
        return this.accountId.hashCode() * 31 * 31 + extraInfo.hashCode()
    }

    override fun toString(): String {
        return "AccountInfo(id=$accountId, name=null, extraInfo=$extraInfo)"
    }
}
