/*
 * Organize action carrying one recipe id, which alone decides its equality, hash and printed form.
 */
package unnamed;

public final class UpdateRecipeId extends OrganizeRecipeAction {
   public final long recipeId;

   public UpdateRecipeId(long recipeId) {
      this.recipeId = recipeId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // The class is final, so instanceof matches exactly this class; two actions with equal
         // ids are equal.
         if (other instanceof UpdateRecipeId) {
            UpdateRecipeId action = (UpdateRecipeId)other;
            if (this.recipeId == action.recipeId) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The hash uses the same id as equals, which keeps the two consistent.
      return Long.hashCode(this.recipeId);
   }

   @Override
   public final String toString() {
      return HashUtils.wrapLong(this.recipeId, "UpdateRecipeId(recipeId=", ")");
   }
}
