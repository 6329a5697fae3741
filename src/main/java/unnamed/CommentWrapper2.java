/*
 * Value object pairing a typename string with a GraphqlCommentData, with equality, hashing and a
 * debug string built over both fields.
 */
package unnamed;

public final class CommentWrapper2 {
    public final String typename;
    public final GraphqlCommentData comment;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommentWrapper2) {
                CommentWrapper2 commentWrapper2 = (CommentWrapper2) obj;
                // Both fields must be equal; a null typename or comment throws
                // NullPointerException here, and hashCode behaves the same way.
                if (this.typename.equals(commentWrapper2.typename) && this.comment.equals(commentWrapper2.comment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is the typename hash times 31 plus the comment hash, so objects that are
        // equal by equals give equal hashes.
        return this.comment.hashCode() + this.typename.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Comment(__typename=" + this.typename + ", graphqlComment=" + this.comment + ")";
    }

    public CommentWrapper2(String str, GraphqlCommentData commentDataFragment) {
        this.typename = str;
        this.comment = commentDataFragment;
    }
}
