/*
 * An AnalyticsMappable holding a key and name; RECIPE is the shared "recipe" instance.
 */
package unnamed;

public final class RecipeType extends AnalyticsMappable {
    public static final RecipeType RECIPE = new RecipeType("recipe", "recipe cooking");

    public RecipeType(String key, String name) {
        super(key, name);
    }
}
