/*
 * RecipeDetailFieldsHelper whose getRootScope returns the RootScope given at construction.
 */
package unnamed;

public final class StateWrapper extends RecipeDetailFieldsHelper {
   public final RootScope value;

   public StateWrapper(RootScope value) {
      this.value = value;
   }

   @Override
   public final RootScope getRootScope() {
      return this.value;
   }
}
