package unnamed;

import java.util.List;

/**
 * A titled group of recipe cards that can be switched on or off.
 */
public interface ItemSource {
   String getTitle();

   boolean isEnabled();

   List<RecipeCard> getItems();
}
