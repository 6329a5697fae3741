/*
 * Holds a RecipeRating-to-RecipeRating function in a public, non-final field, so callers can read
 * or replace it after construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransformHolder {
    public Function1<? super SavedRecipeStore.RecipeRating, ? extends SavedRecipeStore.RecipeRating> transform;

    public TransformHolder(Function1<? super SavedRecipeStore.RecipeRating, ? extends SavedRecipeStore.RecipeRating> function1) {
        this.transform = function1;
    }
}
