package unnamed;

import kotlin.collections.EmptyList;

public final class CookingSearchAggregationsHolder {
   public static final CollectionTypeRef cookingSearchAggregations;

   static {
      EmptyList empty = EmptyList.INSTANCE;
      // Type reference named CookingSearchAggregations; all three list arguments are empty.
      cookingSearchAggregations = new CollectionTypeRef("CookingSearchAggregations", empty, empty, empty);
   }
}
