/*
 * Value object pairing a comment id with a recommended flag, compared and hashed on both fields.
 */
package unnamed;

public final class RecommendComment extends StringFormatter {
    public final long commentId;
    public final boolean recommended;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendComment)) {
            return false;
        }
        RecommendComment recommendComment = (RecommendComment) obj;
        if (this.commentId != recommendComment.commentId) {
            return false;
        }
        return this.recommended == recommendComment.recommended;
    }

    public int hashCode() {
        // Example: id 5 with true gives 5 * 31 + 1231 = 1386, since Long.hashCode(5) is 5 and
        // Boolean.hashCode(true) is 1231.
        return Long.hashCode(this.commentId) * 31 + Boolean.hashCode(this.recommended);
    }

    public String toString() {
        // The et2Context part always prints null; no such field is kept.
        return "RecommendComment(commentID=" + this.commentId + ", recommended=" + this.recommended + ", et2Context=" + null + ')';
    }

    public RecommendComment(long commentId, boolean recommended) {
        this.commentId = commentId;
        this.recommended = recommended;
    }
}
