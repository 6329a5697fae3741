/*
 * Holds the input for creating a comment and gives it value equality, hashing and a readable
 * string form. Fields that may be left out are wrapped in Apollo's Optional, so an absent value is
 * distinct from an explicit null.
 */
package unnamed

import com.apollographql.apollo.api.Optional

class CreateCommentInput(
    val uri: Optional<String?>,
    val text: String,
    val replyToId: Optional<String?>,
    val commenter: CommenterInput,
    val clientContext: Optional<ClientContext>
) {
    /**
     * This is not a constructor parameter, so it is Optional.Absent in every instance, yet it
     * still counts in equals, hashCode and toString.
     */
    val url: Optional<String?> = Optional.Absent

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateCommentInput) return false
        if (uri != other.uri) return false
        if (url != other.url) return false
        if (text != other.text) return false
        if (replyToId != other.replyToId) return false
        if (commenter != other.commenter) return false
        if (clientContext != other.clientContext) return false
        return true
    }

    override fun hashCode(): Int {
        // The fields are folded in the same order equals checks them, with a multiply by 31
        // between each, so equal objects always hash equally.
        val result0 = uri.hashCode() * 31
        val result1 = ((url.hashCode() + result0) * 31 + text.hashCode()) * 31
        val result2 = (replyToId.hashCode() + result1) * 31
        val result3 = (commenter.hashCode() + result2) * 31
        return clientContext.hashCode() + result3
    }

    override fun toString(): String {
        return "CreateCommentInput(uri=" + uri + ", url=" + url + ", text=" + text + ", replyToID=" + replyToId + ", commenter=" + commenter + ", clientContext=" + clientContext + ")"
    }
}
