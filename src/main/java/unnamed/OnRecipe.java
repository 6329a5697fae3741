/*
 * Immutable holder for one RecipeCardAction; equals, hashCode and toString all delegate to that
 * action.
 */
package unnamed;

public final class OnRecipe {
    public final RecipeCardAction onRecipeCard;

    public OnRecipe(RecipeCardAction onRecipeCard) {
        this.onRecipeCard = onRecipeCard;
    }

    public final RecipeCardAction getOnRecipeCard() {
        return this.onRecipeCard;
    }

    /**
     * A null onRecipeCard makes equals and hashCode throw NullPointerException.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnRecipe)) return false;
        return this.onRecipeCard.equals(((OnRecipe) other).onRecipeCard);
    }

    public int hashCode() {
        return this.onRecipeCard.hashCode();
    }

    public String toString() {
        return "OnRecipe(onRecipeCard=" + this.onRecipeCard + ")";
    }
}
