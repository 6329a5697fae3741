/*
 * Presents a favorites source and a screen model as one object: favorites answers observeFavorite,
 * and screenModel answers every other getter. It stores nothing besides the two references, so
 * each call reflects whatever the delegates return at that moment. A null delegate fails only when
 * one of its methods is called.
 */
package unnamed;

import com.peltador.cooking.common.models.CookingUrl;
import com.peltador.cooking.common.models.RecipeUri;

public final class RecipeWrapper implements Favorites, ScreenModel, RecipeCard {
   public final Favorites favorites;
   public final ScreenModel screenModel;

   public RecipeWrapper(Favorites favorites, ScreenModel screenModel) {
      this.favorites = favorites;
      this.screenModel = screenModel;
   }

   @Override
   public final RecipeUri getRecipeUri() {
      return this.screenModel.getRecipeUri();
   }

   @Override
   public final CountedSource getSettings() {
      return this.screenModel.getSettings();
   }

   /**
    * This is the only member routed to favorites rather than screenModel.
    */
   @Override
   public final ValueFlow<Boolean> observeFavorite() {
      return this.favorites.observeFavorite();
   }

   @Override
   public final long getTimestamp() {
      return this.screenModel.getTimestamp();
   }

   @Override
   public final String getSubtitle() {
      return this.screenModel.getSubtitle();
   }

   @Override
   public final ShareLink getIcon() {
      return this.screenModel.getIcon();
   }

   @Override
   public final boolean isEnabled() {
      return this.screenModel.isEnabled();
   }

   @Override
   public final String getName() {
      return this.screenModel.getName();
   }

   @Override
   public final CookingUrl getUrl() {
      return this.screenModel.getUrl();
   }

   @Override
   public final String getDescription() {
      return this.screenModel.getDescription();
   }

   @Override
   public final String getCategory() {
      return this.screenModel.getCategory();
   }
}
