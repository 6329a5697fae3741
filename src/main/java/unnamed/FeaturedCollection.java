/*
 * Immutable value class holding a type name, a SortedRecipes and a RecipeCardCollection. Equality,
 * hash and text form all use these three fields.
 */
package unnamed;

public final class FeaturedCollection {
   public final String typename;
   public final SortedRecipes sortedRecipes;
   public final RecipeCardCollection recipeCardCollection;

   public FeaturedCollection(String typename, SortedRecipes sortedRecipes, RecipeCardCollection recipeCardCollection) {
      this.typename = typename;
      this.sortedRecipes = sortedRecipes;
      this.recipeCardCollection = recipeCardCollection;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FeaturedCollection) {
            FeaturedCollection collection = (FeaturedCollection) other;
            // All three fields must be non-null, because equals and hashCode call methods on them
            // directly.
            if (this.typename.equals(collection.typename) && this.sortedRecipes.equals(collection.sortedRecipes) && this.recipeCardCollection.equals(collection.recipeCardCollection)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int typenameHash = this.typename.hashCode() * 31;
      int combined = (this.sortedRecipes.hashCode() + typenameHash) * 31;
      // The result is (typename hash × 31 + sortedRecipes hash) × 31 + recipeCardCollection hash,
      // with int overflow wrapping. For example, hashes 1, 2 and 3 give (31 + 2) × 31 + 3 = 1026.
      return this.recipeCardCollection.hashCode() + combined;
   }

   @Override
   public final String toString() {
      // The text labels are __typename and onRecipeCardCollection, not the Java field names.
      StringBuilder builder = new StringBuilder("FeaturedCollection(__typename=").append(this.typename).append(", sortedRecipes=");
      builder.append(this.sortedRecipes).append(", onRecipeCardCollection=");
      builder.append(this.recipeCardCollection).append(')');
      return builder.toString();
   }
}
