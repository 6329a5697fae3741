/*
 * Store of per-recipe saved, cooked and rating state, keyed by a long id, with restore, modify,
 * read, update and clear operations. RecipeRating is the per-recipe view. Its default
 * describeDifference sums up what changed between two states as comma-joined text.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public interface SavedRecipeStore {
    public static interface RecipeRating {
        RealRecipeState getSaved();

        public Long getRecordedTime();

        boolean isSaved();

        public Integer getRating();

        RealRecipeState getLatest();

        public Long getLastSavedTime();

        /**
         * Builds a change text from the saved, cooked and rating parts, joined with a comma and a
         * space.
         */
        public default String describeDifference(RecipeRating other) {
            // other must not be null; getClass throws NullPointerException before any work is
            // done.
            other.getClass();
            String savedChange = TextUtils2.applyUnPrefix("saved", isSaved(), other.isSaved());
            String cookedChange = TextUtils2.applyUnPrefix("cooked", isCooked(), other.isCooked());
            Integer rating = getRating();
            Integer rating2 = other.getRating();
            String ratingChange = null;
            // Rating cases: 4 to 5 gives rated 5, 4 to null gives unrated, null to 3 gives rated
            // 3, and 4 to 4 or null to null gives no rating part.
            if (rating != null) {
                if (rating2 != null) {
                    // A changed rating gives the new one; an unchanged rating gives no rating part.
                    if (rating.compareTo(rating2) != 0) {
                        ratingChange = "rated " + rating2;
                    }
                } else {
                    ratingChange = "unrated";
                }
            } else if (rating2 != null) {
                ratingChange = "rated " + rating2;
            }

            return CollectionsKt.Q(ArrayUtils.toList(new String[]{savedChange, cookedChange, ratingChange}), ", ", null, null, null, 62);
        }

        RealRecipeState getDraft();

        RealRecipeState getOriginal();

        public Long getCookedTime();

        RealRecipeState getCookedDraft();

        public boolean isCooked();

        public RealRecipeState mergedWith(RecipeRating other);

        public RealRecipeState intersectWith(RecipeRating other);

        public RealRecipeState withRating(int rating);

        public RealRecipeState withUpdates(RecipeRating model);
    }

    void restore(Map recipes, RecipeStoreListener listener);

    void modify(long id, Function1<? super RecipeRating, ? extends RecipeRating> transform);

    RecipeRating getEntry(long id);

    ReadOnlyStateFlow update(long id, Function1 block);

    void clear();
}
