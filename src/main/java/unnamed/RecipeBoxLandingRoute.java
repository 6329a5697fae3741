/*
 * Route holder whose shared ROUTE instance carries the value "recipeBoxLanding".
 */
package unnamed;

public final class RecipeBoxLandingRoute extends ValueHolder3 {
    public static final RecipeBoxLandingRoute ROUTE = new RecipeBoxLandingRoute("recipeBoxLanding");

    public RecipeBoxLandingRoute(Object route) {
        super(route);
    }
}
