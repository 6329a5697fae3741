/*
 * An immutable pair of a recipe id and a last-interaction time, with value equality over both
 * fields and a hash that matches it.
 */
package unnamed;

public final class RecipeIngredientStateEntity {
    public final long recipeId;
    public final long lastInteractionAt;

    public RecipeIngredientStateEntity(long recipeId, long lastInteractionAt) {
        this.recipeId = recipeId;
        this.lastInteractionAt = lastInteractionAt;
    }

    public final long getLastInteractionAt() {
        return this.lastInteractionAt;
    }

    public final long getRecipeId() {
        return this.recipeId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RecipeIngredientStateEntity)) {
            return false;
        }
        RecipeIngredientStateEntity other = (RecipeIngredientStateEntity) object;
        // Both longs must match for equality, and the id is compared first.
        if (this.recipeId != other.recipeId) {
            return false;
        }
        return this.lastInteractionAt == other.lastInteractionAt;
    }

    @Override
    public final int hashCode() {
        // The id's hash is multiplied by 31 before the time's hash is added, so id 1 and time 2
        // give 1*31+2 = 33.
        int n = Long.hashCode(this.recipeId) * 31;
        return Long.hashCode(this.lastInteractionAt) + n;
    }

    @Override
    public final String toString() {
        // The text is built through two helper calls from the literal pieces around the two
        // values.
        StringBuilder stringBuilder = ComposeUtils2.buildWithLong(this.recipeId, "RecipeIngredientStateEntity(recipeId=",
                ", lastInteractionAt=");
        return SrgbConverter.appendLongAndString(this.lastInteractionAt, ")", stringBuilder);
    }
}
