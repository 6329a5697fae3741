/*
 * Read-only access to an action target's collection URI, URL, description and name.
 */
package unnamed;

import com.peltador.cooking.common.models.CookingUrl;
import com.peltador.cooking.common.models.RecipeCollectionUri;

public interface ActionTarget {
    RecipeCollectionUri getCollectionUri();

    CookingUrl getUrl();

    String getDescription();

    String getName();
}
