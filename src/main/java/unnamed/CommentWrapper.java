/*
 * Value type that pairs a GraphQL __typename string with comment data, with equality, hashing and
 * a readable form all built from both fields.
 */
package unnamed;

public final class CommentWrapper {
    public final GraphqlCommentData graphqlComment;
    public final String typename;

    public CommentWrapper(String typename, GraphqlCommentData graphqlComment) {
        this.typename = typename;
        this.graphqlComment = graphqlComment;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof CommentWrapper) {
            CommentWrapper other = (CommentWrapper) o;
            // Neither field is null-checked, so a wrapper built with a null typename or comment
            // throws NullPointerException here and in hashCode.
            if (this.typename.equals(other.typename) && this.graphqlComment.equals(other.graphqlComment)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Typename hash times 31 plus the comment hash, so equal wrappers always hash alike.
        return this.graphqlComment.hashCode() + (this.typename.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Comment(__typename=" + this.typename + ", graphqlComment=" + this.graphqlComment + ")";
    }
}
