/*
 * Builds a log line on demand: when invoked, it asks the cached rating to describe how it differs
 * from the fallback and puts the recipe id in front of that text.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CacheUpdateLog implements Function0 {

    public final long recipeId;
    public final SavedRecipeStore.RecipeRating cache;
    public final SavedRecipeStore.RecipeRating fallback;

    public CacheUpdateLog(long recipeId, SavedRecipeStore.RecipeRating cache, SavedRecipeStore.RecipeRating fallback) {
        this.recipeId = recipeId;
        this.cache = cache;
        this.fallback = fallback;
    }

    @Override
    public Object invoke() {
        String diff = this.cache.describeDifference(this.fallback);
        // The text comes back as the Function0 result; nothing is logged here.
        return "recipe id " + this.recipeId + " cache updated: " + diff;
    }
}
