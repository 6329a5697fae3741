/*
 * Recipe event carrying one recipe id, with equality, hash and text based only on that id.
 */
package unnamed;

public final class ShowInstacartAction extends RecipeEventBase {
    public final long recipeId;

    /**
     * The id is stored as given; zero and negative ids are accepted.
     */
    public ShowInstacartAction(long recipeId) {
        this.recipeId = recipeId;
    }

    public final long getRecipeId() {
        return this.recipeId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowInstacartAction)) {
            return false;
        } else {
            ShowInstacartAction that = (ShowInstacartAction) other;
            // Equal only when the ids match, and hashCode uses Long.hashCode, so equal ids give
            // equal hashes.
            return recipeId == that.recipeId;
        }
    }

    public int hashCode() {
        return Long.hashCode(this.recipeId);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ShowInstacart(recipeId=");
        sb.append(recipeId);
        sb.append(')');
        return sb.toString();
    }
}
