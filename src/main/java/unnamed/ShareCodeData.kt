/*
 * Result record for ShareCodeQuery: a type name plus a nullable url, code, remaining count and
 * Contents. The outer class keeps data-class equality, while Contents writes its own equals,
 * hashCode and toString over all six of its fields. The outer toString prints OnShareCodeData
 * rather than the class name.
 */
package unnamed

data class ShareCodeData(
    val __typename: String,
    val url: String?,
    val code: String?,
    val remaining: Int?,
    val contents: Contents?,
) : ShareCodeQuery.ShareCodeResult {
    override fun toString(): String =
        "OnShareCodeData(__typename=$__typename, url=$url, code=$code, remaining=$remaining, contents=$contents)"

    class Contents(
        val regiId: Int?,
        val __typename: String,
        val uri: String?,
        val url: String?,
        val creationDate: String?,
        val expirationDate: String?,
    ) {
        /**
         * Two Contents are equal only when all six fields match. regiId is compared last, although
         * it is declared first.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Contents) {
                return false
            }
            return __typename == other.__typename &&
                uri == other.uri &&
                url == other.url &&
                creationDate == other.creationDate &&
                expirationDate == other.expirationDate &&
                regiId == other.regiId
        }

        /**
         * Uses the same field order as equals, so equal values hash alike. With every nullable
         * field null the result is __typename.hashCode() times 31^5, which is 28629151, in Int
         * arithmetic.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + (uri?.hashCode() ?: 0)
            result = result * 31 + (url?.hashCode() ?: 0)
            result = result * 31 + (creationDate?.hashCode() ?: 0)
            result = result * 31 + (expirationDate?.hashCode() ?: 0)
            result = result * 31 + (regiId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Contents(__typename=$__typename, uri=$uri, url=$url, creationDate=$creationDate, " +
                "expirationDate=$expirationDate, regiId=$regiId)"
    }
}
