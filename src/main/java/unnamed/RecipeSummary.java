/*
 * Read-only view of a recipe: an author label, text fields, ingredient collection links and a URL.
 */
package unnamed;

import com.peltador.cooking.common.models.CookingUrl;

import java.util.List;

public interface RecipeSummary {
    Labeled getAuthor();

    String getTitle();

    String getSlug();

    String getDescription();

    List<RecipeCollectionLink> getIngredients();

    CookingUrl getUrl();
}
