/*
 * Holds a folder share link's URL, token and expiry text. Equality, hash and text form all use
 * exactly these three fields.
 */
package unnamed

data class FolderShareLink(
    val url: String,
    val token: String,
    val expiresAt: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FolderShareLink) return false

        if (url != other.url) return false
        if (token != other.token) return false
        if (expiresAt != other.expiresAt) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier fold over the same fields equals compares, so equal links
        // always hash alike.
        var result = url.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + expiresAt.hashCode()
        return result
    }

    override fun toString(): String {
        return "FolderShareLink(url=$url, token=$token, expiresAt=$expiresAt)"
    }
}
