/*
 * Immutable pair of a __typename string and a CommentProperties2, with equals, hashCode and
 * toString all built from both fields.
 */
package unnamed;

public final class CommentProperties {

    public final String typename;
    public final CommentProperties2 commentProperties;

    public CommentProperties(String typename, CommentProperties2 commentProperties) {
        this.typename = typename;
        this.commentProperties = commentProperties;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
           return true;
        }
        // Both fields are compared with equals, so a null typename or commentProperties makes this
        // throw NullPointerException.
        return obj instanceof CommentProperties && this.typename.equals(((CommentProperties) obj).typename) && this.commentProperties.equals(((CommentProperties) obj).commentProperties);
    }

    public final int hashCode() {
        // Equal instances hash alike because both terms come from the fields that equals compares;
        // null fields throw here as well.
        return this.commentProperties.hashCode() + (this.typename.hashCode() * 31);
    }

    public final String toString() {
        String str = this.typename;
        CommentProperties2 commentEventProperties = this.commentProperties;
        final StringBuilder sb = new StringBuilder();
        sb.append("CommentProperties(__typename=");
        sb.append(str);
        sb.append(", commentProperties=");
        sb.append(commentEventProperties);
        sb.append(")");
        return sb.toString();
    }
}
