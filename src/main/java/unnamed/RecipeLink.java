/*
 * Immutable value holding a recipe URI, a cooking URL and a long timestamp, exposed read-only
 * through the RecipeReference getters. The constructor takes recipeUri first, unlike the field
 * order.
 */
package unnamed;

import com.peltador.cooking.common.models.CookingUrl;
import com.peltador.cooking.common.models.RecipeUri;

public final class RecipeLink implements RecipeReference {
   public final CookingUrl url;
   public final long timestamp;
   public final RecipeUri recipeUri;

   public RecipeLink(RecipeUri recipeUri, CookingUrl url, long timestamp) {
      this.recipeUri = recipeUri;
      this.url = url;
      this.timestamp = timestamp;
   }

   @Override
   public final RecipeUri getRecipeUri() {
      return this.recipeUri;
   }

   @Override
   public final long getTimestamp() {
      return this.timestamp;
   }

   @Override
   public final CookingUrl getUrl() {
      return this.url;
   }
}
