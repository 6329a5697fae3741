package unnamed;

/**
 * Immutable value holding a recipe id, a position and a checked flag, with equality over all three
 * fields. The constructor takes position first, then recipeId, then checked.
 */
public final class RecipeIngredientCheckboxEntity {
    public final long recipeId;
    public final int position;
    public final boolean checked;

    public RecipeIngredientCheckboxEntity(int position, long recipeId, boolean checked) {
        this.recipeId = recipeId;
        this.position = position;
        this.checked = checked;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final int getPosition() {
        return this.position;
    }

    public final long getRecipeId() {
        return this.recipeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipeIngredientCheckboxEntity)) {
            return false;
        }
        RecipeIngredientCheckboxEntity other = (RecipeIngredientCheckboxEntity) obj;
        // All three fields must match, so the same recipe and position with a different checked
        // state counts as a different entry.
        return this.recipeId == other.recipeId && this.position == other.position && this.checked == other.checked;
    }

    @Override
    public final int hashCode() {
        // Hashes recipeId, then position, then checked. It uses the same fields as equals, so
        // equal entries always hash the same.
        return Boolean.hashCode(this.checked) + StringUtils2.combineHash(this.position, Long.hashCode(this.recipeId) * 31, 31);
    }

    @Override
    public final String toString() {
        return "RecipeIngredientCheckboxEntity(recipeId=" + this.recipeId + ", position=" + this.position + ", checked=" + this.checked + ")";
    }
}
