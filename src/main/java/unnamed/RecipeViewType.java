/*
 * Defines one shared ViewType, RECIPE_VIEW, built with the label "recipe view" and the number 4.
 */
package unnamed;

public final class RecipeViewType extends ViewType {
    public static final RecipeViewType RECIPE_VIEW;
    
    static {
        RECIPE_VIEW = new RecipeViewType("recipe view", 4);
    }
    
    public RecipeViewType(final String s, final int n) {
        super(s, n);
    }
}
