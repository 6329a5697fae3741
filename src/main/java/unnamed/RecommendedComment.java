/*
 * Holds a comment ID, a recommended flag and a recommendation count as a value object whose
 * equals, hashCode and toString cover all three fields. The constructor takes the count first,
 * ahead of the ID and the flag, unlike the order of the fields.
 */
package unnamed;

public final class RecommendedComment {

    public final long commentID;
    public final boolean isRecommended;
    public final int recommendations;

    public RecommendedComment(int recommendations, long commentID, boolean isRecommended) {
        this.commentID = commentID;
        this.isRecommended = isRecommended;
        this.recommendations = recommendations;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RecommendedComment)) {
            return false;
        }
        RecommendedComment other = (RecommendedComment) object;
        // Compares the ID first, then the flag, then the count; all three must match for equality.
        if (this.commentID != other.commentID) {
            return false;
        }
        if (this.isRecommended != other.isRecommended) {
            return false;
        }
        return this.recommendations == other.recommendations;
    }

    @Override
    public final int hashCode() {
        // Combines the ID hash times 31 with the flag through HashUtils.combineBoolean, then adds
        // the count's hash, which Integer.hashCode leaves equal to the count itself.
        int hash = HashUtils.combineBoolean(Long.hashCode(this.commentID) * 31, 31, this.isRecommended);
        return Integer.hashCode(this.recommendations) + hash;
    }

    @Override
    public final String toString() {
        // Gives text such as RecommendedComment(commentID=7, isRecommended=true,
        // recommendations=3).
        StringBuilder builder = new StringBuilder("RecommendedComment(commentID=").append(this.commentID).append(", isRecommended=")
                .append(this.isRecommended);
        return builder.append(", recommendations=").append(this.recommendations).append(")").toString();
    }
}
