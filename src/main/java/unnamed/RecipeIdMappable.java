/*
 * Mappable holding a single entry, "recipe_id", mapped to the boxed recipe id.
 */
package unnamed;

import com.peltador.cooking.common.models.Mappable;

import kotlin.Pair;

public final class RecipeIdMappable extends Mappable {
    public RecipeIdMappable(long recipeId) {
        super(new Pair[]{new Pair("recipe_id", Long.valueOf(recipeId))});
    }
}
