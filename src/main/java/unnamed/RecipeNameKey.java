/*
 * Key wrapping "recipe_name". Any RecipeNameKey equals any other, whatever string was passed to
 * its constructor, and every instance shares one constant hash and prints as RecipeName.
 */
package unnamed;

public final class RecipeNameKey extends ValueWrapper {
    public static final RecipeNameKey INSTANCE = new RecipeNameKey("recipe_name");

    public RecipeNameKey(String key) {
        super(key);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RecipeNameKey) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1374404097;
    }

    @Override
    public String toString() {
        return "RecipeName";
    }
}
