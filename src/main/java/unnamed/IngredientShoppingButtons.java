/*
 * Singleton access-status key built with the "ingredient_shopping_buttons" name, where every
 * instance of the class counts as equal.
 */
package unnamed;

public final class IngredientShoppingButtons extends BaseAccessStatus {
    public static final IngredientShoppingButtons INSTANCE = new IngredientShoppingButtons("ingredient_shopping_buttons");

    public IngredientShoppingButtons(String s) {
        super(s);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any IngredientShoppingButtons equals any other, so the constant hash code keeps equals
        // and hashCode consistent.
        return !(obj instanceof IngredientShoppingButtons) ? false : true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 1201156384;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "IngredientShoppingButtons";
    }
}
