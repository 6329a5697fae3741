/*
 * Immutable event value holding one recipe id. Equality and hashing depend on that id alone, and
 * toString renders as CookedClicked(recipeId=42) for id 42.
 */
package unnamed;

public final class CookedClicked extends RecipeEventBase {

    public final long recipeId;

    public CookedClicked(long recipeId) {
        this.recipeId = recipeId;
    }

    public final long getRecipeId() {
        return recipeId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CookedClicked)) {
            return false;
        }
        CookedClicked that = (CookedClicked) other;
        return recipeId == that.recipeId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits, which matches equality on recipeId.
        return Long.hashCode(recipeId);
    }

    @Override
    public final String toString() {
        return StringHelpers.wrap(recipeId, "CookedClicked(recipeId=", ")");
    }
}
