/*
 * Holds one shared Apollo ObjectType named RecipeTag, built at class load with three empty lists.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.apollographql.apollo.api.ObjectType;

public final class RecipeTagHolder {
   public static final ObjectType recipeTag;

   static {
      EmptyList emptyList = EmptyList.INSTANCE;
      recipeTag = new ObjectType("RecipeTag", emptyList, emptyList, emptyList);
   }
}
