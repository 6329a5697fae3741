/*
 * A recipe state holding one RecipeDetail. equals and hashCode delegate to that detail, so two
 * instances match exactly when their details do, and recipe must be non-null.
 */
package unnamed;

public final class FreshRecipe implements RecipeState {
    public final RecipeDetail recipe;

    public FreshRecipe(RecipeDetail recipeDetail) {
        this.recipe = recipeDetail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FreshRecipe) && this.recipe.equals(((FreshRecipe) obj).recipe);
    }

    @Override
    public final int hashCode() {
        return this.recipe.hashCode();
    }

    @Override
    public final String toString() {
        return "Fresh(recipe=" + this.recipe + ")";
    }
}
