/*
 * Wraps one DeleteCommentRecommendationResult as an OperationData value, with equality, hashing
 * and string form all delegated to that single field.
 */
package unnamed;

public final class DeleteCommentRecommendationData implements OperationData {

    public final DeleteCommentRecommendationResult DeleteCommentRecommendation;

    /**
     * No null check is made here. equals and hashCode dereference the field, so a null result
     * makes them throw NullPointerException.
     */
    public DeleteCommentRecommendationData(DeleteCommentRecommendationResult deleteCommentRecommendation) {
        this.DeleteCommentRecommendation = deleteCommentRecommendation;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance is equal at once. Any other object must be this final class and hold
        // an equal result field.
        if (this != o) {
            if (o instanceof DeleteCommentRecommendationData) {
                DeleteCommentRecommendationData deleteCommentRecommendationData = (DeleteCommentRecommendationData) o;
                if (this.DeleteCommentRecommendation.equals(deleteCommentRecommendationData.DeleteCommentRecommendation)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.DeleteCommentRecommendation.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Data(deleteCommentRecommendation=...), using a lowercase field label rather
        // than the class name.
        return "Data(deleteCommentRecommendation=" + this.DeleteCommentRecommendation + ')';
    }
}
