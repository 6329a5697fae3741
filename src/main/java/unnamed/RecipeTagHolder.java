package unnamed;

import kotlin.collections.EmptyList;

public final class RecipeTagHolder {
   /**
    * Built once at class load, with the same empty list used for all three lists.
    */
   public static final CollectionTypeRef recipeTag;

   static {
      EmptyList emptyList = EmptyList.INSTANCE;
      recipeTag = new CollectionTypeRef("RecipeTag", emptyList, emptyList, emptyList);
   }
}
