/*
 * Holds shared Apollo argument keys for first and after, plus a type reference for RecipeBox with
 * empty lists.
 */
package unnamed;

import kotlin.collections.EmptyList;

public final class RecipeBoxQueries {

    public static final ArgumentKey firstArg = new ArgumentKey("first", 2);
    public static final ArgumentKey afterArg = new ArgumentKey("after", 2);
    /**
     * Separate instances with the same name and value as firstArg and afterArg above.
     */
    public static final ArgumentKey firstVariable = new ArgumentKey("first", 2);
    public static final ArgumentKey afterVariable = new ArgumentKey("after", 2);
    public static final CollectionTypeRef recipeBoxType;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        recipeBoxType = new CollectionTypeRef("RecipeBox", empty, empty, empty);
    }
}
